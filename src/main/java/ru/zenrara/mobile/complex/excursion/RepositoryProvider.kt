package ru.zenrara.mobile.complex.excursion

import java.lang.ref.WeakReference

/**
 * Holds the repository for excursion fragments
 */
class RepositoryProvider {

    /**
     * Weak, so this holder does not keep the repository alive. Callers must handle both a null
     * field and a cleared referent.
     */
    var excursionRepository: WeakReference<ExcursionRepository>? = null

}
