/*
 * Backs the signature step of a settlement. It parses socket messages into SocketResponseEds,
 * polls the shared EstateCardActivity.bodySettlement until its stage leaves "releaseEdsDocs", and
 * reloads or updates the settlement through SettlementRepository. It also derives a
 * SignatureInfoModel from the main customer's eds. Each method returns a fresh LiveData, and every
 * subscription goes into compositeDisposable, which onCleared disposes. progressState is shared
 * between them: waitStage, updateSettlement and skipSigning set it to true, and getSignatureInfo
 * returns an empty LiveData while it is true.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.model.SignatureInfoModel
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.account.settlement.utils.SignatureValidationPeriod
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.SocketResponseEds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class IssuanceOfSignatureViewModel(
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private var waitStageDisposable: Disposable? = null

    /**
     * Turns false only in updateSettlement's success path and in the error handlers, so after a
     * successful waitStage or skipSigning it stays true.
     */
    val progressState = MutableLiveData<Boolean>()

    fun processSocketResponse(response: String): LiveData<SocketResponseEds> {

        val resultData = MutableLiveData<SocketResponseEds>()

        // Parsing runs on the io scheduler and the result is posted on the main thread. Malformed
        // JSON reaches the error handler, so the returned LiveData never gets a value.
        compositeDisposable.add(Single
            .fromCallable {
                val gson = Gson()
                gson.fromJson(response, SocketResponseEds::class.java)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resultData.value = it },
                { it.printStackTrace() }
            ))

        return resultData
    }

    fun waitStage(): LiveData<Unit> {
        progressState.value = true

        val waitSessionInvitation = MutableLiveData<Unit>()

        // Replaces any running poll, so repeated calls keep a single timer.
        waitStageDisposable?.dispose()
        waitStageDisposable = Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null settlement or stage also differs from "releaseEdsDocs", so with no
                    // settlement loaded the very first tick, at delay 0, emits at once.
                    if (EstateCardActivity.bodySettlement?.stage != "releaseEdsDocs") {
                        waitSessionInvitation.value = Unit
                        waitStageDisposable?.dispose()
                    }
                },
                {
                    it.printStackTrace()
                    progressState.value = false
                }
            )
            .also(compositeDisposable::add)

        return waitSessionInvitation
    }

    fun updateSettlement(): LiveData<Unit> {
        val resultData = MutableLiveData<Unit>()

        progressState.value = true

        // A missing settlement, opportunity or id collapses to an empty id through orEmpty, and
        // that id is still sent.
        val opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString().orEmpty()

        compositeDisposable.add(
            settlementRepository
                .getSettlement(opportunityId)
                .retry(3)
                .subscribe(
                    {
                        // Replaces the shared settlement that the polling methods and
                        // getSignatureInfo read.
                        EstateCardActivity.bodySettlement = it
                        progressState.value = false
                        resultData.value = Unit
                    },
                    {
                        it.printStackTrace()
                        progressState.value = false
                    })
        )

        return resultData
    }


    fun skipSigning(): LiveData<Unit> {
        progressState.value = true

        val resultData = MutableLiveData<Unit>()
        val opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString().orEmpty()

        // Moves the settlement out of the "releaseEdsDocs" stage with isCanceled set. On success
        // progressState stays true.
        val settlementStage = PutSettlementFull()
        settlementStage.apply {
            this.opportunityId = opportunityId
            this.settlementStage = "releaseEdsDocs"
            this.formData = FormDataFull(isCanceled = true)
        }

        compositeDisposable.add(settlementRepository
            .putSettlement(settlementStage)
            .subscribe(
                { resultData.value = Unit },
                {
                    it.printStackTrace()
                    progressState.value = false
                }
            ))

        return resultData
    }

    fun getSignatureInfo(): LiveData<SignatureInfoModel> {
        val signatureInfo = MutableLiveData<SignatureInfoModel>()

        // Skips the calculation while a request or wait is in progress and returns a LiveData that
        // never fires.
        if (progressState.value == true) return signatureInfo

        compositeDisposable.add(
            Single
                .fromCallable {
                    val participants =
                        EstateCardActivity.bodySettlement?.participants ?: emptyList()

                    val mainCustomers = participants.filter { it.isMainSettlementCustomer }

                    // Takes the last main customer that has an eds. If there is none, mainEds is
                    // null and the result is haveSignature false, period Long and an empty date.
                    val mainSettlementCustomer = mainCustomers.lastOrNull { it.eds != null }

                    val mainEds = mainSettlementCustomer?.eds

                    val isHaveEds = mainEds != null

                    val dateFormat = SimpleDateFormat("dd.MM.yyyy")

                    val validDate = try {
                        // The date is expected as dd.MM.yyyy, and any parse failure, including the
                        // empty string when no eds exists, yields null.
                        dateFormat.parse(mainEds?.validTo.orEmpty())
                    } catch (e: Exception) {
                        null
                    }

                    var validationPeriod = SignatureValidationPeriod.Long

                    var signatureDate = ""

                    if (mainEds != null) {
                        validationPeriod = when {
                            // Only an isValid of exactly "1" leads to a countdown; any other value
                            // reports Long.
                            mainEds.isValid != "1" -> SignatureValidationPeriod.Long
                            validDate != null -> {

                                val today = Calendar.getInstance()

                                val calendar = Calendar.getInstance().apply { time = validDate }

                                // Integer division truncates to whole days. A validTo 10 days
                                // ahead parses to midnight, so at noon today the gap is 9.5 days,
                                // which gives 9 and falls under Short. Twenty days gives Medium,
                                // 28 or more gives Long, and past dates come out negative and
                                // count as Short.
                                val daysLeft =
                                    (calendar.timeInMillis - today.timeInMillis) / 1000 / 60 / 60 / 24

                                try {
                                    // This is the display form with the month name in the device's
                                    // default locale. It is filled only on this branch, otherwise
                                    // it stays empty.
                                    signatureDate = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                                        .format(validDate)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                when {
                                    daysLeft < 14 -> SignatureValidationPeriod.Short
                                    daysLeft < 28 -> SignatureValidationPeriod.Medium
                                    else -> SignatureValidationPeriod.Long
                                }
                            }
                            else -> SignatureValidationPeriod.Long

                        }
                    }

                    SignatureInfoModel(
                        haveSignature = isHaveEds,
                        signatureValidationPeriod = validationPeriod,
                        displaySignatureValidDate = signatureDate,
                        ed = mainEds
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { signatureInfo.value = it },
                    { it.printStackTrace() }
                )
        )

        return signatureInfo
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
