@file:JvmName("ShowroomFromNetKt")

package ru.zenrara.mobile.retrofit.models

/**
 * Only the showroom id and timezone come from the office; the block is not used.
 */
fun ShowroomFromNet.toPhoneCodeBody(): PhoneCodeBody {
    // project_id is a fixed literal, the same for every showroom.
    return PhoneCodeBody(
        project_id = "16",
        showroom_id = office.id.toString(),
        timezone = office.timezone,
    )
}
