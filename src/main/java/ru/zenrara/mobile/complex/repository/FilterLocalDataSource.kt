/*
 * Keeps filter state in memory; getSelectedFilter relies on filtersForOpenList being loaded and
 * selectedFilterId being set first.
 */
package ru.zenrara.mobile.complex.repository

import ru.zenrara.mobile.domain.FilterDescriptions
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.post.FilterToWeb

class FilterLocalDataSource {

    var currentFilterForSend: FilterToWeb? = null
    var selectedFilterId: Long? = null
    var filtersForOpenList = listOf<FlatFilter>()
    var titleTextList = listOf<FilterDescriptions>()

    fun setCurrentFilterForSend(isHaveNotifications: Boolean, email: String) {
        // Does nothing while no filter is set; when notifications are off the email is blanked.
        currentFilterForSend = currentFilterForSend?.copy(
            notifications = isHaveNotifications,
            email = if (!isHaveNotifications) "" else email
        )
    }

    fun saveTitleTextList(currentTitleList: List<FilterDescriptions>) {
        titleTextList = currentTitleList
    }

    fun getSelectedFilter(): FlatFilter {
        // Throws NoSuchElementException if no loaded filter has the selected id.
        return filtersForOpenList.first { it.id == selectedFilterId }
    }

}
