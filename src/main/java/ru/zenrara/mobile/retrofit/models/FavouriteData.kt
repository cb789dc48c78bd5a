/*
 * Wraps the list of FavouriteFlat entries held in the flats field.
 */
package ru.zenrara.mobile.retrofit.models

data class FavouriteData(val flats: List<FavouriteFlat>)
