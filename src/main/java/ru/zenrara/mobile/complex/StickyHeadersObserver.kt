/*
 * Whenever the observed adapter reports a full data change, tells the sticky header decoration to
 * rebuild its headers.
 */
package ru.zenrara.mobile.complex

import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.main.dialogs.decorators.StickyRecyclerDecor

internal class StickyHeadersObserver(private val headersDecor: StickyRecyclerDecor) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        headersDecor.invalidateHeaders()
    }
}
