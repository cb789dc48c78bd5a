/*
 * Sends a settlement back to an earlier stage through SettlementRepository and reports the outcome
 * to the screen. Every public back method calls defaultBackAction with a fixed stage name. That
 * method fills a PutSettlementFull with the current opportunity id, the stage and back = true,
 * then signals success through a one-off LiveData. progressState and progressErrorState are shared
 * by all of these calls, and a flag allows only one request at a time.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import kotlin.Unit

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.retrofit.models.PutSettlementFull

class NavigationViewModel(private val settlementRepository: SettlementRepository) : ViewModel() {


    /**
     * This flag is set before the request is sent and cleared in both callbacks; while it is true,
     * every back call does nothing.
     */
    private var navigationInProgress: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    val progressState: MutableLiveData<Boolean> = MutableLiveData()
    val progressErrorState: MutableLiveData<Boolean> = MutableLiveData()

    // sends the settlement one stage back; ignored while a previous request is running
    private fun defaultBackAction(stage: String): LiveData<Unit> {
        val pathToInvitation = MutableLiveData<Unit>()
        // A call made during a running request gets a LiveData that is never set, so its observer
        // never fires.
        if (navigationInProgress)
            return pathToInvitation

        progressState.value = true
        progressErrorState.value = false
        val bodyPost = PutSettlementFull()
        // The id is null when bodySettlement, its opportunity or the id is missing; the request is
        // still sent with a null id.
        bodyPost.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString()

        bodyPost.settlementStage = stage
        bodyPost.back = true
        navigationInProgress = true

        // The callbacks assign LiveData.value directly, which LiveData allows only on the main
        // thread, so the Single from putSettlement must deliver there.
        compositeDisposable.add(
            settlementRepository.putSettlement(bodyPost)
                .subscribe(
                    {
                        // Marks the shared settlement body for reloading, then emits Unit so the
                        // screen can navigate.
                        EstateCardActivity.bodySettlement?.loading = true
                        pathToInvitation.value = Unit
                        progressState.value = false
                        navigationInProgress = false
                    },
                    {
                        onErrorRequest(it.message)
                        // On failure, only the error flag is raised and the lock is released so
                        // the user can try again.
                        progressErrorState.value = true
                        navigationInProgress = false
                    }
                ))


        return pathToInvitation
    }


    fun backFromCheckupToOpenCell(): LiveData<Unit> {
        return defaultBackAction("checkup")
    }

    fun backFromGoToKeyBoxToEntrance(): LiveData<Unit> {
        return defaultBackAction("goToKeybox")
    }

    fun backFromEntranceToInvitationReceived(): LiveData<Unit> {
        return defaultBackAction("goToEntrance")
    }

    fun backFromInvitationReceivedToBeforInvitation(): LiveData<Unit> {
        return defaultBackAction("invitationReceived")
    }

    fun backFromCheckCounters(): LiveData<Unit> {
        return defaultBackAction("checkCounter")
    }


    private fun onErrorRequest(message: String?) {
        Log.d("appdebug", "$this : $message")

    }

    override fun onCleared() {
        super.onCleared()
        // Ends any pending putSettlement subscription so its callbacks no longer update this
        // ViewModel's LiveData.
        compositeDisposable.dispose()
    }
}
