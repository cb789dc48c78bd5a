/*
 * A base class for the settlement-update screens. It gives them a shared view model and restores
 * the shared static state they read. onCreate restores personalLogin from the saved bundle. It
 * then refills the settlement, the selected id and the token from the cache or the session when
 * those values are empty. The personalLogin value is saved under the same key. The view model is
 * paused and resumed together with the activity.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.account.settlement.viewmodels.UpdateSettlementViewModel
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity

abstract class UpdateSettlementActivity : PikActivity() {

    protected val updateSettlementViewModel: UpdateSettlementViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This only runs when the activity is recreated with a saved state. On a fresh start the
        // current personalLogin is kept.
        savedInstanceState?.let {
            HomeActivity.personalLogin = savedInstanceState.getInt("personalLogin", 0)
        }
        // Each shared value is loaded only when it is missing, so a value that is already set is
        // never overwritten.
        if (EstateCardActivity.bodySettlement == null)
            EstateCardActivity.bodySettlement = cash.loadSettlement()

        if (EstateCardActivity.id_select.isNullOrEmpty())
            EstateCardActivity.id_select = cash.getOpportunityId()

        if (AccountActivity.token.isEmpty())
            AccountActivity.token = session.userToken

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("personalLogin", HomeActivity.personalLogin)
    }

    override fun onPause() {
        super.onPause()
        updateSettlementViewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        updateSettlementViewModel.resume()
    }

}
