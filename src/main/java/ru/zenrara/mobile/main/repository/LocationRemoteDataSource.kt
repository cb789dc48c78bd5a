/*
 * Passes the region menu request straight to the remote API as a Single of raw JSON.
 */
package ru.zenrara.mobile.main.repository

import com.google.gson.JsonArray
import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests

class LocationRemoteDataSource(private val pikRequests: PikRequests) {
    fun getRegionMenu(): Single<JsonArray> = pikRequests.getRegionMenu()
}
