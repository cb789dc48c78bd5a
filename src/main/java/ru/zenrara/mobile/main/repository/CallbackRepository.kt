/*
 * Wraps the remote API for ordering a callback and for loading callback times. The per-day server
 * records are flattened into one list of CallbackTime entries. Ordering returns the remote
 * Completable unchanged.
 */
package ru.zenrara.mobile.main.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.zenrara.mobile.main.dialogs.model.CallbackTime
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.CallbackParameters

class CallbackRepository(private val remoteDataSource: PikRequests) {

    fun orderCallback(callbackParameters: CallbackParameters): Completable = remoteDataSource.orderCallback(callbackParameters)

    fun getCallbackDateTime(timeZone: String): Single<List<CallbackTime>> = remoteDataSource
        .getCallbackDateTime(timeZone)
        .map {
            val list = mutableListOf<CallbackTime>()
            // Each day yields an optional "now" entry first, then one entry per time slot;
            // group keeps the day's position in the server list.
            it.forEachIndexed { index, value ->
                value.isCallbackNow?.let { isCallbackNow ->
                    if (isCallbackNow) {
                        // Only a true flag adds this entry; null or false skips it. So a day with
                        // the flag true and two slots yields three entries, all sharing that day's
                        // group index.
                        list.add(CallbackTime(name = value.name, date = value.date, group = index, callbackNow = true))
                    }
                }
                value.time.forEach {
                    list.add(CallbackTime(it.start, it.end, value.name, value.date, index))
                }
            }
            // The accumulated list is returned as a read-only copy.
            list.toList()
        }
}
