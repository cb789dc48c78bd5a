package ru.zenrara.mobile.flats.dialogs

import ru.zenrara.mobile.retrofit.models.FeatureFlat

/**
 * Обработка списка фич квартиры, выбранных пользователем.
 */
internal class FeaturesSelectedCallback(val owner: FeaturesClickListener) :
    (List<FeatureFlat>) -> Unit {
        
    /**
     * Saved into currentFilter first, because the text refresh and the search both read it. The
     * list must be an ArrayList.
     */
    override fun invoke(currentSelectedFeatureFlats: List<FeatureFlat>) {
        // Сохраним в текущий фильтр список выбранных фич
        owner.owner.currentFilter.selectedFeatureFlat = currentSelectedFeatureFlats as ArrayList<FeatureFlat>

        // обновим текст в поле особенностей квартиры
        owner.owner.setupTextForFlatsFeaturesTextView()

        // выполним поиск с таким набором фич
        owner.owner.clickSearch(owner.owner.currentFilter)
    }
}
