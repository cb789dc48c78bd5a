/*
 * Gives HomeActivity a factory that builds a new ConcatSliderAdapter on every call.
 */
package ru.zenrara.mobile.home

import ru.zenrara.mobile.home.adapters.ConcatSliderAdapter

internal fun HomeActivity.sliderAdapterInit() = object : () -> ConcatSliderAdapter {
    override fun invoke() = ConcatSliderAdapter()
}
