/*
 * Backs a contact form whose data lives in a mutable ContactUsData held by LiveData. For an
 * authorized user, construction loads the user's flats as ContactPair options and prefills phone,
 * email and name. Submitting goes through sendAttachments, which uploads each file, stores the
 * returned items in the form's attachments, and only then calls sendComplaint. sendComplaint posts
 * the whole form and sets successResult to true on success. Every request is kept in one
 * CompositeDisposable, which is cleared in onCleared.
 */
package ru.zenrara.mobile.main.contact_us.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.io.FileUtils

import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.contact_us.domain.ContactAttachment
import ru.zenrara.mobile.main.contact_us.domain.ContactPair
import ru.zenrara.mobile.main.repository.LoginRepository
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.AnswerOpportunityList
import ru.zenrara.mobile.retrofit.models.post.ContactUsData
import ru.zenrara.mobile.retrofit.models.post.Flat

class ContactViewModel(
    private val api: PikRequests,
    private val loginRepository: LoginRepository,
    private val settlementRepository: SettlementRepository
) : ViewModel() {

    private val disposable = CompositeDisposable()

    private val _contactData = MutableLiveData(ContactUsData())
    val contactData: LiveData<ContactUsData> = _contactData

    private val _objects = MutableLiveData<List<ContactPair>>(arrayListOf())
    val objects: LiveData<List<ContactPair>> = _objects

    val successResult = MutableLiveData<Boolean>()

    init {
        // Guests get an empty option list and a blank form.
        if (isAuthorized()) {
            val single = settlementRepository
                .getOpportunities()
                .retry(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

            disposable.add(
                single
                    .map { itemsMapper(it) }
                    .subscribe({ _objects.value = it }, { it.printStackTrace() })
            )

            _contactData.value?.phone = Utils.parseNumber(loginRepository.phone)
            _contactData.value?.from = loginRepository.getEmail()
            _contactData.value?.name = loginRepository.name
            // The fields above were changed in place, so setting the same object again is what
            // notifies observers.
            _contactData.value = _contactData.value
        }
    }

    // Uploads every attachment, then sends the complaint once all uploads complete
    fun sendAttachments(attachments: ArrayList<ContactAttachment>) {
        // With an empty list the stream completes at once and the complaint goes out with no
        // attachments. If any upload still fails after its retry, the error handler runs and
        // sendComplaint is not called.
        disposable.add(Observable.fromIterable(attachments)
            .flatMapSingle {
                val file = FileUtils.getFile(it.path)
                val requestFile = RequestBody.create(
                    MediaType.parse(JavaUtils.getMimeType(it.path)),
                    file
                )
                // Each file is sent as a multipart part named "file", using its own name and the
                // MIME type taken from its path.
                val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                api.uploadAttachment(part)
                    .retry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ _contactData.value?.attachments?.add(it[0]) }, {
                println(it)
            }, { sendComplaint() })
        )
    }

    fun sendComplaint() {
        // Posts whatever _contactData holds at call time, including attachments added by
        // sendAttachments.
        disposable.add(api.sendComplaint(_contactData.value)
            .retry(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                successResult.value = true
            }, { it.printStackTrace() })
        )
    }

    /**
     * A null LiveData value counts as not authorized.
     */
    fun isAuthorized() = loginRepository.isAuthorized.value == true

    /**
     * Flattens every flat of every opportunity into one list, so two opportunities with 3 and 1
     * flats yield 4 pairs.
     */
    private fun itemsMapper(opportunities: List<AnswerOpportunityList>): List<ContactPair> {
        return opportunities.flatMap {
            it.flats.map { flat ->
                ContactPair(
                    getObjectName(flat),
                    flat.guid
                )
            }
        }
    }

    /**
     * For example, an APARTMENT with rooms "2" and area 54.3 becomes "2-комнатные, 54.3 м²".
     */
    private fun getObjectName(flat: Flat): String = when (EstateType.fromId(flat.typeId)) {
        EstateType.APARTMENT -> "${flat.rooms}-комнатные, ${flat.area} м²"
        EstateType.STORAGE -> "Кладовая, ${flat.area} м²"
        EstateType.COMMERCIAL -> "Помещение, ${flat.area} м²"
        EstateType.PARKING -> "Машино-место, ${flat.area} м²"
        else -> {
            // For any other type, rooms containing "studio" gives the studio label; otherwise the
            // rooms count is used.
            if (flat.rooms.contains("studio"))
                "Студия, ${flat.area} м²"
            else
                "Квартира ${flat.rooms}-комнатная, ${flat.area} м²"
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes pending uploads and requests, so their callbacks stop reaching this
        // ViewModel's LiveData.
        disposable.clear()
    }
}
