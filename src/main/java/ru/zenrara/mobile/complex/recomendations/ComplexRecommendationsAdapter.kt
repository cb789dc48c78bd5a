/*
 * Lists similar complexes and hands a tapped one to callback. The dark-theme flag is copied into
 * each holder when it is created, so setDarkTheme affects only holders created after it is called.
 */
package ru.zenrara.mobile.complex.recomendations

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectAdapter
import ru.zenrara.mobile.databinding.ItemRecommenededComplexBinding
import ru.zenrara.mobile.domain.SimilarComplex

class ComplexRecommendationsAdapter(private val callback: (SimilarComplex) -> Unit) :
    AbstractNoSelectAdapter<SimilarComplex, ComplexRecommendationsViewHolder>() {

    /**
     * Stays false unless setDarkTheme is called; nothing sets it back.
     */
    private var isDarkTheme = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplexRecommendationsViewHolder {
        return ComplexRecommendationsViewHolder(
            ItemRecommenededComplexBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            isDarkTheme,
            callback,
        )
    }

    fun setDarkTheme() {
        isDarkTheme = true
    }
}
