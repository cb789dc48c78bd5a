/*
 * Builds FlatFilter values directly and checks the comma lists its ToString methods give the flat
 * search. Room counts come out sorted because they sit in a TreeSet, while bulks and features keep
 * the order they were added in. When nothing is selected, each method gives null.
 */
package ru.zenrara.mobile.flats

import java.util.TreeSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zenrara.mobile.entities.bulks.Bulk
import ru.zenrara.mobile.retrofit.models.FeatureFlat
import ru.zenrara.mobile.retrofit.models.FlatFilter

/** The flat filter's selections as the flat search sends them (rooms, bulk, attributes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlatFilterQueryTest {
    @Test
    fun selectionsBecomeCommaListsAndNothingSelectedSendsNothing() {
        val filter = FlatFilter(countOfRooms = TreeSet(listOf("3", "-1", "1")))
        filter.selectedBulk = arrayListOf(Bulk("12", "Корпус 1", null), Bulk("14", "Корпус 2", null))
        filter.selectedFeatureFlat = arrayListOf(FeatureFlat("7", "Терраса"), FeatureFlat("2", "Гардероб"))
        // The TreeSet orders strings lexically, so the input 3, -1, 1 comes out as -1,1,3.
        assertEquals("-1,1,3", filter.selectedTypeOfFlatsToString())
        assertEquals("12,14", filter.selectedBulksToString())
        // Gives 7 before 2: feature ids follow insertion order, not numeric order.
        assertEquals("7,2", filter.selectedFeatureFlatToString())

        val empty = FlatFilter()
        assertNull(empty.selectedTypeOfFlatsToString())
        assertNull(empty.selectedBulksToString())
        assertNull(empty.selectedFeatureFlatToString())
        // The "all bulks" row of the bulk chooser has id -1: it means no bulk restriction.
        empty.selectedBulk = arrayListOf(Bulk("-1", "Все корпуса", ""))
        assertNull(empty.selectedBulksToString())
    }
}
