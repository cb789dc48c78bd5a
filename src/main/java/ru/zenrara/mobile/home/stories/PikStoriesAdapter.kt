/*
 * Feeds story previews to a RecyclerView. setList replaces the adapter's own copy of the items and
 * redraws everything. Each bind also passes the holder the last index so it can tell the first and
 * last items apart.
 */
package ru.zenrara.mobile.home.stories

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R

class PikStoriesAdapter(val context: Activity) : RecyclerView.Adapter<PikStoriesHolder>() {

    private val list = arrayListOf<PikStory>()

    fun setList(currentList: List<PikStory>) {
        list.clear()
        this.list.addAll(currentList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PikStoriesHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_mini_stories, parent, false)
        return PikStoriesHolder(v)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PikStoriesHolder, position: Int) {
        // For three items the last index is 2.
        holder.bind(context, list[position], position, list.size - 1)
    }
}
