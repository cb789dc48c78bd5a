/*
 * Maps a CurrentFlat response into a PikFlat, copying most fields directly and nesting the layout
 * data into a PikLayout. Floor-plan flats are indexed by their number as a string, so the result
 * can look up a plan area per flat number. Two values are normalised: a missing attributes object
 * yields no showcase window, and an electrical power of exactly 0.0 becomes null.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.functions.Function

import ru.zenrara.mobile.retrofit.models.CurrentFlat
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.retrofit.models.PikFloorPlanArea
import ru.zenrara.mobile.retrofit.models.PikLayout

object CurrentFlatToPikFlat : Function<CurrentFlat, PikFlat> {

    override fun apply(it: CurrentFlat): PikFlat {

        // Keys are flat numbers rendered as strings, so number 12 becomes "12"; if two plan areas
        // share a number, the later one in the list replaces the earlier.
        val mapOfFlat = hashMapOf<String, PikFloorPlanArea>()
        it.floorPlan.flats.forEach { flat->
            mapOfFlat[flat.number.toString()] = flat
        }
        // The id is turned into a String, and the two unnamed false values bind by position to
        // whichever parameters follow ceilingHeight in the PikFlat constructor; electrical power
        // 0.0 gives null while 5.5 stays 5.5.
        return  PikFlat(
            id = it.id.toString(),
            guid = it.guid,
            price = it.price,
            typeId = it.type_id,
            block_id = it.block_id,
            rooms = it.rooms,
            floor = it.floor,
            number = it.number,
            number_stage = it.number_stage,
            area = it.area,
            status = it.status,
            booking_cost = it.bookingCost,
            meterPrice = it.meterPrice,
            location = it.locationParentId,
            ceilingHeight = it.ceilingHeight,
            false,
            false,
            layout = PikLayout(
                id = it.layout.id,
                name = it.layout.name,
                flatPlanPng = it.layout.flat_plan_png,
                flatPlanSvg = it.layout.flat_plan_svg,
                panorama3d = it.layout.panorama3d,
                flat_plan_preview = it.layout.flat_plan_preview,
                flat_plan_render = it.layout.flat_plan_render,
                flat_plan_area = it.roomArea
            ),
            block = it.block,
            bulk = it.bulk,
            section = it.section,
            benefits = it.benefits,
            floor_plan = it.floorPlan.png,
            floor_plan_svg = it.floorPlan.svg,
            floor_plan_area = mapOfFlat,
            windowView = it.windowView,
            isPreSale = it.isPreSale,
            bookingStatus = it.bookingStatus,
            currentBenefit = it.currentBenefit,
            isHaveShowCaseWindow = it.attributes?.showcaseWindow ?: false,
            electricalPower = if (it.electricalPower == 0.0) null else it.electricalPower
        )
    }
}
