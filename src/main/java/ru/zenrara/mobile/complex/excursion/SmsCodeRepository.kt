/*
 * Collects the fields of an office appointment request in a PhoneCodeBody held by
 * LocalSmsDataSource and sends it through PikRequests. The view models fill the body step by step
 * through the setters. The two request methods build the network calls from that body as Rx
 * Singles, which run only when subscribed. A weakly held singleton in the companion hands the same
 * instance to every caller while any of them keeps a strong reference.
 */
package ru.zenrara.mobile.complex.excursion

import io.reactivex.Single

import java.lang.ref.WeakReference

import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.PhoneCodeBody
import ru.zenrara.mobile.retrofit.models.post.MessageAnswer

class SmsCodeRepository(
    private val remoteDataSource: PikRequests,
    private val localSmsDataSource: LocalSmsDataSource
) {
    companion object {
        private var smsCodeRepository: WeakReference<SmsCodeRepository>? = null

        /**
         * A new instance is created only when none exists or the old one was collected. When an
         * instance is reused, the arguments are ignored.
         */
        fun getRepository(remoteDataSource: PikRequests, localSmsDataSource: LocalSmsDataSource): WeakReference<SmsCodeRepository>? {
            if ( smsCodeRepository == null || smsCodeRepository?.get() == null ) {
                smsCodeRepository = WeakReference( SmsCodeRepository(remoteDataSource, localSmsDataSource ) )
            }

            return smsCodeRepository
        }
    }

    fun requestSmsCodeForOfficeAppointment(): Single<MessageAnswer> {
        // Only the stored phone is copied into this request body.
        val body = PhoneCodeBody(
            phone = localSmsDataSource.phoneCodeBody.phone
        )

        return remoteDataSource.postOfficePrimaryAppointment(body)
    }

    /**
     * copy leaves the stored body's code untouched. The PUT runs only after the POST succeeds,
     * and a POST error ends the chain.
     */
    fun finishAppointment(smsCode: String? = null): Single<MessageAnswer> {
        return remoteDataSource.postOfficePrimaryAppointment(
            localSmsDataSource.phoneCodeBody.copy(code = smsCode)
        ).flatMap {
            // The POST's answer is discarded; only the PUT's MessageAnswer reaches the subscriber.
            remoteDataSource.putOfficePrimaryAppointment(
                localSmsDataSource.phoneCodeBody
            )
        }
    }

    fun setNameAndPhone(clientName: String, clientPhone: String) {
        localSmsDataSource.phoneCodeBody.let {
            it.name = clientName
            it.phone = clientPhone
        }
    }

    fun setOfficeId(officeId: Long) {
        // The numeric id is stored as its decimal string.
        localSmsDataSource.phoneCodeBody.office_id = officeId.toString()
    }

    fun setTimeForVisit(timeForVisit: String) {
        localSmsDataSource.phoneCodeBody.time = timeForVisit
    }

    fun setTimeZone(currentTimeZone: String) {
        localSmsDataSource.phoneCodeBody.tz = currentTimeZone
    }

    fun setDateForVisit(currentDate: String) {
        localSmsDataSource.phoneCodeBody.date = currentDate
    }

    /**
     * Returns the phone as stored, including the prefix that step 2 adds.
     */
    fun getPhoneNumber() = localSmsDataSource.phoneCodeBody.phone

}
