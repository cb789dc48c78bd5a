/*
 * Posts a FilterToWeb as the JSON body and returns the filter title-and-text entries in an
 * AnalyticsFilterResponse.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import ru.zenrara.mobile.retrofit.models.AnalyticsFilterResponse
import ru.zenrara.mobile.retrofit.models.post.FilterToWeb

interface WithoutTokenApi {
    @POST("v2/customer/filter")
    fun saveFilter(@Body filterToWeb: FilterToWeb): Single<AnalyticsFilterResponse>
}
