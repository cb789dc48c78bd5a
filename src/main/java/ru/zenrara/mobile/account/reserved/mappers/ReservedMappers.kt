/*
 * Converts a ReservedData response into the ReservedItem used by the reserved screen, flattening
 * its flat, block, bulk, section, layout and booking parts into one object. Two fields are derived
 * rather than copied: a readable title from the estate type, room count and area, and a location
 * line from building or unit number, section and optional floor.
 */
package ru.zenrara.mobile.account.reserved.mappers

import ru.zenrara.mobile.account.reserved.domain.ReservedItem
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.retrofit.models.ReservedData

object ReservedMappers {

    /**
     * The nullable booking.isChangeBenefit becomes false when missing, and the three benefit
     * fields are null when the booking has no benefit.
     */
    fun ReservedData.toReservedItem() = ReservedItem(
        id = flat.id,
        complex = block.name,
        type = EstateType.fromId(flat.type_id),
        title = run {
            // Estate types other than the five handled here get an empty title.
            when (EstateType.fromId(flat.type_id)) {
                EstateType.FLAT -> {
                    // For example rooms "2" and area 54.3 give "Двухкомнатная квартира 54.3 м²",
                    // while "studio" gives "Студия 54.3 м²" without the word "квартира".
                    val rooms = if (flat.rooms == "studio") {
                        "Студия"
                    } else {
                        when (flat.rooms) {
                            "1" -> "Однокомнатная"
                            "2" -> "Двухкомнатная"
                            "3" -> "Трехкомнатная"
                            "4" -> "Четырехкомнатная"
                            "5" -> "Пятикомнатная"
                            "6" -> "Шестикомнатная"
                            "7" -> "Семикомнатная"
                            "8" -> "Восьмикомнатная"
                            else -> ""
                        } + " квартира"
                    }
                    "$rooms ${flat.area} м²"
                }
                EstateType.APARTMENT -> {
                    "Апартаменты ${flat.area} м²"
                }
                EstateType.COMMERCIAL -> {
                    "Коммерческое помещение ${flat.area} м²"
                }
                EstateType.PARKING -> {
                    "Машино-место"
                }
                EstateType.STORAGE -> {
                    "Кладовое помещение"
                }
                else -> ""
            }
        },
        korpus = run {
            when (EstateType.fromId(flat.type_id)) {
                // Flats and commercial units show the building name, other types show their unit
                // number, e.g. "№12 • Секция 3".
                EstateType.FLAT, EstateType.COMMERCIAL -> "${bulk.name} \u2022 Секция ${section.number}"
                else -> {
                    "\u2116${flat.number} \u2022 Секция ${section.number}"
                }
            }.let {
                // The floor suffix is appended only when floor is non-null, so "Корпус 1 • Секция
                // 3" becomes "Корпус 1 • Секция 3 • Этаж: 5" for floor 5.
                flat.floor?.let { _ ->
                    "$it \u2022 Этаж: ${flat.floor}"
                } ?: it
            }
        },
        area = flat.area,
        floor = flat.floor,
        section = section.number,
        price = booking.total,
        svg = layout.planSvg,
        preview = layout.preview,
        bookingId = booking.id,
        firstPayment = booking.firstPayment,
        loanTerm = booking.loanTerm,
        status = booking.status,
        stageId = booking.stage_id,
        start = booking.date_start,
        end = booking.date_end,
        benefitName = booking.benefit?.name,
        benefitId = booking.benefit?.id,
        benefitGroup = booking.benefit?.group,
        isChangeBenefit = booking.isChangeBenefit ?: false,
        paymentUrl = booking.paymentUrl

    )
}
