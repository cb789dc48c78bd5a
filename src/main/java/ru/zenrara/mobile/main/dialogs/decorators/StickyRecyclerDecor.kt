package ru.zenrara.mobile.main.dialogs.decorators

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

/**
 * The sticky-headers decoration of the list dialogs: the library's own, under the app's name.
 */
typealias StickyRecyclerDecor = StickyRecyclerHeadersDecoration
