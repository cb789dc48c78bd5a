/*
 * Keeps one flat list that is refilled or extended in place, marks favorites by id, and syncs the
 * list with CashMemory.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.flats.OrderDialogType
import ru.zenrara.mobile.main.utils.CashMemory

@Suppress("MemberVisibilityCanBePrivate")
class PikFlats(val flats: ArrayList<PikFlat> = ArrayList()) {

    var sortType: OrderDialogType = OrderDialogType.DEFAULT
    /**
     * Starts as the same object as flats, so in-place edits show here until it is reassigned.
     */
    var withFilters:List<PikFlat> = flats

    fun reInit(base: List<PikFlat>) {
        flats.clear()
        flats.addAll(base)
    }

    fun addFlats(list: List<PikFlat>) {
        flats.addAll(list)
    }

    /**
     * Later duplicates of an id win in the map, favorites absent from flats are skipped, and flags
     * are only set, never cleared.
     */
    fun loadFavorites(favorites: List<PikFlat>) {
        val map: MutableMap<String, PikFlat> = mutableMapOf()
        flats.forEach {
            map[it.id] = it
        }
        val listIds: MutableList<String?> = mutableListOf()
        favorites.forEach {
            listIds.add(it.id)
        }
        listIds.forEach {
            map[it]?.favorite = true
        }
    }

    fun allFavorites() {
        flats.forEach { it.favorite = true }
    }

    fun loadFavoritesFromCash(cash: CashMemory) {
        flats.clear()
        // A null cached list becomes empty, and null entries are dropped.
        flats.addAll(cash.loadFavorites().orEmpty().filterNotNull())
    }

    fun saveFavoritesCash(cash: CashMemory) {
        cash.saveFavorites(flats)
    }

    fun clearFavorites(cash: CashMemory) {
        flats.clear()
        cash.saveFavorites(flats)
    }
}
