package ru.zenrara.mobile.complex.adapters

import ru.zenrara.mobile.main.adapters.CustomPagerAdapter

/**
 * Pager adapter over views built beforehand, one page per view (the gen plan info pages): the news
 * pager's adapter under the name the complex screens use.
 */
typealias CustomSliderAdapter1 = CustomPagerAdapter
