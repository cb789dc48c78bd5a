package ru.zenrara.mobile.flats.dialogs

import android.os.Bundle
import android.view.View

/**
 * Открывает диалог выбора фич квартиры из диалога фильтра по квартирам
 */
internal class FeaturesClickListener(val owner: FlatFilterDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // диалог с выбором фич квартиры
        val chooseTheFeaturesDialog = ChooseTheFeaturesDialogFragment(
            FeaturesSelectedCallback(this)
        )

        // The arguments carry both the current selection and every available feature. The new
        // selection comes back through FeaturesSelectedCallback.
        val bundle = Bundle()
        // передаём список выбранных фич для квартиры
        val selectedFlatsFeatures = owner.currentFilter.selectedFeatureFlat
        // putParcelableArrayList takes only an ArrayList, as does the cast in
        // FeaturesSelectedCallback.
        bundle.putParcelableArrayList("FEATURE_POSITION", selectedFlatsFeatures)
        // передаём список возможных фич для квартиры
        bundle.putParcelableArrayList("FEATURE_FLAT_LIST", owner.baseFilter.listFeatureFlat)
        chooseTheFeaturesDialog.arguments = bundle
        // отобразим диалог выбора фич
        chooseTheFeaturesDialog.show(owner.requireActivity().supportFragmentManager,
            "CHOOSE_FEATURES_TAG")
    }
}
