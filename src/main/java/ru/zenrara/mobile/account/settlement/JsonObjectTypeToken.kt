/*
 * Gson type token for JsonObject, for calls where Gson needs a Type for a plain JSON object.
 */
package ru.zenrara.mobile.account.settlement

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class JsonObjectTypeToken internal constructor() : TypeToken<JsonObject>()
