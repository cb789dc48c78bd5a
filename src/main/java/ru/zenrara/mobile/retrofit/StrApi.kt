/*
 * Declares GET endpoints of a content service as RxJava streams. Each response is either mapped
 * onto a model class or left as raw Gson JSON.
 */
package ru.zenrara.mobile.retrofit

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.GET

import ru.zenrara.mobile.entities.strapi.Metro
import ru.zenrara.mobile.entities.strapi.SettlementBlocked
import ru.zenrara.mobile.entities.strapi.TechnicalModal
import ru.zenrara.mobile.main.utils.BenefitControl

interface StrApi {

    /**
     * The _limit=-1 query is fixed in the path, so every call sends it. This call returns an
     * Observable rather than a Single.
     */
    @GET("metro-stations?_limit=-1")
    fun getMetroStations(): Observable<List<Metro>>

    @GET("client-reminders")
    fun clientReminders(): Single<JsonArray>

    @GET("settlement-block")
    fun getSettlementBlocked(): Single<SettlementBlocked>

    @GET("benifit-control")
    fun loadBenefitControl(): Single<BenefitControl>

    @GET("modal-app")
    fun loadModalInfo(): Single<JsonObject>

    @GET("technical-modal")
    fun getTechnicalModal(): Single<TechnicalModal>

    @GET("benefit")
    fun loadBenefitInfo(): Single<JsonObject>
}
