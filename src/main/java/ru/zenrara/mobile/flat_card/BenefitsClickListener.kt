/*
 * On click, sends an analytics event and opens the benefit picker dialog. When a benefit is
 * chosen, the callback applies it to the card and requests mortgage data for it. It also stores
 * the chosen payment, period and percent in CardFlatActivity's companion fields, so those fields
 * hold the latest choice.
 */
package ru.zenrara.mobile.flat_card

import android.view.View

import ru.zenrara.mobile.flat_card.dialogs.SelectBenefitInFlatDialogFragment
import ru.zenrara.mobile.flat_card.viewmodels.SelectBenefitInFlatViewModel
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.PikBenefit

internal class BenefitsClickListener(private val activity: CardFlatActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        PikAnalytics.sendMetrica("FlatBenefitsDialog_80", "Карточка квартиры - Сравнить программы и купить")
        SelectBenefitInFlatDialogFragment { benefit: PikBenefit, responseObject: SelectBenefitInFlatViewModel.ResponseObject ->
            activity.selectBenefit(benefit)
            activity.getMortgageApi(false, benefit)
            CardFlatActivity.firstPayment = responseObject.pay
            CardFlatActivity.period = responseObject.time
            CardFlatActivity.firstPaymentPercent = "${responseObject.percent}"
        }.show(activity.supportFragmentManager, "SELECT_BENEFIT_FRAGMENT")
    }
}
