/*
 * Maps a showroom's office id and timezone into a PhoneCodeBody with a fixed subcategory.
 */
@file:JvmName("ShowroomFromNetKt")

package ru.zenrara.mobile.retrofit.models

fun ShowroomFromNet.toPhoneCodeBody(): PhoneCodeBody {
    return PhoneCodeBody(
        subcategory_id = "16",
        office_id = office.id.toString(),
        tz = office.timezone,
    )
}
