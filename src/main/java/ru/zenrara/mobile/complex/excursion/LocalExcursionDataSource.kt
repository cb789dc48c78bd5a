/*
 * In-memory holder for the showroom list and selected complex, filled by ExcursionRepository.
 */
package ru.zenrara.mobile.complex.excursion

import ru.zenrara.mobile.retrofit.models.ShowroomFromNet

class LocalExcursionDataSource {

    var currentComplex: ShowroomFromNet? = null

    var showroomFromNetList: List<ShowroomFromNet> = listOf()
}
