/*
 * An adapter with no selection shows a list of Visual images. It inflates one row per holder and
 * leaves binding to FeaturePictureViewHolder, while AbstractNoSelectAdapter holds the list.
 */
package ru.zenrara.mobile.complex.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectAdapter
import ru.zenrara.mobile.databinding.ItemFeaturePictureBinding
import ru.zenrara.mobile.domain.Visual

class FeaturePictureAdapter : AbstractNoSelectAdapter<Visual, FeaturePictureViewHolder>() {

    /**
     * viewType is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturePictureViewHolder {
        val binding = ItemFeaturePictureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturePictureViewHolder(binding)
    }

}
