/*
 * Checks that FinishType.from combines its two flags as an OR. Either finish or a white box gives
 * TRUE_FINISHING, and FALSE_FINISHING comes only when both are false. The sticker text is then
 * read from the value chosen.
 */
package ru.zenrara.mobile.flats

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The finishing sticker of a flat in the list: a white box counts as finished. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinishTypeTest {
    @Test
    fun finishAndWhiteBoxGiveTheFinishedSticker() {
        assertEquals(FinishType.TRUE_FINISHING, FinishType.from(finish = true, whiteBox = false))
        assertEquals(FinishType.TRUE_FINISHING, FinishType.from(finish = false, whiteBox = true))
        assertEquals(FinishType.FALSE_FINISHING, FinishType.from(finish = false, whiteBox = false))
        assertEquals("С отделкой", FinishType.from(true, false).getTextForSticker())
        assertEquals("Без отделки", FinishType.from(false, false).getTextForSticker())
    }
}
