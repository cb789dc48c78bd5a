/*
 * Holds one favourited flat as a Kotlin data class, so equals, hashCode, copy and toString cover
 * every constructor field. Scalar fields default to zero, empty or false, and nested objects carry
 * the finish, block, bulk, section, layout and benefit data.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.retrofit.models.post.PikBlock

/**
 * Only finish, block, bulk, section and layout lack defaults, so every caller must pass them, and
 * block alone may be null. The fields price, rooms, area, benefits and bookingStatus are var, so
 * changing them after construction also changes equals and hashCode. Defaults differ between the
 * plan fields: flat_plan_png and flat_plan_svg default to null, while floor_plan, floor_plan_svg
 * and windowView default to an empty string.
 */
data class FavouriteFlat(
    val id: String = "",
    val guid: String = "",
    var price: Int = 0,
    val type_id: String = "1,2",
    val block_id: Int = 0,
    var rooms: String = "",
    val floor: Int = 0,
    val number: String = "",
    val number_stage: Int = 0,
    var area: Double = 0.0,
    val status: String = "",
    val booking_cost: Int = 0,
    val meter_price: Int = 0,
    val locationParentId: Int = 0,
    val ceilingHeight: Double = 0.0,
    val finish: Finish,
    val block: PikBlock?,
    val bulk: PikBulk,
    val section: PikSection,
    val layout: FavouriteLayout,
    var benefits: PikBenefits = PikBenefits(),
    val flat_plan_png: String? = null,
    val flat_plan_svg: String? = null,
    val floor_plan: String? = "",
    val floor_plan_svg: String? = "",
    val floor_plan_area: HashMap<String, PikFloorPlanArea>? = null,
    val windowView: String? = "",
    val hasNewPrice: Boolean = false,
    val hasMortgageZero: Boolean = false,
    val hasMortgageSixFive: Boolean = false,
    val hasMortgageFourSix: Boolean = false,
    val hasMortgageSixFiftyFive: Boolean = false,
    val hasMortgageThreeNine: Boolean = false,
    val isPreSale: Boolean = false,
    val kitchenFurniture: Boolean = false,
    var bookingStatus: String = "",
    val hasNoDownPayment: Boolean = false,
    val currentBenefit: PikBenefit? = null
)
