/*
 * Loads a complex's info from the remote requests and maps it to ComplexInfo, optionally zipping
 * in the filtered complex list to set each similar complex's premium flag. A shared instance is
 * handed out through a weak reference, so a new one is built once the previous one has been
 * collected.
 */
package ru.zenrara.mobile.complex.repository

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.lang.ref.WeakReference
import ru.zenrara.mobile.domain.ComplexInfo
import ru.zenrara.mobile.domain.SimilarComplex
import ru.zenrara.mobile.domain.toComplexInfo
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.retrofit.PikRequests

/**
 * Sent as the types parameter whenever callers pass no flat types.
 */
private const val DEFAULT_FLAT_TYPES = "1,2"

class ComplexRepository(private val remoteDataSource: PikRequests) {

    fun loadComplexInfoAfterRestart(
        complexId: String,
        locations: String,
        types: String = DEFAULT_FLAT_TYPES
    ): Single<ComplexInfo> {
        return remoteDataSource.loadComplexInfo(complexId, locations, types)
            .map { it.toComplexInfo() }
            .zipWith(
                Single.fromObservable(remoteDataSource.getFilteredGkList(locations)),
                BiFunction<ComplexInfo, ArrayList<Complex>, ComplexInfo> { currentComplex, allComplex ->
                    val temp = ArrayList<SimilarComplex>()
                    // Each similar entry is copied once per complex with the same id, so a similar
                    // with no match is dropped and duplicate ids in the list give duplicate
                    // entries.
                    currentComplex.similar.forEach { similar ->
                        allComplex.filter { it.id == similar.id }.forEach { complex ->
                            temp.add(similar.copy(isPremium = complex.isPremium))
                        }
                    }

                    // all matched similar complexes are kept
                    currentComplex.copy(similar = temp)
                })
    }

    fun loadComplexInfo(
        complexId: String,
        locations: String,
        types: String = DEFAULT_FLAT_TYPES
    ): Single<ComplexInfo> {
        return remoteDataSource.loadComplexInfo(complexId, locations, types)
            .map { it.toComplexInfo() }
    }

    companion object {

        private var complexRepository: WeakReference<ComplexRepository>? = null

        fun getRepository(pikRequests: PikRequests): WeakReference<ComplexRepository>? {

            // The returned reference can still be cleared later, so callers must check get()
            // again.
            if (complexRepository?.get() == null)
                complexRepository = WeakReference(ComplexRepository(pikRequests))
            return complexRepository
        }
    }
}
