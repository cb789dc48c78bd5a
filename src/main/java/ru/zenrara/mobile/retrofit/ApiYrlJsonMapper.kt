/*
 * Converts a Gson JsonObject into an org.json JSONObject by serializing it to text and parsing
 * that text back.
 */
package ru.zenrara.mobile.retrofit

import com.google.gson.JsonObject

import io.reactivex.functions.Function

import org.json.JSONObject

object ApiYrlJsonMapper: Function<JsonObject, JSONObject> {

    override fun apply(t: JsonObject): JSONObject {
        return JSONObject(t.toString())
    }
}
