/*
 * Lists the kinds of premises, each paired with a display string resource and a second string
 * resource.
 */
package ru.zenrara.mobile.account.settlement.utils

import ru.zenrara.mobile.R

enum class FullQuartersType(val nameResId: Int, val originalNameResId: Int) {
    Studio(R.string.studio, R.string.original_name_studio),
    /**
     * From here through EightRoomFlat the second resource is the same, so only nameResId tells the
     * room counts apart.
     */
    OneRoomFlat(R.string.one_room, R.string.original_name_flat),
    TwoRoomFlat(R.string.two_room, R.string.original_name_flat),
    ThreeRoomFlat(R.string.three_room, R.string.original_name_flat),
    FourRoomFlat(R.string.four_room, R.string.original_name_flat),
    FiveRoomFlat(R.string.five_room, R.string.original_name_flat),
    SixRoomFlat(R.string.six_room, R.string.original_name_flat),
    SevenRoomFlat(R.string.seven_room, R.string.original_name_flat),
    EightRoomFlat(R.string.eight_room, R.string.original_name_flat),
    Apartments(R.string.apartments, R.string.original_name_apartments),
    Commercial(R.string.commercial, R.string.original_name_commercial),
    ParkingPlace(R.string.parking_place, R.string.original_name_parking_place),
    StorageRoom(R.string.storage_room, R.string.original_name_storage_room)
}
