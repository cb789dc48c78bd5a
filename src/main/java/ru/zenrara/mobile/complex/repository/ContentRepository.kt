/*
 * Declares fetching a complex's card content as ComplexCardData by id.
 */
package ru.zenrara.mobile.complex.repository

import io.reactivex.Single
import ru.zenrara.mobile.domain.ComplexCardData

interface ContentRepository {

    fun getContent(complexId: String): Single<ComplexCardData>

}
