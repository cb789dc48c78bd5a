/*
 * Holds a title, an id and a list of PikFlat, each nullable.
 */
package ru.zenrara.mobile.entities.genplan

import ru.zenrara.mobile.retrofit.models.PikFlat

data class Bulks(val title: String?, val flats: List<PikFlat>?, val id: Int?)
