/*
 * A row holder that inflates the favourites title layout without a parent; it is used for the
 * header row.
 */
package ru.zenrara.mobile.favorites.holders

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class HeaderHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_favorite_title, null)) {
}
