/*
 * Shows one form's details as a list in a dialog. The list given to the constructor mixes a Form
 * header, MobileNotification entries, RequestForm entries and Divider rows, and each item's class
 * selects its holder. The adapter keeps the caller's list itself and never changes it, so item
 * count and order follow that list as it stands. Items of any other class fall back to a request
 * holder.
 */
package ru.zenrara.mobile.account.mortgage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.holders.DividerHolder
import ru.zenrara.mobile.account.mortgage.holders.HeaderHolder
import ru.zenrara.mobile.account.mortgage.holders.NotificationHolder
import ru.zenrara.mobile.account.mortgage.holders.RequestHolder
import ru.zenrara.mobile.retrofit.models.Divider
import ru.zenrara.mobile.retrofit.models.Form
import ru.zenrara.mobile.retrofit.models.MobileNotification
import ru.zenrara.mobile.retrofit.models.RequestForm

class FormDialogAdapter(
    val activity: MortgageActivity,
    val list: ArrayList<Any>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER: Int = 0
        private const val TYPE_MOBILE_NOTIFICATION: Int = 1
        private const val TYPE_REQUEST: Int = 2
        private const val TYPE_DIVIDER: Int = 3
    }

    /**
     * DividerHolder is given no data. RequestHolder also learns whether it is the last row: with 5
     * items, only position 4 passes true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.setHeader(list[position] as Form)
            is NotificationHolder -> holder.setNotification(list[position] as MobileNotification)
            is RequestHolder -> holder.setRequest(list[position] as RequestForm, list.size - 1 == position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderHolder(activity)
        TYPE_MOBILE_NOTIFICATION -> NotificationHolder(activity)
        TYPE_REQUEST -> RequestHolder(activity)
        TYPE_DIVIDER -> DividerHolder(activity)
        else -> RequestHolder(activity)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The returned constants must match the cases in onCreateViewHolder; an item of any other
     * class gets TYPE_REQUEST and so a RequestHolder.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is Form -> TYPE_HEADER
        is MobileNotification -> TYPE_MOBILE_NOTIFICATION
        is RequestForm -> TYPE_REQUEST
        is Divider -> TYPE_DIVIDER
        else -> TYPE_REQUEST
    }

}
