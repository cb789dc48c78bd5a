/*
 * Wraps the reserved-list footer layout in a RecyclerView row; it binds no data, so init just
 * returns the same holder for call chaining.
 */
package ru.zenrara.mobile.account.reserved.holders

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.ReservedActivity

class ReserveFooterHolder(val activity: ReservedActivity) : RecyclerView.ViewHolder(
    LayoutInflater.from(activity).inflate(R.layout.item_reserved_footer, LinearLayout(activity), false)
) {
    fun init() : ReserveFooterHolder {
        return this
    }
}
