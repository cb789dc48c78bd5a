/*
 * Read-only flat description; block, section and bulk are nullable, and rooms stays a raw Gson
 * JsonObject.
 */
package ru.zenrara.mobile.retrofit.models.post

import com.google.gson.JsonObject

class flatSettlement(
    val id: Int,
    val typeId: String,
    val guid: String,
    val block: SettlementBlock?,
    val section: SettlementSection?,
    val floor: Int,
    val number: Int,
    val layout: SettlementLayout,
    val rooms: JsonObject,
    val bulk: SettlementBulk?
)
