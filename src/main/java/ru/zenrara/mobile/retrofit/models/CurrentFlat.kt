/*
 * Holds one flat record as a single data class: identity, price, rooms, area, floor and status,
 * nested block, bulk, section and finish objects, floor-plan data in both object and string form,
 * and a set of boolean offer flags.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.retrofit.models.post.PikBlock

/**
 * Parameters without defaults (locationParentId, finish, block, bulk, section, benefits,
 * floorPlan, electricalPower, attributes) must be passed at every construction, while the rest
 * fall back to zero, empty strings or empty maps. Only price, rooms, area, benefits, roomArea,
 * floorPlan and bookingStatus are var; because the generated equals and hashCode cover them,
 * changing one changes the hash of an instance already stored in a set or map key.
 */
data class CurrentFlat(
    val id: Long = 0,
    val guid: String = "",
    var price: Int = 0,
    val type_id: String = "0",
    val block_id: Int = 0,
    var rooms: String = "",
    val floor: Int = 0,
    val number: String = "",
    val number_stage: Int = 0,
    var area: Double = 0.0,
    val status: String = "",
    val bookingCost: Int = 0,
    val meterPrice: Int = 0,
    val locationParentId: Int,
    val ceilingHeight: Double = 0.0,
    val finish: PikFlatFinish,
    val layout: Layout = Layout(),
    val block: PikBlock,
    val bulk: PikBulk,
    val section: PikSection,
    var benefits: PikBenefits?,
    var roomArea: HashMap<String, Double>? = null,
    var floorPlan: FloorPlan,
    val floor_plan: String? = "",
    val floor_plan_svg: String = "",
    val floor_plan_area: HashMap<String, PikFloorPlanArea> = hashMapOf(),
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
    val currentBenefit: PikBenefit? = null,
    val electricalPower: Double?,
    val attributes: Attributes?,
)
