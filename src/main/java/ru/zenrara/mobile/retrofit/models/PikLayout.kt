/*
 * Serializable layout record with id, name, nullable plan fields and a string-keyed map of Double
 * areas; only flat_plan_preview defaults to empty, not null.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

class PikLayout(
        val id: Long = 0,
        val name: String = "",
        val flatPlanPng: String? = null,
        val flatPlanSvg: String? = null,
        val flat_plan_preview: String? = "",
        val flat_plan_render: String? = null,
        val flat_plan_area: HashMap<String, Double>? = null,
        val panorama3d: String? = null
) : Serializable
