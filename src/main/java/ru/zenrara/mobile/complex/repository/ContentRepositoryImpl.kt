/*
 * Fetches a complex's content blocks and folds them into one ComplexCardData, routing each block
 * to a field by its type string.
 */
package ru.zenrara.mobile.complex.repository

import io.reactivex.Single
import ru.zenrara.mobile.domain.ComplexCardData
import ru.zenrara.mobile.domain.toAboutComplexText
import ru.zenrara.mobile.domain.toCard
import ru.zenrara.mobile.domain.toExcursion
import ru.zenrara.mobile.domain.toSlider
import ru.zenrara.mobile.retrofit.PikRequests

class ContentRepositoryImpl(private val remoteDataSource: PikRequests) : ContentRepository {

    override fun getContent(complexId: String): Single<ComplexCardData> {
        return remoteDataSource.getContent(complexId)
            .map { t -> t.content }
            .map { list ->
                var data = ComplexCardData()

                list.forEach {
                    // Unknown types are ignored, and a later block of the same type replaces an
                    // earlier one; medium cards use toCard(true), big cards toCard().
                    when (it.type) {
                        "slider" -> data = data.copy(slider = it.toSlider())
                        "cardsBig" -> data = data.copy(bigCard = it.toCard())
                        "text" -> data = data.copy(text = it.toAboutComplexText())
                        "excursions" -> data = data.copy(excursion = it.toExcursion())
                        "cardsMedium" -> data = data.copy(mediumCard = it.toCard(true))
                    }
                }

                data
            }
    }
}
