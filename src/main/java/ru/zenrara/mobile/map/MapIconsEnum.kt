/*
 * Pairs each icon key string with a drawable resource, and from() turns a key back into its
 * constant by checking every value.
 */
package ru.zenrara.mobile.map

import ru.zenrara.mobile.R

enum class MapIconsEnum(val image: String, val drawable: Int) {
    HOME_OFF("home_off", R.drawable.home_gk),
    HOME_ON("home_on", R.drawable.home_gk_active),
    OFFICE_OFF("office_off", R.drawable.office_map),
    OFFICE_ON("office_on", R.drawable.office_map_active);

    companion object {
        @JvmStatic
        fun from(image: String): MapIconsEnum {
            // Unknown keys fall back to this default, so from("garage") returns HOME_OFF instead
            // of throwing.
            var any: MapIconsEnum = HOME_OFF

            for (iconEnum in values()) {
                if (iconEnum.image == image) any = iconEnum
            }

            return any
        }
    }
}
