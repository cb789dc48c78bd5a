package ru.zenrara.mobile.flats

import java.io.Serializable

/**
 * Finishing of a flat: the filter's choice (ALL means no finishing criterion) and the sticker of a
 * flat in the list. A white box counts as finished.
 */
enum class FinishType(private val textForSticker: String) : Serializable {
    ALL(""),
    TRUE_FINISHING("С отделкой"),
    FALSE_FINISHING("Без отделки");

    fun getTextForSticker(): String = textForSticker

    companion object {
        fun from(finish: Boolean, whiteBox: Boolean): FinishType =
            if (finish || whiteBox) TRUE_FINISHING else FALSE_FINISHING
    }
}
