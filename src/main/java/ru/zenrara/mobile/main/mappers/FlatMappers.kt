/*
 * Converts a favourite-flat record into the PikFlat model, copying its fields and building a fresh
 * nested layout and benefits object.
 */
package ru.zenrara.mobile.main.mappers

import ru.zenrara.mobile.retrofit.models.FavouriteFlat
import ru.zenrara.mobile.retrofit.models.PikBenefits
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.retrofit.models.PikLayout

object FlatMappers {

    /**
     * The arguments are positional, so their order must match PikFlat's constructor order, since a
     * reordered constructor would swap values of the same type. The layout takes the flat's own id
     * as its id, and a null layout name becomes an empty string. Benefits are never copied: each
     * result gets a new default PikBenefits.
     */
    fun FavouriteFlat.toPikFlat() = PikFlat(
        id,
        guid,
        price,
        type_id,
        block_id,
        rooms,
        floor,
        number,
        number_stage,
        area,
        status,
        booking_cost,
        meter_price,
        locationParentId,
        ceilingHeight,
        finish.isFinish,
        finish.whiteBox,
        PikLayout(
            id.toLong(),
            layout.name ?: "",
            flatPlanPng = layout.flat_plan_png,
            flatPlanSvg = layout.flat_plan_svg,
            flat_plan_render = layout.flat_plan_render,
            panorama3d = layout.panoramas3d,
        ),
        block,
        bulk,
        section,
        PikBenefits(),
        floor_plan,
        floor_plan_svg,
        floor_plan_area,
        windowView,
        isPreSale,
        bookingStatus,
        currentBenefit,
    )
}
