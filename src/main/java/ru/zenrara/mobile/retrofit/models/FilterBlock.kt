/*
 * Wraps an optional list of PikFlat results, which is null when absent.
 */
package ru.zenrara.mobile.retrofit.models

data class FilterBlock(val flats: List<PikFlat>? = null)
