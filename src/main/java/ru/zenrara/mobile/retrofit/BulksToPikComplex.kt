/*
 * Wraps a list of bulks into a PikComplex by passing the list straight to its constructor, as an
 * RxJava mapping step.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.functions.Function

import ru.zenrara.mobile.retrofit.models.PikBulk
import ru.zenrara.mobile.retrofit.models.PikComplex

object BulksToPikComplex : Function<List<PikBulk>, PikComplex> {

    override fun apply(t: List<PikBulk>): PikComplex {
        return PikComplex(t)
    }
}
