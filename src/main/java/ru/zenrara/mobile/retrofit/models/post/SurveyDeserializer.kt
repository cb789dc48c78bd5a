/*
 * Gson deserializer that maps no fields: it turns the whole JSON element back into text and wraps
 * that string in SurveyResult.
 */
package ru.zenrara.mobile.retrofit.models.post

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Класс десериализатор ответа опроса оценивания
 */
class SurveyDeserializer : JsonDeserializer<SurveyResult> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): SurveyResult {
        val data = json.toString()
        return SurveyResult(data)
    }
}
