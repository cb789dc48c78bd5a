/*
 * Shows a favourites list in a RecyclerView: a header row, then a registration prompt for guests,
 * then one row per flat. The flag from setAuth and the list from setFlats drive getItemCount,
 * getItemViewType and onBindViewHolder, which must all agree on the same position layout. Neither
 * setter calls any notify method, so the rows change only when the adapter is next notified.
 */
package ru.zenrara.mobile.favorites.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.favorites.FavoriteActivity
import ru.zenrara.mobile.favorites.holders.HeaderHolder
import ru.zenrara.mobile.favorites.holders.InfoRegistrationHolder
import ru.zenrara.mobile.flats.holders.FlatsHolder
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.PikFlat

class FlatsAdapter(val activity: FavoriteActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: ArrayList<PikFlat> = ArrayList()
    private var isAuth = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == TYPE_INFO_REGISTRATION -> InfoRegistrationHolder((activity as PikActivity))
            viewType == TYPE_HEADER -> HeaderHolder((activity as PikActivity))
            else -> FlatsHolder(activity as PikActivity)
        }
    }

    override fun getItemCount(): Int {
        // A guest with 3 flats gets 5 rows: the header, the prompt, and flats at positions 2 to 4.
        // A guest with no flats gets only the header, so the prompt is not shown. A signed-in user
        // gets the header plus the flats.
        return if (!isAuth) {
            if (list.isNotEmpty()) list.size + 2 else list.size + 1
        } else list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // Flats follow the header, and for guests also the registration prompt
            is FlatsHolder -> if (!isAuth) {
                // For guests, position 2 maps to list index 0; for signed-in users, position 1
                // does. These offsets must match getItemViewType.
                holder.setShowBlockName(true).setFlat(list[position - 2])
            } else {
                holder.setShowBlockName(true).setFlat(list[position - 1])
            }
            is InfoRegistrationHolder -> {
                holder.itemView.findViewById<Button>(R.id.btnRegistration).setOnClickListener {
                    activity.startRegistration()
                }
            }
            is HeaderHolder -> {
                // The divider under the header is shown only when there is at least one flat.
                if (list.size > 0) holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE else holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (!isAuth) {
            when (position) {
                0 -> TYPE_HEADER
                1 -> TYPE_INFO_REGISTRATION
                else -> TYPE_APARTMENT
            }
        } else {
            when (position) {
                0 -> TYPE_HEADER
                else -> TYPE_APARTMENT
            }
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setFlats(list: ArrayList<PikFlat>) {
        this.list.clear()
        this.list.addAll(list)
    }

    fun setAuth(isAuth: Boolean) {
        this.isAuth = isAuth
    }

    companion object {

        private const val TYPE_HEADER = 0
        private const val TYPE_INFO_REGISTRATION = 1
        private const val TYPE_APARTMENT = 2

    }
}
