package ru.zenrara.mobile.home

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.main.dialogs.decorators.StickyRecyclerDecor

/**
 * Rebuilds the sticky header decoration whenever the adapter reports a full data change;
 * item-range notifications are not handled.
 */
class StickyHeadersObserver(private val headersDecor: StickyRecyclerDecor) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        headersDecor.invalidateHeaders()
    }
}
