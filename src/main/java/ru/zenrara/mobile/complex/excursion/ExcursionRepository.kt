/*
 * Loads the showroom list for a location, caches it together with the matching complex in
 * LocalExcursionDataSource, and turns appointment data into per-date lists of free slots.
 * isHaveExcursion fills the cache that currentComplex and complexShowroomList read, so those
 * properties hold only their defaults or earlier values until it has emitted.
 */
package ru.zenrara.mobile.complex.excursion

import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.Pair
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.ShowroomFromNet
import ru.zenrara.mobile.retrofit.models.toPhoneCodeBody
import ru.zenrara.mobile.retrofit.models.post.OrderTime

class ExcursionRepository(
    private val remoteDataSource: PikRequests,
    private val localExcursionDataSource: LocalExcursionDataSource
) {

    /**
     * Emits true when some showroom's block name equals complexName, and false when the list has
     * items but none match. An empty list completes without a value and leaves the cache
     * untouched.
     */
    fun isHaveExcursion(location: String, complexName: String): Maybe<Boolean> {
        return remoteDataSource.getShowroomList(location).flatMap {
            if (it.isNotEmpty()) {
                localExcursionDataSource.showroomFromNetList = ArrayList(it)
                val singeComplex = it.firstOrNull { showroomFromNet -> showroomFromNet.block.name == complexName }
                if (singeComplex != null){
                    // With no match the earlier currentComplex is kept, although the list above
                    // has already been replaced.
                    localExcursionDataSource.currentComplex = singeComplex.copy()
                }
                Maybe.just(singeComplex != null)
            } else {
                Maybe.empty()
            }
        }
    }

    val currentComplex: ShowroomFromNet?
        get() = localExcursionDataSource.currentComplex

    val complexShowroomList: List<ShowroomFromNet>
        get() = localExcursionDataSource.showroomFromNetList

    fun getAvailableDateAndTime(showroomFromNet: ShowroomFromNet): Single<ArrayList<Pair<String, List<OrderTime>>>> {

        // Keeps every date in response order, even a date left with no free slots; a date whose
        // slots have isAvailable 1, 0, 1 yields a pair holding the two free ones.
        return remoteDataSource.getOfficePrimaryAppointment(showroomFromNet.toPhoneCodeBody()).map {
            val listWithFreeTimeOnly = ArrayList<Pair<String, List<OrderTime>>>()
            it.dates.forEach { orderDatesPost ->
                val listTimeWithFree = ArrayList<OrderTime>()
                val listTimeWithAnyOption = orderDatesPost.time

                listTimeWithAnyOption.forEach { orderTime ->
                    if (orderTime.isAvailable == 1){
                        listTimeWithFree.add(orderTime)
                    }
                }

                listWithFreeTimeOnly.add(
                    Pair(orderDatesPost.date, listTimeWithFree)
                )
            }
            listWithFreeTimeOnly
        }
    }

}
