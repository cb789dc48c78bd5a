/*
 * Wraps a PikStoriesAdapter as a single row: it inflates one stories layout and hands the adapter
 * to that layout's inner recycler, so the stories scroll inside the row.
 */
package ru.zenrara.mobile.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.databinding.FragmentStoriesBinding
import ru.zenrara.mobile.home.stories.PikStoriesAdapter

class ConcatHorizontalRecyclerAdapter(
        private val adapter: PikStoriesAdapter
) : RecyclerView.Adapter<ConcatHorizontalRecyclerAdapter.ConcatHorizontalRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcatHorizontalRecyclerViewHolder {
        val binding = FragmentStoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatHorizontalRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConcatHorizontalRecyclerViewHolder, position: Int) {
        holder.bind(adapter)
    }

    /**
     * Always one row, however many stories the wrapped adapter holds.
     */
    override fun getItemCount() = 1

    inner class ConcatHorizontalRecyclerViewHolder(
            private val binding: FragmentStoriesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind attaches the same adapter instance, the one passed to the constructor, to
         * whichever holder shows the row.
         */
        fun bind(adapter: PikStoriesAdapter) {
            binding.recycler.adapter = adapter
        }
    }
}
