/*
 * Fills the list inside a SignatureDocDialog with two row kinds: a Signature becomes a title row
 * and a Document becomes a file row. getItemViewType picks the type from the item's class.
 * onCreateViewHolder builds the matching holder with the activity and dialog. onBindViewHolder
 * then casts the item back according to the holder's kind.
 */
package ru.zenrara.mobile.account.signature.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.SignatureDialogs
import ru.zenrara.mobile.account.signature.holders.SignatureDialogFile
import ru.zenrara.mobile.account.signature.holders.SignatureDialogTitle
import ru.zenrara.mobile.account.signature.holders.SignatureHolder
import ru.zenrara.mobile.retrofit.models.Document
import ru.zenrara.mobile.retrofit.models.Signature

class SignatureDialogAdapter(val activity: SignatureActivity, val dialog: SignatureDialogs.SignatureDocDialog): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_FILE = 1
    }

    /**
     * Must hold only Signature and Document items, because onBindViewHolder casts each item to the
     * class its holder expects.
     */
    private var list = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_TITLE -> SignatureDialogTitle(activity, dialog)
            TYPE_FILE -> SignatureDialogFile(activity, dialog)
            else -> SignatureHolder(activity)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SignatureDialogTitle -> {
                holder.setSignature(list[position] as Signature)
            }
            is SignatureDialogFile -> {
                holder.setFile(list[position] as Document)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(list[position]) {
            is Signature -> TYPE_TITLE
            is Document -> TYPE_FILE
            else -> TYPE_FILE
        }
    }

    /**
     * Appends rather than replaces and sends no notification; for example, two calls with three
     * items each leave six rows.
     */
    fun setFiles(files: ArrayList<Any>) {
        list.addAll(files)
    }
}
