/*
 * Holds one entry of text fields plus optional mobileAppData, kept as a raw org.json JSONArray.
 */
package ru.zenrara.mobile.retrofit.models

import org.json.JSONArray

class Feature(
    val id: Long,
    val name: String,
    val cover: String,
    val mobileAppData: JSONArray?,
    val videomob: String,
    val youtube: String,
    val iconPNG: String,
)
