/*
 * Maps view-type ids to row layouts for BulkAdapter.
 */
package ru.zenrara.mobile.complex.progress

import ru.zenrara.mobile.R

enum class LiveType(val id:Int, val layout:Int) {
    Live(1, R.layout.grid_live),
    GALLERY(2, R.layout.fragment_list_month);

    companion object {
        /**
         * Any id other than 1 falls back to GALLERY, so 7 also gives GALLERY.
         */
        fun from(int: Int) = if (int == Live.id) Live
            else if (int == GALLERY.id) GALLERY
            else GALLERY
    }
}
