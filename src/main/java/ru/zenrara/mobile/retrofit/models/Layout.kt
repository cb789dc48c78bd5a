/*
 * Immutable data class describing a layout by id, name, flat counts, plan strings and a
 * String-to-Double map; every property has a default, so it can be built without arguments.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.HashMap

data class Layout(
    val id: Long = 0,
    val name: String = "",
    val pdf: String? = "",
    val flats_free: Int? = 0,
    val flats_reserved: Int? = 0,
    val flats_all: Int? = 0,
    val separate_entrance: Boolean? = false,
    val flat_plan_png: String? = null,
    val flat_plan_svg: String? = null,
    val flat_plan_preview: String? = null,
    val flat_plan_render: String? = null,
    val panorama3d: String? = null,
    val flatPlanAreaSvg: String? = null,
    val flat_plan_area: HashMap<String, Double>? = null
)
