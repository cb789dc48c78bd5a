/*
 * Renders a mixed list of Ed rows, an AddSignature row and EdsLoader placeholder rows.
 * getItemViewType maps each item's class to a view type, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder passes an Ed to SignatureHolder or calls init on the other two
 * holders. Items arrive through setSignatures, which appends to the existing list without
 * notifying.
 */
package ru.zenrara.mobile.account.signature.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.holders.EdsLoaderHolder
import ru.zenrara.mobile.account.signature.holders.NewSignatureHolder
import ru.zenrara.mobile.account.signature.holders.SignatureHolder
import ru.zenrara.mobile.retrofit.models.AddSignature
import ru.zenrara.mobile.retrofit.models.Ed
import ru.zenrara.mobile.retrofit.models.EdsLoader

class SignaturesAdapter(val activity: SignatureActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SIGNATURE = 0
        private const val TYPE_NEW = 1
        private const val TYPE_LOADER = 2
    }

    private var list = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_SIGNATURE -> SignatureHolder(activity)
            TYPE_NEW -> NewSignatureHolder(activity)
            TYPE_LOADER -> EdsLoaderHolder(activity)
            else -> SignatureHolder(activity)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SignatureHolder -> {
                (list[position] as? Ed)?.run {
                    holder.setSignature(this)
                }
            }
            is NewSignatureHolder -> {
                holder.init()
            }
            is EdsLoaderHolder -> {
                holder.init()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [Ed, Ed, AddSignature, EdsLoader] yields the types 0, 0, 1, 2.
        return when(list[position]) {
            is Ed -> TYPE_SIGNATURE
            is AddSignature -> TYPE_NEW
            is EdsLoader -> TYPE_LOADER
            else -> TYPE_SIGNATURE
        }
    }

    fun setSignatures(signs: ArrayList<Any>) {
        list.addAll(signs)
    }

}
