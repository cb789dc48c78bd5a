/*
 * Shows a list of Signature items in a RecyclerView, one DocumentHolder per row, built for the
 * given activity. setDocuments assigns the caller's list by reference and raises no change
 * notification, so the caller must call notifyDataSetChanged after replacing it.
 */
package ru.zenrara.mobile.account.signature.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.holders.DocumentHolder
import ru.zenrara.mobile.retrofit.models.Signature

class DocumentsAdapter(val activity: SignatureActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_DOCUMENT = 0
    }

    /**
     * getItemCount reads this, so setDocuments must run before the adapter is attached, or the
     * lateinit property throws.
     */
    private lateinit var list: List<Signature>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_DOCUMENT -> DocumentHolder(activity)
            else -> DocumentHolder(activity)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DocumentHolder -> {
                holder.setDocument(list[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(list[position]) {
            is Signature -> TYPE_DOCUMENT
            else -> TYPE_DOCUMENT
        }
    }

    fun setDocuments(docs: List<Signature>) {
        list = docs
    }

}
