/*
 * Converts a Gson JsonArray into an org.json JSONArray by serializing it to text and parsing that
 * text back.
 */
package ru.zenrara.mobile.retrofit

import com.google.gson.JsonArray

import io.reactivex.functions.Function

import org.json.JSONArray

object OtherRegionJsonMapper : Function<JsonArray, JSONArray> {

    override fun apply(t: JsonArray): JSONArray {
        return JSONArray(t.toString())
    }
}
