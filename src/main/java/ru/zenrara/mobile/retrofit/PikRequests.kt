/*
 * Turns calls on three injected API clients into RxJava streams for the app's screens: catalogue
 * and filters, mortgages, booking, authorisation, favourites, the settlement flow, uploads,
 * surveys and chat. Most methods pass their arguments unchanged to one client method and then
 * attach observeOn(main thread) and subscribeOn(io). The subscription therefore happens on an io
 * thread, and results reach subscribers on the Android main thread. The other methods return the
 * client's stream as it is, or only mapped, and leave threading to the caller. Some methods
 * reshape data on the way: they wrap it in PikComplex, parse text with org.json or Gson, or zip
 * search hits with metro data.
 */
package ru.zenrara.mobile.retrofit

import com.google.gson.Gson

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody

import org.json.JSONArray
import org.json.JSONObject

import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogBenefits
import ru.zenrara.mobile.account.reserved.domain.ReservedResponse
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.entities.complex.GenPlanFromNet
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.ApplyAgreementRequest
import ru.zenrara.mobile.retrofit.models.AuthPassword
import ru.zenrara.mobile.retrofit.models.BookingObjectBody
import ru.zenrara.mobile.retrofit.models.CallbackParameters
import ru.zenrara.mobile.retrofit.models.ChatMessageBody
import ru.zenrara.mobile.retrofit.models.FeedbackBody
import ru.zenrara.mobile.retrofit.models.PhoneCheckBody
import ru.zenrara.mobile.retrofit.models.PhoneCodeBody
import ru.zenrara.mobile.retrofit.models.PikComplex
import ru.zenrara.mobile.retrofit.models.PikFavoritesBody
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.ReservedDateTime
import ru.zenrara.mobile.retrofit.models.SendArchiveRequest
import ru.zenrara.mobile.retrofit.models.SettlementBTI
import ru.zenrara.mobile.retrofit.models.SettlementBTICheck
import ru.zenrara.mobile.retrofit.models.SettlementBTILater
import ru.zenrara.mobile.retrofit.models.SettlementBTINow
import ru.zenrara.mobile.retrofit.models.SettlementCell
import ru.zenrara.mobile.retrofit.models.SettlementCellNotOpen
import ru.zenrara.mobile.retrofit.models.SettlementCloseCell
import ru.zenrara.mobile.retrofit.models.SettlementCourierParticipants
import ru.zenrara.mobile.retrofit.models.SettlementCreatePayment
import ru.zenrara.mobile.retrofit.models.SettlementDoc
import ru.zenrara.mobile.retrofit.models.SettlementDoorOpen
import ru.zenrara.mobile.retrofit.models.SettlementDoorOpenStage
import ru.zenrara.mobile.retrofit.models.SettlementEds
import ru.zenrara.mobile.retrofit.models.SettlementElevator
import ru.zenrara.mobile.retrofit.models.SettlementGetKey
import ru.zenrara.mobile.retrofit.models.SettlementGoHome
import ru.zenrara.mobile.retrofit.models.SettlementGoToFlat
import ru.zenrara.mobile.retrofit.models.SettlementGoToPostamat
import ru.zenrara.mobile.retrofit.models.SettlementHomeEndCheck
import ru.zenrara.mobile.retrofit.models.SettlementInspection
import ru.zenrara.mobile.retrofit.models.SettlementMeters
import ru.zenrara.mobile.retrofit.models.SettlementNotComment
import ru.zenrara.mobile.retrofit.models.SettlementOffer
import ru.zenrara.mobile.retrofit.models.SettlementOpenLiftHall
import ru.zenrara.mobile.retrofit.models.SettlementPaySuccess
import ru.zenrara.mobile.retrofit.models.SettlementSMSCode
import ru.zenrara.mobile.retrofit.models.SettlementSaveComment
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccess
import ru.zenrara.mobile.retrofit.models.SettlementSignDoc
import ru.zenrara.mobile.retrofit.models.SettlementSignDocument
import ru.zenrara.mobile.retrofit.models.SettlementStageChange
import ru.zenrara.mobile.retrofit.models.SurveyFormData
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.AuthBody
import ru.zenrara.mobile.retrofit.models.post.AuthRegistrationBody
import ru.zenrara.mobile.retrofit.models.post.ContactUsData
import ru.zenrara.mobile.retrofit.models.post.DocumentWithAttachments
import ru.zenrara.mobile.retrofit.models.post.PikAgreement
import ru.zenrara.mobile.retrofit.models.post.PostAnswer
import ru.zenrara.mobile.retrofit.models.post.PostamatKeyAgreement
import ru.zenrara.mobile.retrofit.models.post.StartSettlement
import ru.zenrara.mobile.retrofit.models.post.TaskForCrm

/**
 * The three constructor clients are the only fields, so no state is kept between calls and methods
 * may be called in any order. api serves most requests. uploadApi serves only the MultipartBody
 * uploads. apiStrapi serves the metro list, settlement-blocked, technical modal, reminders and
 * benefit content.
 */
class PikRequests(
    private val api: PikApi,
    private val uploadApi: PikUploadApi,
    private val apiStrapi: StrApi
) {
    /**
     * subscribeOn sits after observeOn but still moves the upstream subscription onto
     * Schedulers.io(), because subscribeOn affects the subscription wherever it is placed.
     * observeOn then moves every emission and error to the main thread. Every method below that
     * ends with this pair behaves the same way. reset is passed through unchanged.
     */
    fun getAppVersion(reset: Int) =
        api.getAppVersion(reset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The block id is sent with fixed query arguments. The bulk list is wrapped in a PikComplex.
     * The mapping runs before observeOn, so it happens on io.
     */
    fun requestBulk(blockId: Long, progress: Int) =
        api.getBulk(blockId, "1,2,5,103", 1, 1, "social", progress)
            .map { PikComplex(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())


    /**
     * No schedulers are applied, so the caller must choose the subscribe and observe threads.
     */
    fun getChessPlan(blockId: Long, type: Int) =
        api.getChessPlan(blockId, type)

    /**
     * types defaults to null and is passed on as null when omitted. complexId and locations are
     * required.
     */
    fun loadComplexInfo(complexId: String, locations: String, types: String? = null) =
        api.loadComplexInfo(complexId, locations, types)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Only bulkID varies. Every other argument to getProgressBuilding is fixed here, with the last
     * two sent as null, so all callers get the same kind of listing for different bulks.
     */
    fun requestProgressBuilding(bulkID: Int) =
        api.getProgressBuilding(1, bulkID, 1, "all", "years,months,dates", null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Takes no arguments. The usual scheduler pair delivers the result on the main thread.
     */
    fun getApprovals() = api.getApprovals()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Same shape as getApprovals, with no arguments.
     */
    fun getSignatures() = api.getSignatures()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Every argument is nullable and benefitId defaults to null, so a caller may fill only some of
     * them. Null values reach the client unchanged.
     */
    fun getBenefits(flatId: String?, initialPayment: Int?, loanTerm: Int?, benefitId: Long? = null) =
        api.getBenefits(flatId, initialPayment, loanTerm, benefitId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Unlike getBenefits, all four arguments are non-null here. The request is keyed by an Int
     * booking id rather than a flat id, and benefitId is a String.
     */
    fun getBenefitsReserved(bookingId: Int, benefitId: String, initialPayment: Int, loanTerm: Int) =
        api.getBenefitsReserved(bookingId, benefitId, initialPayment, loanTerm)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The selected benefit object from ReservedDialogBenefits is sent as it is, with no mapping.
     */
    fun setReservedBenefit(data: ReservedDialogBenefits.SelectedBenefitData) =
        api.setReservedBenefit(data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Declares Single<GenPlanFromNet> explicitly, so a change in the client's return type fails to
     * compile here instead of reaching callers.
     */
    fun genPlanLoading(complexId: Long): Single<GenPlanFromNet> {
        // retry(1) resubscribes once after an error: if the first load fails it is tried again,
        // and only a second failure reaches onError. An exception thrown in the main-thread
        // subscriber is downstream of retry and is not retried.
        return api.loadGenPlan(complexId)
            .retry(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends filter = 1 to requestFilter and leaves every price, area, floor, sort and paging
     * argument null. Returns the raw client stream without schedulers.
     */
    fun requestFilterParameters(
        blockId: String? = null,
        blockIds: String? = null,
        location: String? = null,
        type: String,
        onlyFlats: Int? = null,
        onlyBlocks: Int? = null
    ) = requestFilter(
        blockId,
        blockIds,
        location,
        type,
        filter = 1,
        onlyFlats = onlyFlats,
        onlyBlocks = onlyBlocks
    )

    /**
     * Goes through requestFilter with filter = 0 and flatLimit fixed at 25, while the caller
     * supplies flatPage. location and onlyBlocks are never passed, so they stay null. No
     * schedulers are applied.
     */
    fun getFilteredFlats(
        blockId: String?,
        blockIds: String?,
        type: String,
        settlement: String? = null,
        slug: String? = null,
        bulkId: String? = null,
        rooms: String? = null,
        priceFrom: Long? = null,
        priceTo: Long? = null,
        areaFrom: Int? = null,
        areaTo: Int? = null,
        floorFrom: Int? = null,
        floorTo: Int? = null,
        notFirstFloor: Int? = null,
        notLastFloor: Int? = null,
        areaLivingFrom: Int? = null,
        areaLivingTo: Int? = null,
        areaKitchenFrom: Int? = null,
        areaKitchenTo: Int? = null,
        hasFinish: Int? = null,
        ready: Int? = null,
        status: String? = null,
        attributes: String? = null,
        onlyFlats: Int? = null,
        sortBy: String? = null,
        orderBy: String? = null,
        flatPage: Int? = null
    ) = requestFilter(
        blockId,
        blockIds,
        type = type,
        filter = 0,
        settlement = settlement,
        slug = slug,
        bulkId = bulkId,
        rooms = rooms,
        priceFrom = priceFrom,
        priceTo = priceTo,
        areaFrom = areaFrom,
        areaTo = areaTo,
        floorFrom = floorFrom,
        floorTo = floorTo,
        notFirstFloor = notFirstFloor,
        notLastFloor = notLastFloor,
        areaLivingFrom = areaLivingFrom,
        areaLivingTo = areaLivingTo,
        areaKitchenFrom = areaKitchenFrom,
        areaKitchenTo = areaKitchenTo,
        hasFinish = hasFinish,
        ready = ready,
        status = status,
        attributes = attributes,
        onlyFlats = onlyFlats,
        sortBy = sortBy,
        orderBy = orderBy,
        flatPage = flatPage,
        flatLimit = 25
    ).map { filterNow -> filterNow }

    /**
     * The single place where filter arguments reach api.getFilter, each passed by name, with
     * blockIds going to the client's blocksId. Every parameter except type and filter defaults to
     * null. A new filter option must therefore be added here, in the client call and in the public
     * wrapper that exposes it; otherwise it silently stays null.
     */
    private fun requestFilter(
        blockId: String? = null,
        blockIds: String? = null,
        location: String? = null,
        type: String,
        filter: Int,
        settlement: String? = null,
        slug: String? = null,
        bulkId: String? = null,
        rooms: String? = null,
        priceFrom: Long? = null,
        priceTo: Long? = null,
        areaFrom: Int? = null,
        areaTo: Int? = null,
        floorFrom: Int? = null,
        floorTo: Int? = null,
        notFirstFloor: Int? = null,
        notLastFloor: Int? = null,
        areaLivingFrom: Int? = null,
        areaLivingTo: Int? = null,
        areaKitchenFrom: Int? = null,
        areaKitchenTo: Int? = null,
        hasFinish: Int? = null,
        ready: Int? = null,
        status: String? = null,
        attributes: String? = null,
        onlyFlats: Int? = null,
        onlyBlocks: Int? = null,
        sortBy: String? = null,
        orderBy: String? = null,
        flatPage: Int? = null,
        flatLimit: Int? = null
    ) = api.getFilter(
        blockId = blockId,
        blocksId = blockIds,
        location = location,
        type = type,
        filter = filter,
        onlyFlats = onlyFlats,
        onlyBlocks = onlyBlocks,
        settlement = settlement,
        slug = slug,
        bulkId = bulkId,
        rooms = rooms,
        priceFrom = priceFrom,
        priceTo = priceTo,
        areaFrom = areaFrom,
        areaTo = areaTo,
        floorFrom = floorFrom,
        floorTo = floorTo,
        notFirstFloor = notFirstFloor,
        notLastFloor = notLastFloor,
        areaLivingFrom = areaLivingFrom,
        areaLivingTo = areaLivingTo,
        areaKitchenFrom = areaKitchenFrom,
        areaKitchenTo = areaKitchenTo,
        ready = ready,
        status = status,
        hasFinish = hasFinish,
        attributes = attributes,
        sortBy = sortBy,
        orderBy = orderBy,
        flatPage = flatPage,
        flatLimit = flatLimit
    )

    /**
     * query is passed through unchanged, with the usual scheduler pair.
     */
    fun getBanksData(query: String) = api.getBanksData(query)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())


    /**
     * The three numeric arguments around loc are fixed values. getBlockV2 below takes only loc.
     */
    fun getBlock(loc: String) = api.getBlock(1, 1, loc, 1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Parses the text from the response's toString() into a JSONArray inside map. If that text is
     * not a JSON array, JSONArray throws and the stream ends with that error. With no schedulers,
     * the parsing runs on whatever thread the client emits on.
     */
    fun loadOtherRegion() = api.loadOtherRegion()
        .map { JSONArray(it.toString()) }

    /**
     * Same JSONArray parsing as loadOtherRegion, keyed by guId.
     */
    fun loadComplexInProgramBank(guId: String) =
        api.loadComplexInProgramBank(guId)
            .map { JSONArray(it.toString()) }

    /**
     * isNoNeedFilter = true sends null where the default false sends the fixed "clients" value. No
     * schedulers are applied.
     */
    fun loadNews(guidUrl: String, isNoNeedFilter: Boolean = false) =
        api.loadNews(guidUrl, if (isNoNeedFilter) null else "clients")

    /**
     * Parses the response text into a JSONObject. A JSON array or other non-object text makes the
     * map throw and the stream fail.
     */
    fun loadInfoNews(id: String) = api.loadInfoNews(id = id)
        .map { JSONObject(it.toString()) }

    /**
     * Same JSONObject parsing as loadInfoNews. tags is passed by name.
     */
    fun loadApiYrl(tags: String) = api.loadApiYrl(tags = tags)
        .map { JSONObject(it.toString()) }

    /**
     * Takes no arguments and parses the response text into a JSONObject, as loadInfoNews does.
     */
    fun getMortgagePartners() = api.getMortgagePartners()
        .map { JSONObject(it.toString()) }

    /**
     * All nine values are passed by position in the declared order. Several share a type: five are
     * Int and four are String. A swapped pair therefore compiles but sends wrong values. No
     * schedulers are applied.
     */
    fun getMortgageCalculator(
        mortgageType: String,
        realtyCost: Int,
        initialPayment: Int,
        period: Int,
        age: Int,
        locations: String,
        objectTypes: String,
        personalInsurance: Int,
        optionalType: String
    ) = api.getMortgageCalculator(
        mortgageType,
        realtyCost,
        initialPayment,
        period,
        age,
        locations,
        objectTypes,
        personalInsurance,
        optionalType
    )

    /**
     * location is passed through, and the client stream is returned without schedulers.
     */
    fun getShowroomList(location: String) = api.getShowroomList(location)

    /**
     * Posts the whole PhoneCodeBody, with no schedulers.
     */
    fun postOfficePrimaryAppointment(body: PhoneCodeBody) =
        api.postOfficePrimaryAppointment(body)

    /**
     * Sends the same PhoneCodeBody type as postOfficePrimaryAppointment, but through the client's
     * put call. No schedulers are applied.
     */
    fun putOfficePrimaryAppointment(body: PhoneCodeBody) =
        api.putOfficePrimaryAppointment(body)

    /**
     * Builds the call from three fields of PhoneCodeBody (office_id, subcategory_id and tz) plus
     * the fixed "16" in third place. No other field of the body is sent.
     */
    fun getOfficePrimaryAppointment(body: PhoneCodeBody) = api.getOfficePrimaryAppointment(
        body.office_id,
        body.subcategory_id,
        "16",
        body.tz
    )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * ReservedToResponse converts each page inside map, before observeOn. The conversion therefore
     * runs on io, and only the converted value reaches the main thread.
     */
    fun getReserved(page: Int) =
        api.getReserved(page)
            .map(ReservedToResponse)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * bookingId is a String here, while getBenefitsReserved takes an Int booking id.
     */
    fun getBooking(bookingId: String) =
        api.getBooking(bookingId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Sends the PhoneCheckBody unchanged and delivers the answer on the main thread.
     */
    fun postPhoneCheck(body: PhoneCheckBody) =
        api.postPhoneCheck(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Sends the AuthPassword body unchanged. postAuth and postAuthRegistration take their own body
     * types.
     */
    fun postAuthPassword(body: AuthPassword) =
        api.postAuthPassword(
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The BookingObjectBody goes out unchanged. There is no retry, so a failed post reaches
     * onError after a single attempt.
     */
    fun postBookingObject(body: BookingObjectBody) =
        api.postBookingObject(
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Takes no body and no arguments.
     */
    fun postRepair() =
        api.postRepair()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * locationIds is passed as one String. No schedulers are applied.
     */
    fun getStories(locationIds: String) = api.getStories(locationIds)

    /**
     * Sends the AuthBody unchanged with the usual scheduler pair.
     */
    fun postAuth(body: AuthBody) = api.postAuth(body)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())


    /**
     * Registration and changePassword share AuthRegistrationBody but go to different client calls.
     */
    fun postAuthRegistration(body: AuthRegistrationBody) =
        api.postAuthRegistration(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())


    /**
     * The body type is AuthRegistrationBody, and it is sent with the client's putAuthPassword, so
     * this method's name differs from the client call it makes.
     */
    fun changePassword(body: AuthRegistrationBody) =
        api.putAuthPassword(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())


    /**
     * Takes no arguments and delivers the customer on the main thread.
     */
    fun getCustomer() =
        api.getCustomer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Converts the flat card (CurrentFlat) into PikFlat on io before delivery on the main thread.
     */
    fun getCurrentFlat(id: String) = api.getFlatCard(flatId = id)
        .map(CurrentFlatToPikFlat)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * finishId may be null and is then passed on as null. guID is required.
     */
    fun getBookingAgreement(guID: String, finishId: String?) = api.getBookingAgreement(guID, finishId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * guID is nullable in the signature, but !! throws NullPointerException at the call of
     * getBookingInfo when guID is null. The exception is thrown immediately, not delivered through
     * onError, so a null check must happen before calling.
     */
    fun getBookingInfo(guID: String?) = api.getBookingInfo(guID!!)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Posts the PikAgreement unchanged.
     */
    fun postBookingAgreement(body: PikAgreement) = api.postBookingAgreement(body)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Declares Single<PostAnswer> explicitly. id is passed as it is.
     */
    fun deleteIpotekaForm(id: String): Single<PostAnswer> {
        return api.deleteIpotekaForm(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Adding and removing a favourite share PikFavoritesBody, and both send it unchanged.
     */
    fun postFavourite(body: PikFavoritesBody) =
        api.postFavourite(
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Counterpart of postFavourite. This class keeps no favourites list, so a later getFavourite
     * call is needed to see the change.
     */
    fun deleteFavourite(body: PikFavoritesBody) =
        api.deleteFavourite(
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The favourite flats become a List of PikFlat, so no flats gives an empty list.
     */
    fun getFavourite() =
        api.getFavourite()
            .map { it.flats.map(FavouriteToPikFlat::apply) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Reads only the session of the given activity and makes no request. An empty userToken gives
     * false, and any non-empty token gives true.
     */
    fun hasToken(ctx: PikActivity) = ctx.session.userToken.isNotEmpty()

    /**
     * bulk_id is passed through with the usual scheduler pair.
     */
    fun getGallery(bulk_id: String) = api.getGallery(bulk_id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * No arguments and no schedulers.
     */
    fun getRegionMenu() = api.getRegionMenu()

    /**
     * loc is passed through. No schedulers are applied.
     */
    fun getSlider(loc: String) = api.getSlider(loc)

    /**
     * Returns a mutable ArrayList of Complex parsed from the response text, so callers can add or
     * remove entries, with the texts FilteredGkListMapper makes for showing. isNew is sent as the "new" query. No schedulers are applied, so the caller
     * must pick the threads.
     */
    fun getFilteredGkList(
        location: String,
        settlement: String? = null,
        ready: Int? = null,
        priceFrom: Long? = null,
        priceTo: Long? = null,
        rooms: String? = null,
        isNew: Int? = null,
        hasFinish: Int? = null,
        typeId: String? = null,
        parkingType: Int? = null,
        hasStorehouse: Int? = null,
        timeOnFoot: Int? = null,
        timeByTransport: Int? = null,
        blocks: String? = null,
        district: String? = null
    ) = api.getFilteredGkList(
        location,
        typeId?.toString(),
        settlement = settlement,
        ready = ready,
        priceFrom = priceFrom,
        priceTo = priceTo,
        rooms = rooms,
        isNew = isNew,
        hasFinish = hasFinish,
        parkingType = parkingType,
        hasStorehouse = hasStorehouse,
        timeOnFoot = timeOnFoot,
        timeByTransport = timeByTransport,
        blocks = blocks,
        district = district
    ).map { response ->
        val gkForShow = ArrayList(Gson().fromJson(response.toString(), Array<Complex>::class.java).toList())
        // This ArrayList is the lambda's value and goes into FilteredGkListMapper. A Gson parse
        // error in the step above ends the stream before the mapper runs. An empty JSON array
        // gives an empty list.
        gkForShow
    }.map(FilteredGkListMapper)

    /**
     * The search result is zipped with the metro list by SearchGkWithMetro, which adds each
     * complex's metro line colour, travel times and address text. Zip emits only once both
     * sources have emitted, so a failed or empty metro request fails or
     * empties the search as well. subscribeOn sits below the zip, so both sources are subscribed
     * on io even though getMetroList applies no schedulers. The 300 ms debounce and
     * distinctUntilChanged act only inside this one stream. Each call to searchGk builds a new
     * stream, so they do not throttle or dedupe repeated calls. distinctUntilChanged compares the
     * parsed lists with equals.
     */
    fun searchGk(searchedName: String) =
        api.searchGk(searchedName).toFlowable()
            .zipWith(getMetroList().toFlowable(BackpressureStrategy.BUFFER), SearchGkWithMetro)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Takes only loc, unlike getBlock, which adds fixed numeric arguments.
     */
    fun getBlockV2(loc: String) = api.getBlockV2(loc)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    // Полномочия агента на совершение сделки
    fun getOpportunityList() = api.getOpportunityList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    // Статус бронирования
    fun getSettlement(id: Int) = api.getSettlement(
        id = id
    )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    // Назначени дат и статусов для назначения дат и времени
    fun putSettlement(body: StartSettlement) =
        api.putSettlement(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Лист дата и времени
    fun getSettlementDateTime(
        flatId: String
    ) = api.getSettlementDateTime(
        flatId = flatId
    )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    // Полномочия клиента на совершение сделки
    fun getSettlementOffer(opportunityId: String) =
        api.getSettlementOffer(
            opportunityId = opportunityId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Полномочия на совершение сделки
    fun putSettlementAgreeOffer(body: SettlementOffer) =
        api.putSettlementAgreeOffer(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Форма оплаты
    fun putSettlementAgreeDoc(body: SettlementDoc) =
        api.putSettlementAgreeDoc(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Список услуг для ВТИ
    fun getSubcategory() =
        api.getSubcategory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Заяку на ВТИ
    fun putSettlementBTI(body: SettlementBTI) =
        api.putSettlementBTI(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Уведомить позже по ВТИ
    fun putSettlementBTILater(body: SettlementBTILater) =
        api.putSettlementBTILater(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Уведомить прямо сейчас по ВТИ
    fun putSettlementBTINow(body: SettlementBTINow) =
        api.putSettlementBTINow(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Проверить получены ли данные по курьеру
    fun getSettlementCourierData() =
        api.getSettlementCourierData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Участники заселения и отправленные данные с помощью курьера
    fun putSettlementCourierParticipants(body: SettlementCourierParticipants) =
        api.putSettlementCourierParticipants(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Выбор формы договора
    fun putSettlementCreatePay(body: SettlementCreatePayment) =
        api.putSettlementCreatePay(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Согласовать дату и время
    fun putSettlementDateTime(body: ReservedDateTime) =
        api.putSettlementDateTime(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Sends the SettlementSberSuccess body unchanged, with the same scheduler pair as the other
     * settlement put calls.
     */
    fun putSettlementSberSuccess(body: SettlementSberSuccess) =
        api.putSettlementSberSuccess(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Получение своей ЭЦП
    fun putSettlementEdsReady(body: SettlementEds) =
        api.putSettlementEdsReady(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Получение смс кода для подписания документа самозанятым
    fun putSettlementGetSMSCode(body: SettlementEds) =
        api.putSettlementGetSMSCode(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Проверка смс кода для подписания документа самозанятым
    fun putSettlementSMSCode(body: SettlementSMSCode) =
        api.putSettlementSMSCode(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Отправить код от постамата который получил клиент
    fun putSettlementGoToPostamat(body: SettlementGoToPostamat) =
        api.putSettlementGoToPostamat(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Проверка передачи ВТИ
    fun putSettlementBTICheck(body: SettlementBTICheck) =
        api.putSettlementBTICheck(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Отправил клиента по адресу обьекта
    fun putSettlementGoHome(body: SettlementGoHome) =
        api.putSettlementGoHome(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Подключить сотрудника которого зовет клиент
    fun putSettlementDoorOpen(body: SettlementDoorOpen) =
        api.putSettlementDoorOpen(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Успешное открытие двери/ворот
    fun putSettlementDoorOpenStage(body: SettlementDoorOpenStage) =
        api.putSettlementDoorOpenStage(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Отправить заявку на подписание документов
    fun putSettlementSignDoc(body: SettlementSignDoc) =
        api.putSettlementSignDoc(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Успешное открытие ячейки постамата
    fun putSettlementOpenCell(body: SettlementCell) =
        api.putSettlementOpenCell(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Не удаолось открыть ячейку
    fun putSettlementOpenCellNotOpen(body: SettlementCellNotOpen) =
        api.putSettlementOpenCellNotOpen(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Проверить получен ключ/все другое
    fun putSettlementGetKey(body: SettlementGetKey) =
        api.putSettlementGetKey(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Проверить закрыта ли ячейка
    fun putSettlementCloseCell(body: SettlementCloseCell) =
        api.putSettlementCloseCell(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Заказ или вызов лифта
    fun putSettlementElevator(body: SettlementElevator) =
        api.putSettlementElevator(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    // Открытие лифта
    fun putSettlementOpenLiftHall(body: SettlementOpenLiftHall) =
        api.putSettlementOpenLiftHall(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Sends the SettlementGoToFlat body unchanged. Nothing here checks or alters the body before
     * it is sent.
     */
    fun putSettlementGoToFlat(body: SettlementGoToFlat) =
        api.putSettlementGoToFlat(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Осмотр
    fun putSettlementInspection(body: SettlementInspection) =
        api.putSettlementInspection(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Изменить статус
    fun changeSettlementStage(body: SettlementStageChange) =
        api.changeSettlementStage(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * typeId and roomId are passed by position. getRoomInspectionCategoryNotRooms is the variant
     * without a room.
     */
    fun getRoomInspectionCategory(typeId: String, roomId: Int) =
        api.getRoomInspectionCategory(typeId, roomId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Variant of getRoomInspectionCategory that is called with typeId only.
     */
    fun getRoomInspectionCategoryNotRooms(typeId: String) =
        api.getRoomInspectionCategoryNotRooms(typeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Изменить статус
    fun putSettlementNotComment(body: SettlementNotComment) =
        api.putSettlementNotComment(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Изменить статус
    fun putSettlementSaveComment(body: SettlementSaveComment) =
        api.putSettlementSaveComment(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Изменить статус
    fun putSettlementMeters(
        body: SettlementMeters
    ) =
        api.putSettlementMeters(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Изменить статус
    fun putSettlementHomeEndCheck(

        body: SettlementHomeEndCheck
    ) =
        api.putSettlementHomeEndCheck(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Отправить подпись документа
    fun putSettlementSignDocument(
        body: SettlementSignDocument
    ) =
        api.putSettlementSignDocument(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // список свободного времени
    fun getTime(city_id: String) =
        api.getTime(
            city_id = city_id
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())


    /**
     * Sends the SettlementPaySuccess body unchanged.
     */
    fun putSettlementPaySuccess(
        body: SettlementPaySuccess
    ) =
        api.putSettlementPaySuccess(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())


    // Отправить на почту архив с документами
    fun sendArchiveToEmail(
        body: SendArchiveRequest
    ) =
        api.sendArchiveToEmail(
            request = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Изменить статус
    fun putSettlementFull(body: PutSettlementFull) =
        api.putSettlementStage(
            body = body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Always calls getServicesContent with the same fixed "forSettlement" value, so callers cannot
     * vary it.
     */
    fun getServicesContent() =
        api.getServicesContent("forSettlement")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * url is forwarded unchanged. The result arrives on the main thread, so any heavy processing
     * in the subscriber also runs there.
     */
    fun downloadFile(url: String) =
        api.downloadFile(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The four parts go to uploadApi in this order. All four are MultipartBody.Part, so swapping
     * two of them still compiles but puts them in the wrong slots.
     */
    fun uploadFile(type: MultipartBody.Part, domainId: MultipartBody.Part, id: MultipartBody.Part, request: MultipartBody.Part) =
        uploadApi.uploadFile(type, domainId, id, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Получить соглашение
    fun postamatKeyAgreement(opportunityId: Long): Single<PostamatKeyAgreement> =
        api.postamatKeyAgreement(
            opportunityId = opportunityId,
            type = "settlement_agreement"
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    // Подписать соглашение
    fun applyPostamatKeyAgreement(request: ApplyAgreementRequest): Single<AnswerResult> =
        api.applyPostamatKeyAgreement(
            request = request
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Sends a single part through uploadApi rather than api.
     */
    fun uploadAttachment(file: MultipartBody.Part) =
        uploadApi.uploadAttachment(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * body is nullable and is passed on as null when it is null.
     */
    fun sendComplaint(body: ContactUsData?) =
        api.sendComplaint(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    /**
     * Sends the FeedbackBody unchanged.
     */
    fun postFeedback(body: FeedbackBody) =
        api.postFeedback(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The ids go in the order guid, serviceId, objectId. The two Int ids can be swapped without a
     * compile error.
     */
    fun getSurvey(
        guid: String,
        serviceId: Int,
        objectId: Int,
    ) = api.getSurvey(guid, serviceId, objectId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Sends the filled SurveyFormData unchanged.
     */
    fun putSurvey(
        body: SurveyFormData
    ) = api.putSurvey(body)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    /**
     * Applies no schedulers of its own. searchGk relies on the subscribeOn further down its chain,
     * and any other caller must pick threads itself.
     */
    fun getMetroList() = apiStrapi.getMetroStations()
    
    /**
     * An apiStrapi call with the usual scheduler pair.
     */
    fun getSettlementBlocked() = apiStrapi.getSettlementBlocked()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
    
    /**
     * Same shape as getSettlementBlocked, for the technical modal.
     */
    fun getTechnicalModal() = apiStrapi.getTechnicalModal()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
    
    /**
     * Parses the apiStrapi response text into a JSONArray. Text that is not an array fails the
     * stream. No schedulers are applied.
     */
    fun clientReminders() = apiStrapi.clientReminders()
        .map { JSONArray(it.toString()) }
    
    /**
     * Parses the apiStrapi response text into a JSONObject. No schedulers are applied.
     */
    fun loadBenefitInfo() = apiStrapi.loadBenefitInfo()
        .map { JSONObject(it.toString()) }
    
    /**
     * Same JSONObject parsing as loadBenefitInfo.
     */
    fun loadModalInfo() = apiStrapi.loadModalInfo()
        .map { JSONObject(it.toString()) }
    
    /**
     * Returns the apiStrapi stream unparsed and without schedulers, unlike loadBenefitInfo.
     */
    fun loadBenefitControl() = apiStrapi.loadBenefitControl()
    
    // document
    fun getListDocuments(bulkId: String) = api.getListDocuments(bulkId = bulkId)
        .map { JSONObject(it.toString()) }

    /**
     * complexId is passed through. No schedulers are applied.
     */
    fun getContent(complexId: String) = api.getContent(complexId)

    /**
     * The CallbackParameters object is forwarded as it is to the client's orderCallBack.
     */
    fun orderCallback(callbackParameters: CallbackParameters) = api.orderCallBack(callbackParameters)

    /**
     * timeZone is passed to the client's getCallBacks. No schedulers are applied.
     */
    fun getCallbackDateTime(timeZone: String) = api.getCallBacks(timeZone)

    /**
     * Takes no arguments and delivers the messages on the main thread.
     */
    fun getChatMessages() =
        api.getChatMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Wraps text in a new ChatMessageBody. An empty string is sent as it is.
     */
    fun sendChatMessage(text: String) =
        api.postChatMessage(ChatMessageBody(text))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * The ProgressCallback is handed to uploadApi together with the file. No schedulers are
     * applied here.
     */
    fun uploadDocumentPhoto(
        file: MultipartBody.Part, progressCallback: ProgressCallback) =
        uploadApi.uploadDocumentPhoto(file, progressCallback)

    /**
     * uploadGuid is passed through. No schedulers are applied.
     */
    fun deleteDocumentPhoto(uploadGuid: String) = api.deleteDocumentPhoto(uploadGuid)

    /**
     * Takes no arguments and returns the client stream unchanged.
     */
    fun loadMyDocuments() = api.loadMyDocuments()

    /**
     * Sends the DocumentWithAttachments object unchanged.
     */
    fun attachFilesToDocument(documentWithAttachments: DocumentWithAttachments) = api.attachFilesToDocument(documentWithAttachments)

    /**
     * Builds TaskForCrm(taskGuid, documentGuid) in that order. Both are Strings, so swapped
     * arguments compile but send each id in the other's place.
     */
    fun sendTaskToCrm(taskGuid: String, documentGuid: String) = api.sendTaskToCrm(TaskForCrm(taskGuid, documentGuid))
}
