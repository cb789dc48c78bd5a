/*
 * Returns a copy of a filter in which the first block marks as "studio" every flat whose rooms
 * value contains "-1".
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.functions.Function

import ru.zenrara.mobile.retrofit.models.FilterBlock
import ru.zenrara.mobile.retrofit.models.PikFilter

object FilterRoomsToStudio : Function<PikFilter, PikFilter> {
    override fun apply(pikFilter: PikFilter): PikFilter {
        // The list is new but holds the same FilterBlock objects, so the rooms change below also
        // shows through the original filter; a null blocks value ends up as an empty list.
        val list = mutableListOf<FilterBlock>().apply{
            pikFilter.blocks.orEmpty().forEach {
                this.add(it)
            }
        }
        // Only the first block is relabelled: rooms "-1" becomes "studio" while "2" stays
        // unchanged.
        if (list.isNotEmpty()) {
            // A rooms value containing "-1" marks a studio
            list.first().flats?.forEach { flat ->
                if (flat.rooms.contains("-1")) flat.rooms = "studio"
            }
        }
        return pikFilter.copy(
            blocks = list
        )
    }
}
