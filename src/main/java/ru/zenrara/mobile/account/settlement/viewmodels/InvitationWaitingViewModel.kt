/*
 * Polls the settlement held in the static EstateCardActivity.bodySettlement once a second and
 * emits a single Unit on the returned LiveData once that settlement is no longer loading and its
 * stage is anything but "invitationWaiting". Each call replaces the previous poll, and onCleared
 * stops whatever is still running.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.zenrara.mobile.account.estate.EstateCardActivity
import java.util.concurrent.TimeUnit

class InvitationWaitingViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private var waitStageDisposable: Disposable? = null

    // Polls the cached settlement every second until it leaves the "invitationWaiting" stage
    fun waitInvitation(): LiveData<Unit> {
        val waitSessionInvitation = MutableLiveData<Unit>()

        // Disposing the earlier poll keeps only one timer alive across repeated calls, and the
        // LiveData returned by that earlier call then never fires.
        waitStageDisposable?.dispose()
        waitStageDisposable = Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null settlement gives null here, which is not false, so polling simply
                    // continues until a settlement appears.
                    if (EstateCardActivity.bodySettlement?.loading == false) {
                        if (EstateCardActivity.bodySettlement?.stage != "invitationWaiting") {
                            waitSessionInvitation.value = Unit
                            // Stopping right after the first emission means observers see exactly
                            // one Unit per call.
                            waitStageDisposable?.dispose()
                        }
                    }
                },
                { it.printStackTrace() }
            )
            .also(compositeDisposable::add)

        return waitSessionInvitation
    }

    override fun onCleared() {
        super.onCleared()
        // Also stops a still-running poll, since each poll was added to compositeDisposable.
        compositeDisposable.dispose()
    }
}
