/*
 * Describes one flat; Gson maps the JSON keys type_id, area_project and number_stage onto typeId,
 * projectArea and parkingNum, while bulk, section and block may be null and layout is required.
 */
package ru.zenrara.mobile.retrofit.models.post

import com.google.gson.annotations.SerializedName

class Flat(
        val id: Long,
        @SerializedName("type_id") val typeId: String,
        val number: String,
        val guid: String?,
        val rooms: String,
        val hasStagesHidden: Int,
        val servicesInfo: Map<String, Boolean>,
        val area: String?,
        @SerializedName("area_project") val projectArea: String?,
        @SerializedName("number_stage") val parkingNum: String?,
        val bulk: SettlementBulk?,
        val section: SettlementSection?,
        val block: SettlementBlock?,
        val layout: OpportunityLayout
)
