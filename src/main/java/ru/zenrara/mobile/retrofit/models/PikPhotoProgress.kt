/*
 * Flattens every year's months into one new list, keeping year order, then month order.
 */
package ru.zenrara.mobile.retrofit.models

class PikPhotoProgress(private val years: List<PikPhotoYears> = listOf()) {

    fun allYears():List<PikPhotoMonth>{
        val data = mutableListOf<PikPhotoMonth>()
        years.forEach {
            data.addAll(it.months)
        }
        return data

    }

}
