/*
 * Gson type token for ArrayList<Int>, letting JSON arrays parse into a typed list.
 */
package ru.zenrara.mobile.account.settlement

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken internal constructor() : TypeToken<ArrayList<Int>>()
