/*
 * Fetches three kinds of remote content through PikRequests and keeps each result in a public
 * field, which the availability checks then read. Benefit info and benefit control load only while
 * their field is null, whereas modal info reloads on every call. Every subscription is added to
 * one CompositeDisposable.
 */
package ru.zenrara.mobile.main.utils

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.zenrara.mobile.components.FillModalInfo
import ru.zenrara.mobile.flats.FlatsDialogs
import ru.zenrara.mobile.retrofit.PikRequests

class StrapiManager(private val pikRequests: PikRequests) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var modalInfo: ModalInfo? = null
    var benefitInfo: BenefitInfo? = null
    var benefitControl: BenefitControl? = null

    fun isBenefitAvailable(): Boolean = benefitInfo != null

    fun isModalAvailable(): Boolean = modalInfo != null

    /**
     * Returns false until loadBenefitControl has stored a response, and after that follows its
     * activeAndroid flag.
     */
    fun isBenefitAllowed(): Boolean = benefitControl != null && benefitControl!!.activeAndroid

    fun loadBenefitInfo(callback: FlatsDialogs.FillScreen?) {
        if (benefitInfo == null) {
            // retry(1) resubscribes once after an error, and the last observeOn puts parsing and
            // the callback on the main thread.
            compositeDisposable.add(pikRequests.loadBenefitInfo()
                .retry(1)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // The response is converted with toString and parsed by Gson; a parse
                        // error is caught and printed, which leaves benefitInfo unchanged.
                        benefitInfo = Gson().fromJson(it.toString(), BenefitInfo::class.java)
                        // When the parsed data is null, the lambda returns early and the callback
                        // is not invoked.
                        callback?.fillScreen(benefitInfo?.data ?: return@subscribe)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                }))
        }
    }

    fun loadModalInfo(callback: FillModalInfo?) {
        compositeDisposable.add(pikRequests.loadModalInfo()
            .retry(1)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    modalInfo = Gson().fromJson(it.toString(),
                        ModalInfo::class.java)
                    callback?.fill(modalInfo)
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }, {
                it.printStackTrace()
            }))
    }

    fun loadBenefitControl() {
        if (benefitControl == null) {
            compositeDisposable.add(pikRequests.loadBenefitControl()
                .retry(1)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    benefitControl = it
                }, {
                    it.printStackTrace()
                }))
        }
    }

}
