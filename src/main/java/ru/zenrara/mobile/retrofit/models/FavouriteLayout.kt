/*
 * Only id is required; the name and each plan, render and panorama link may be null.
 */
package ru.zenrara.mobile.retrofit.models

data class FavouriteLayout(
    val name: String?,
    val id: String,
    val flat_plan_png: String?,
    val flat_plan_svg: String?,
    val flat_plan_render: String?,
    val panoramas3d: String?
)
