/*
 * Holds one flat record and builds its display text. roomName picks a Russian label from rooms,
 * typeId and block_id, and flatName adds the area. The price helpers format through
 * JavaUtils.ParsingNumber with a rouble sign. Price, rooms, area and benefits are mutable, so the
 * texts use their latest values.
 */
package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.retrofit.models.post.PikBlock

class PikFlat(val id: String = "",
              val guid: String = "",
              var price: Int = 0,
              val typeId: String = "1,2",
              val block_id: Int = 0,
              var rooms: String = "",
              val floor: Int = 0,
              val number: String = "",
              val number_stage: Int = 0,
              var area: Double = 0.0,
              val status: String = "",
              val booking_cost: Int = 0,
              val meterPrice: Int = 0,
              val location: Int = 0,
              val ceilingHeight: Double = 0.0,
              val finish: Boolean = false,
              val whiteBox: Boolean = false,
              val layout: PikLayout?,
              val block: PikBlock?,
              val bulk: PikBulk,
              val section: PikSection,
              var benefits: PikBenefits?,
              val floor_plan: String? = "",
              val floor_plan_svg: String? = "",
              val floor_plan_area: HashMap<String, PikFloorPlanArea>? = null,
              val windowView: String? = "",
              val isPreSale: Boolean = false,
              var bookingStatus: String = "",
              val currentBenefit: PikBenefit? = null,
              val isHaveShowCaseWindow: Boolean? = false,
              val electricalPower: Double? = null) {

    /**
     * The constructor does not set this, so every instance starts false until a caller sets it.
     */
    var favorite = false

    /**
     * The checks run in order, so a studio wins over commercial and commercial wins over the
     * listed block ids; for example, rooms "2" with the FLAT type gives "2-комнатная".
     */
    private fun roomName(): String = if (rooms == "studio" || rooms == "-1")
        "Студия"
    else if (typeId == EstateType.COMMERCIAL.id)
        "Помещение"
    else if (block_id == 73 ||
            block_id == 135 ||
            block_id == 140)
        "Апартаменты"
    else if (typeId == EstateType.FLAT.id)
        "$rooms-комнатная"
    else
        "$rooms-комнатные"

    fun isReserve(): Boolean = status == "reserve"

    /**
     * Area is a Double, so 45.0 prints as "45.0 м²".
     */
    fun flatName(): String = "${roomName()} $area м\u00B2"

    fun priceText(): String = "${JavaUtils.ParsingNumber(price)} \u20BD"

    fun meterCostText(): String = "${JavaUtils.ParsingNumber(meterPrice)} \u20BD за м\u00B2"

    /**
     * Falls back to the base price when currentBenefit is null or gives no benefitPrice.
     */
    fun getPriceFull(): Int {
        return (currentBenefit?.benefitPrice ?: price)
    }

}
