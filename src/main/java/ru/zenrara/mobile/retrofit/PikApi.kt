/*
 * Declares, as a Retrofit service interface, every HTTP call the app makes to its backend. Each
 * annotation gives the verb and a path, built from the companion constants and sometimes carrying
 * a fixed query string. Parameters fill query strings, path segments or a JSON body, and the
 * return type picks the RxJava wrapper that delivers the parsed reply. Many settlement-stage calls
 * share one verb and path and differ only in the body type they serialize. The interface holds no
 * state, and calls need no order among themselves beyond what the server expects.
 */
package ru.zenrara.mobile.retrofit

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.zenrara.mobile.account.reserved.dialogs.ReservedDialogBenefits
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.entities.complex.ComplexInfoFromNet
import ru.zenrara.mobile.entities.complex.GenPlanFromNet
import ru.zenrara.mobile.entities.news.NewsFromNet
import ru.zenrara.mobile.entities.search.SearchedComplex
import ru.zenrara.mobile.home.stories.PikStories
import ru.zenrara.mobile.retrofit.models.ApplyAgreementRequest
import ru.zenrara.mobile.retrofit.models.AuthPassword
import ru.zenrara.mobile.retrofit.models.BookingObjectBody
import ru.zenrara.mobile.retrofit.models.ChatMessage
import ru.zenrara.mobile.retrofit.models.ChatMessageBody
import ru.zenrara.mobile.retrofit.models.CalculatorData
import ru.zenrara.mobile.retrofit.models.CallbackFromNet
import ru.zenrara.mobile.retrofit.models.CallbackParameters
import ru.zenrara.mobile.retrofit.models.ContentObject
import ru.zenrara.mobile.retrofit.models.CurrentFlat
import ru.zenrara.mobile.retrofit.models.DeleteFilterBody
import ru.zenrara.mobile.retrofit.models.FavouriteData
import ru.zenrara.mobile.retrofit.models.FeedbackBody
import ru.zenrara.mobile.retrofit.models.FilterFromWeb
import ru.zenrara.mobile.retrofit.models.Form
import ru.zenrara.mobile.retrofit.models.PhoneCheckBody
import ru.zenrara.mobile.retrofit.models.PhoneCodeBody
import ru.zenrara.mobile.retrofit.models.PikBenefitCalc
import ru.zenrara.mobile.retrofit.models.PikBooking
import ru.zenrara.mobile.retrofit.models.PikBulk
import ru.zenrara.mobile.retrofit.models.PikComplex
import ru.zenrara.mobile.retrofit.models.PikFavoritesBody
import ru.zenrara.mobile.retrofit.models.PikFilter
import ru.zenrara.mobile.retrofit.models.PikPhotoProgress
import ru.zenrara.mobile.retrofit.models.PikReservedResponse
import ru.zenrara.mobile.retrofit.models.PikSignature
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
import ru.zenrara.mobile.retrofit.models.SettlementComment
import ru.zenrara.mobile.retrofit.models.SettlementCourierParticipants
import ru.zenrara.mobile.retrofit.models.SettlementCreatePayment
import ru.zenrara.mobile.retrofit.models.SettlementDoc
import ru.zenrara.mobile.retrofit.models.SettlementDoorOpen
import ru.zenrara.mobile.retrofit.models.SettlementDoorOpenStage
import ru.zenrara.mobile.retrofit.models.SettlementEds
import ru.zenrara.mobile.retrofit.models.SettlementElevator
import ru.zenrara.mobile.retrofit.models.SettlementFormPayBody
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
import ru.zenrara.mobile.retrofit.models.ShowroomFromNet
import ru.zenrara.mobile.retrofit.models.SurveyFormData
import ru.zenrara.mobile.retrofit.models.TaskFromNet
import ru.zenrara.mobile.retrofit.models.post.AnswerBookingObject
import ru.zenrara.mobile.retrofit.models.post.AnswerDateTime
import ru.zenrara.mobile.retrofit.models.post.AnswerDefects
import ru.zenrara.mobile.retrofit.models.post.AnswerOpportunityList
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.AnswerSelectFormPay
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlementOffer
import ru.zenrara.mobile.retrofit.models.post.AnswerSubcategory
import ru.zenrara.mobile.retrofit.models.post.AnswerSuccessSendDateTime
import ru.zenrara.mobile.retrofit.models.post.AuthBody
import ru.zenrara.mobile.retrofit.models.post.AuthRegistrationBody
import ru.zenrara.mobile.retrofit.models.post.ContactUsData
import ru.zenrara.mobile.retrofit.models.post.DocumentWithAttachments
import ru.zenrara.mobile.retrofit.models.post.FilterToWeb
import ru.zenrara.mobile.retrofit.models.post.FlatData
import ru.zenrara.mobile.retrofit.models.post.GalleryAnswer
import ru.zenrara.mobile.retrofit.models.post.KeyMessageAnswer
import ru.zenrara.mobile.retrofit.models.post.MessageAnswer
import ru.zenrara.mobile.retrofit.models.post.OrderDatesAnswer
import ru.zenrara.mobile.retrofit.models.post.PikAgreement
import ru.zenrara.mobile.retrofit.models.post.PikBank
import ru.zenrara.mobile.retrofit.models.post.PikBlocks
import ru.zenrara.mobile.retrofit.models.post.PostAnswer
import ru.zenrara.mobile.retrofit.models.post.PostamatKeyAgreement
import ru.zenrara.mobile.retrofit.models.post.RequestAs
import ru.zenrara.mobile.retrofit.models.post.ServicesResponse
import ru.zenrara.mobile.retrofit.models.post.StartSettlement
import ru.zenrara.mobile.retrofit.models.post.SurveyData
import ru.zenrara.mobile.retrofit.models.post.SurveyResult
import ru.zenrara.mobile.retrofit.models.post.TaskForCrm
import ru.zenrara.mobile.retrofit.models.post.TimeAnswer
import ru.zenrara.mobile.retrofit.models.post.VersionResponse

/**
 * Retrofit builds the implementation at runtime, so every method here is a request template. Each
 * returned Single, Observable, Maybe or Completable is cold: the request runs only on subscribe,
 * and again on each new subscription. For body-typed results, a non-2xx status arrives as an error
 * rather than a value.
 */
interface PikApi {

    // Вернет версию
    @GET(V1 + "app")
    fun getAppVersion(@Query("reset") reset: Int): Single<VersionResponse>

    // Состояние отправки данных о клиенте в СРМ
    @GET("v1/customer/")
    fun getCustomer(): Single<RequestAs>

    // Ввод телефона для обычного входа
    @POST(V1 + "phone/check")
    fun postPhoneCheck(@Body body: PhoneCheckBody): Single<KeyMessageAnswer>

    // Авторизация для обычного входа
    @POST(V1 + "auth")
    fun postAuth(@Body body: AuthBody): Single<PostAnswer>

    /**
     * The leading slash makes this path resolve from the host root and drop any path part of the
     * base URL, while putAuthPassword below uses a relative path to the same v1/auth/password.
     */
    @POST("/v1/auth/password")
    fun postAuthPassword(@Body body: AuthPassword): Single<KeyMessageAnswer>

    /**
     * Takes the same body type as postAuthRegistration, but sends PUT to the password path instead
     * of POST to the registration path.
     */
    @PUT("v1/auth/password")
    fun putAuthPassword(@Body body: AuthRegistrationBody): Single<PostAnswer>

    // Регистрация для обычного входа
    @POST(V1 + "auth/registration")
    fun postAuthRegistration(@Body body: AuthRegistrationBody): Single<PostAnswer>

    // Резервирование. Начальная загрузка
    @GET(V2 + "booking")
    fun getReserved(@Query("page") page: Int): Observable<PikReservedResponse>

    /**
     * The fixed type=remark stays in the URL, so this call has no parameters and always asks for
     * the same list.
     */
    @GET(V1 + "settlement/subcategory?type=remark")
    fun getSubcategory(): Single<ArrayList<AnswerSubcategory>>

    /**
     * Retrofit appends the parameters after the fixed query. For example, typeId "5" and roomId 3
     * give v1/settlement/subcategory?type=defect&typeId=5&roomId=3.
     */
    @GET(V1 + "settlement/subcategory?type=defect")
    fun getRoomInspectionCategory(
        @Query("typeId") typeId: String,
        @Query("roomId") roomId: Int
    ): Single<ArrayList<AnswerDefects>>

    /**
     * Same URL as the method above but without roomId, so the list is filtered by typeId alone.
     */
    @GET(V1 + "settlement/subcategory?type=defect")
    fun getRoomInspectionCategoryNotRooms(@Query("typeId") typeId: String): Single<ArrayList<AnswerDefects>>

    // Резервирование. Стадии сделки
    @GET(V1 + "settlement")
    fun getSettlement(@Query("opportunityId") id: Int): Single<AnswerSettlement>

    // Данные по избранному
    @GET(V1 + "favourite")
    fun getFavourite(): Observable<FavouriteData>

    // Записаться на КЗ
    @POST(V1 + "booking/object")
    fun postBookingObject(@Body body: BookingObjectBody): Single<AnswerBookingObject>

    // Получить даты посещения
    @GET(V1 + "opportunity/delivery?delivery_date=1&document_id=22")
    fun getTime(@Query("city_id") city_id: String): Single<TimeAnswer>

    // Проверить и Сохранить первое согласие (первый экран КЗ)
    @POST(V1 + "booking/agreement")
    fun postBookingAgreement(@Body body: PikAgreement): Single<PikAgreement>

    // Взять данные согласия
    @GET(V1 + "booking/agreement")
    fun getBookingAgreement(
        @Query("flat_guid") guid: String,
        @Query("finishId") finishId: String?
    ): Single<PikAgreement>

    // Взять адрес офиса продаж
    @GET(V1 + "office")
    fun getOffice(@Query("block_id") blockID: String, @Query("types") types: Int): Single<PikAgreement>

    // Данные офиса куратора
    @GET(V1 + "office/primary-appointment")
    fun getOfficePrimaryAppointment(
        @Query("office_id") officeID: String?,
        @Query("subcategory_id") subcategoryID: String?,
        @Query("related_subcategory_id") relatedSubcategoryID: String,
        @Query("tz") timeZone: String?
    ): Single<OrderDatesAnswer>

    // Записаться к куратору
    @PUT(V1 + "office/primary-appointment")
    fun putOfficePrimaryAppointment(@Body body: PhoneCodeBody): Single<MessageAnswer>

    // Записаться к куратору альтернативный
    @POST(V1 + "office/primary-appointment")
    fun postOfficePrimaryAppointment(@Body body: PhoneCodeBody): Single<MessageAnswer>

    // Получить данные по резервированию
    @GET(V1 + "booking")
    fun getBooking(@Query("bookingId") bookingId: String): Single<PikBooking>

    // Ввести кальбэк
    @POST(V1 + CALL_BACK_COMMENT)
    fun orderCallBack(@Body callbackParameters: CallbackParameters): Completable

    // Получить данные по квартире
    @GET(V1 + "flat")
    fun getBookingInfo(@Query("flat_guid") guid: String): Single<FlatData>

    // Начать сделку, предложение прислать коментарий
    @PUT(V1 + "settlement")
    fun putSettlement(@Body body: StartSettlement): Single<MessageAnswer>

    // Метод с выбором формы продажи
    @PUT(V1 + "settlement")
    fun putSettlementFormPay(@Body body: SettlementFormPayBody): Single<MessageAnswer>

    // Запрос договоров
    @GET(V1 + "settlement/agreement")
    fun getSettlementOffer(@Query("opportunityId") opportunityId: String): Single<AnswerSettlementOffer>

    // Согласие с договорами
    @PUT(V1 + "settlement/agreement")
    fun putSettlementAgreeOffer(@Body body: SettlementOffer): Single<MessageAnswer>

    // Ввести комментрарий
    @PUT(V1 + "settlement")
    fun putSettlementComment(@Body body: SettlementComment): Single<AnswerSelectFormPay>

    /**
     * Despite the put prefix, this sends POST to v1/office/offline. getSettlementDateTime reads
     * the same path with GET and schedule=1.
     */
    @POST(V1 + "office/offline")
    fun putSettlementDateTime(@Body body: ReservedDateTime): Single<AnswerSuccessSendDateTime>

    // Отказ от сделки
    @PUT(V1 + "settlement")
    fun putSettlementSaveComment(@Body body: SettlementSaveComment): Single<AnswerResult>

    // Получить данные о времени прихода к офису
    @GET(V1 + "office/offline?schedule=1")
    fun getSettlementDateTime(@Query("flatId") flatId: String): Single<AnswerDateTime>

    // Урать станция лифта
    @PUT(V1 + "settlement")
    fun putSettlementElevator(@Body body: SettlementElevator): Single<AnswerResult>

    // Получить ключи от КВ
    @PUT(V1 + "settlement")
    fun putSettlementGetKey(@Body body: SettlementGetKey): Single<AnswerResult>

    // Как открыть дверь
    @PUT(V1 + "settlement")
    fun putSettlementDoorOpen(@Body body: SettlementDoorOpen): Single<AnswerResult>

    // Фаза приемки кв передача ключей
    @PUT(V1 + "settlement")
    fun putSettlementInspection(@Body body: SettlementInspection): Single<AnswerResult>

    // Есть или нет ошибки
    @PUT(V1 + "settlement")
    fun putSettlementCloseCell(@Body body: SettlementCloseCell): Single<AnswerResult>

    // Получить инструкцию как открыть ячейку
    @PUT(V1 + "settlement")
    fun putSettlementOpenCell(@Body body: SettlementCell): Single<AnswerResult>

    // Не смог воспользоваться ячейкой
    @PUT(V1 + "settlement")
    fun putSettlementOpenCellNotOpen(@Body body: SettlementCellNotOpen): Single<AnswerResult>

    // Выбрать дефект
    @PUT(V1 + "settlement")
    fun putSettlementStage(@Body body: PutSettlementFull): Single<AnswerResult>

    /**
     * Shares PUT v1/settlement with the other settlement-stage methods. Unlike most of them, it
     * parses the reply as a MessageAnswer rather than an AnswerResult.
     */
    @PUT(V1 + "settlement")
    fun putSettlementAgreeDoc(@Body body: SettlementDoc): Single<MessageAnswer>

    // Экран с решением БТИ
    @PUT(V1 + "settlement")
    fun putSettlementBTI(@Body body: SettlementBTI): Single<AnswerResult>

    // Проверка ввода БТИ
    @PUT(V1 + "settlement")
    fun putSettlementBTICheck(@Body body: SettlementBTICheck): Single<AnswerResult>

    // Выбор когда сдать БТИ
    @PUT(V1 + "settlement")
    fun putSettlementBTILater(@Body body: SettlementBTILater): Single<AnswerResult>

    // Ввод что документы скоро будут
    @PUT(V1 + "settlement")
    fun putSettlementBTINow(@Body body: SettlementBTINow): Single<AnswerResult>

    // Считывания показаний ИПУ
    @PUT(V1 + "settlement")
    fun putSettlementMeters(@Body body: SettlementMeters): Single<AnswerResult>

    // Перейти на стадию Финиш после проверки, если я не был на оценке сервиса
    @PUT(V1 + "settlement")
    fun putSettlementHomeEndCheck(@Body body: SettlementHomeEndCheck): Single<AnswerResult>

    /**
     * Every settlement-stage method from here on hits PUT v1/settlement, so verb and URL are
     * identical. What a call does depends only on the fields its body type carries once
     * serialized.
     */
    @PUT(V1 + "settlement")
    fun putSettlementPaySuccess(@Body body: SettlementPaySuccess): Single<AnswerResult>

    // Форма согятия Сбер
    @PUT(V1 + "settlement")
    fun putSettlementCreatePay(@Body body: SettlementCreatePayment): Single<AnswerSelectFormPay>

    // Принять поставку курьера
    @PUT(V1 + "settlement")
    fun putSettlementCourierParticipants(@Body body: SettlementCourierParticipants): Single<AnswerResult>

    // Подписать документ ЭЦП
    @PUT(V1 + "settlement")
    fun putSettlementSignDoc(@Body body: SettlementSignDoc): Single<AnswerResult>

    // Ввести смс код ЭЦП
    @PUT(V1 + "settlement")
    fun putSettlementSMSCode(@Body body: SettlementSMSCode): Single<AnswerResult>

    // Ссылка от сбербанка
    @PUT(V1 + "settlement")
    fun putSettlementSberSuccess(@Body body: SettlementSberSuccess): Single<AnswerSelectFormPay>

    // Приглашение к Почтомату
    @PUT(V1 + "settlement")
    fun putSettlementGoToPostamat(@Body body: SettlementGoToPostamat): Single<AnswerResult>

    // Шаг 1 с картинками
    @PUT(V1 + "settlement")
    fun putSettlementDoorOpenStage(@Body body: SettlementDoorOpenStage): Single<AnswerResult>

    /**
     * Same verb and path as the neighbouring stage calls; only the SettlementOpenLiftHall body
     * sets it apart.
     */
    @PUT(V1 + "settlement")
    fun putSettlementOpenLiftHall(@Body body: SettlementOpenLiftHall): Single<AnswerResult>

    /**
     * Takes the same SettlementEds body type as putSettlementEdsReady and hits the same path, so
     * both build identical requests for an identical body. Only the values the caller puts in the
     * body tell them apart.
     */
    @PUT(V1 + "settlement")
    fun putSettlementGetSMSCode(@Body body: SettlementEds): Single<AnswerResult>

    /**
     * Identical request template to putSettlementGetSMSCode; keep the two in step if either
     * changes.
     */
    @PUT(V1 + "settlement")
    fun putSettlementEdsReady(@Body body: SettlementEds): Single<AnswerResult>

    /**
     * Sends a SettlementStageChange body to the shared settlement path and expects an
     * AnswerResult.
     */
    @PUT(V1 + "settlement")
    fun changeSettlementStage(@Body body: SettlementStageChange): Single<AnswerResult>

    /**
     * Takes a different body type from putSettlementSignDoc, but goes to the same verb and path.
     */
    @PUT(V1 + "settlement")
    fun putSettlementSignDocument(@Body body: SettlementSignDocument): Single<AnswerResult>

    /**
     * Same shared settlement endpoint; the body type is SettlementNotComment rather than
     * SettlementComment, and this reply is parsed as AnswerResult, not AnswerSelectFormPay.
     */
    @PUT(V1 + "settlement")
    fun putSettlementNotComment(@Body body: SettlementNotComment): Single<AnswerResult>

    /**
     * Shared settlement endpoint with a SettlementGoHome body.
     */
    @PUT(V1 + "settlement")
    fun putSettlementGoHome(@Body body: SettlementGoHome): Single<AnswerResult>

    /**
     * Shared settlement endpoint with a SettlementGoToFlat body.
     */
    @PUT(V1 + "settlement")
    fun putSettlementGoToFlat(@Body body: SettlementGoToFlat): Single<AnswerResult>

    /**
     * No fixed query is added here, unlike getTime on the same path. The reply is handed over as a
     * String rather than a model, so the caller must parse it.
     */
    @GET(V1 + "opportunity/delivery")
    fun getSettlementCourierData(): Single<String>

    // Почтомат. получаем ключ
    @GET("/v1/settlement/agreement")
    fun postamatKeyAgreement(@Query("opportunityId") opportunityId: Long, @Query("type") type: String): Single<PostamatKeyAgreement>

    // Почтомат. Закрываем секцию от ключа
    @POST("/v1/settlement/agreement")
    fun applyPostamatKeyAgreement(@Body request: ApplyAgreementRequest): Single<AnswerResult>

    /**
     * Host-absolute path because of the leading slash; the archive request is sent as the JSON
     * body.
     */
    @POST("/v1/settlement/archive")
    fun sendArchiveToEmail(@Body request: SendArchiveRequest): Single<AnswerResult>

    /**
     * The fixed type=isSimplified is part of the path, so the call takes no parameters.
     */
    @GET("v2/mortgage/application?type=isSimplified")
    fun getApprovals(): Single<ArrayList<Form>>

    @HTTP(method = "DELETE", path = "v2/mortgage/application", hasBody = true)
    fun deleteIpotekaForm(@Query("id") id: String): Single<PostAnswer>

    // Услуги.
    @GET("/v1/service/service")
    fun getServicesContent(@Query("sort") sort: String): Single<List<ServicesResponse>>

    /**
     * Because get has a default and comes first, callers must pass bulkId by name, or pass both.
     * The reply stays an untyped JsonObject.
     */
    @GET("v1/developer")
    fun getListDocuments(@Query("get") get: String = "documents", @Query("bulk_id") bulkId: String): Single<JsonObject>

    // Запросить ключи ЭЦП
    @GET(V1 + "eds")
    fun getSignatures(): Single<PikSignature>

    @HTTP(method = "DELETE", path = V1 + CURRENT_FLAT, hasBody = true)
    fun deleteFavourite(@Body body: PikFavoritesBody): Single<PostAnswer>

    /**
     * Same body type and path as deleteFavourite, but sent as POST.
     */
    @POST(V1 + CURRENT_FLAT)
    fun postFavourite(@Body body: PikFavoritesBody): Single<PostAnswer>

    /**
     * The body type is nested in a dialog class rather than the models package. The leading slash
     * resolves the path from the host root.
     */
    @PUT("/v1/booking/benefit")
    fun setReservedBenefit(@Body body: ReservedDialogBenefits.SelectedBenefitData): Single<PostAnswer>

    /**
     * Shares /v2/flat/mortgage with getBenefits but keys on bookingId instead of flatId. Retrofit
     * drops any null query value, so a null initialPayment or loanTerm is simply left out of the
     * URL.
     */
    @GET("/v2/flat/mortgage")
    fun getBenefitsReserved(
        @Query("bookingId") bookingId: Int?,
        @Query("benefitId") benefitId: String,
        @Query("initialPayment") initialPayment: Int?,
        @Query("loanTerm") loanTerm: Int?
    ):
        Single<PikBenefitCalc>

    /**
     * Null values are left out of the URL. For example, getBenefits("abc", null, 20) sends
     * /v2/flat/mortgage?flatId=abc&loanTerm=20, since benefitId defaults to null and is omitted
     * too.
     */
    @GET("/v2/flat/mortgage")
    fun getBenefits(
        @Query("flatId") flatId: String?,
        @Query("initialPayment") initialPayment: Int?,
        @Query("loanTerm") loanTerm: Int?,
        @Query("benefitId") benefitId: Long? = null
    ):
        Single<PikBenefitCalc>

    // Новинки
    @GET("v1/block?types=1,2")
    fun getBlock(
        @Query("statistics") statistics: Int,
        @Query("images") images: Int,
        @Query("locations") locations: String,
        @Query("metadata") metadata: Int): Single<PikBlocks>

    // Новинки
    @GET(V2 + "filter?type=1,2&onlyBlocks=1")
    fun getBlockV2(@Query("location") loc: String): Single<PikBlocks>

    /**
     * Retrofit URL-encodes the search text, so spaces or Cyrillic input need no escaping by the
     * caller.
     */
    @GET("v1/search")
    fun searchGk(@Query("q") searchedName: String): Single<List<SearchedComplex>>

    /**
     * With encoded = true, type goes into the URL exactly as given. The caller must pass a value
     * that is already URL-encoded, while the other queries are encoded by Retrofit.
     */
    @GET(V1 + "bulk")
    fun getBulk(
        @Query("block_id") blockId: Long,
        @Query(value = "type", encoded = true) type: String,
        @Query("metadata") metadata: Int,
        @Query("images") images: Int,
        @Query("sort") sort: String,
        @Query("progress") progress: Int
    ): Single<List<PikBulk>>

    // Получает понравившиеся фильтры
    @GET(V2 + "customer/filter")
    fun getSearchedFilters(): Single<List<FilterFromWeb>>

    /**
     * Completable ignores the reply body: it completes on a 2xx status and errors otherwise.
     * getSearchedFilters reads the same path with GET.
     */
    @POST(V2 + "customer/filter")
    fun saveFilter(@Body filterToWeb: FilterToWeb): Completable

    // Удаляем фильтр
    @HTTP(hasBody = true, method = "DELETE", path = V2 + "customer/filter")
    fun deleteFilter(@Body filterId: DeleteFilterBody): Completable

    // Дает расширенный перечень квартир, блоков, и других данных по фильтру из облака
    @GET(V2 + "filter")
    fun getFilter(
        @Query("block") blockId: String? = null,
        @Query("blocks") blocksId: String? = null,
        @Query("location") location: String? = null,
        @Query("type") type: String? = null,
        @Query("filter") filter: Int? = null,
        @Query("onlyFlats") onlyFlats: Int? = null,
        @Query("onlyBlocks") onlyBlocks: Int? = null,
        @Query("settlement") settlement: String? = null,
        @Query("currentBenefit") slug: String? = null,
        @Query("bulk") bulkId: String? = null,
        @Query("rooms") rooms: String? = null,
        @Query("priceFrom") priceFrom: Long? = null,
        @Query("priceTo") priceTo: Long? = null,
        @Query("areaFrom") areaFrom: Int? = null,
        @Query("areaTo") areaTo: Int? = null,
        @Query("floorFrom") floorFrom: Int? = null,
        @Query("floorTo") floorTo: Int? = null,
        @Query("notFirstFloor") notFirstFloor: Int? = null,
        @Query("notLastFloor") notLastFloor: Int? = null,
        @Query("areaLivingFrom") areaLivingFrom: Int? = null,
        @Query("areaLivingTo") areaLivingTo: Int? = null,
        @Query("areaKitchenFrom") areaKitchenFrom: Int? = null,
        @Query("areaKitchenTo") areaKitchenTo: Int? = null,
        @Query("ready") ready: Int? = null,
        @Query("status") status: String? = null,
        @Query("hasFinish") hasFinish: Int? = null,
        @Query("attributes") attributes: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("orderBy") orderBy: String? = null,
        @Query("flatPage") flatPage: Int? = null,
        @Query("withoutAuction") withAuction: Int = 1,
        @Query("flatLimit") flatLimit: Int? = null
    ): Observable<PikFilter>

    /**
     * The defaults are filled in by Kotlin before Retrofit sees the call. Passing types = null
     * removes the types query entirely, while the Int defaults are always sent as 1.
     */
    @GET(V1 + "block")
    fun loadComplexInfo(
        @Query("block_id") blockId: String,
        @Query("locations") locations: String,
        @Query("types") types: String? = "1,2",
        @Query("images") images: Int = 1,
        @Query("metadata") metadata: Int = 1,
        @Query("statistics") statistics: Int = 1,
        @Query("similar") similar: Int = 1
    ): Single<ComplexInfoFromNet>

    // Ссылка на скачивание файла
    @GET
    @Streaming
    fun downloadFile(@Url url: String): Single<Response<ResponseBody>>

    /**
     * POST to the same path that deleteDocumentPhoto uses with DELETE; attachments travel in the
     * JSON body and the reply stays an untyped JsonObject.
     */
    @POST("v1/customer/taskdocument")
    fun attachFilesToDocument(@Body documentWithAttachments: DocumentWithAttachments): Single<JsonObject>

    /**
     * Identifies the attachment only through the attachment_guid query. No body is sent, and the
     * reply is ignored apart from its status.
     */
    @DELETE("v1/customer/taskdocument")
    fun deleteDocumentPhoto(@Query("attachment_guid") attachmentGuid: String): Completable

    /**
     * Same v1/news path as getGallery, but every query is passed explicitly. A null blockID or
     * onlyPhoto is left out of the URL.
     */
    @GET("v1/news")
    fun getProgressBuilding(
        @Query("is_progress") isProgress: Int,
        @Query("bulk_id") bulkID: Int,
        @Query("is_content") isContent: Int,
        @Query("limit") limit: String,
        @Query("index_by") indexBy: String,
        @Query("block_id") blockID: String?,
        @Query("only_photo") onlyPhoto: String?
    ): Single<PikPhotoProgress>

    // Чешка
    @GET(V1 + "bulk/chessplan")
    fun getChessPlan(
        @Query("block_id") blockId: Long,
        @Query("types") types: Int,
        @Query("new") isNew: Int = 1
    ): Single<PikComplex>

    /**
     * CURRENT_BLOCK already includes the v1/ prefix and a fixed type list. Block 7 therefore
     * yields v1/block/genplan?type=1,2,5&block_id=7.
     */
    @GET(CURRENT_BLOCK)
    fun loadGenPlan(@Query("block_id") blockId: Long): Single<GenPlanFromNet>

    /**
     * All the news options are fixed in the path, so only bulk_id varies. getProgressBuilding
     * reaches the same data with its options chosen by the caller.
     */
    @GET(V1 + "news?is_progress=1&is_content=1&limit=all&index_by=years,months,dates")
    fun getGallery(@Query("bulk_id") bulk_id: String): Single<GalleryAnswer>

    /**
     * Host-absolute path with fixed types; the reply is an untyped JsonArray left for the caller
     * to read.
     */
    @GET("/v1/location?types=1,2")
    fun getRegionMenu(): Single<JsonArray>

    // Новостная лента
    @GET(V2 + "news/articles")
    fun loadApiYrl(
        @Query("andTags") tags: String,
        @Query("excludedTags") excludedTags: String = "clients",
        @Query("limit") limit: Int = 10,
        @Query("pin") isNeedPin: Boolean = true
    ): Single<JsonObject>

    /**
     * Retrofit encodes the id as a path segment, so a slash inside it is escaped rather than
     * adding a segment.
     */
    @GET(V2 + "news/articles/{id}")
    fun loadInfoNews(@Path("id") id: String): Single<JsonObject>

    /**
     * The Path name "id" must match the {id} placeholder, whatever the Kotlin parameter is called.
     * Passing excludedTags = null drops the default "clients" exclusion from the URL.
     */
    @GET(V2 + "news/articles/entity/block/{id}")
    fun loadNews(
        @Path("id") guidUrl: String,
        @Query("excludedTags") excludedTags: String? = "clients"
    ): Single<NewsFromNet>

    /**
     * V2 plus OFFER, with locations appended. Locations "2,3" give
     * v2/offer/special?isMobile=1&types=1,2&locations=2,3.
     */
    @GET(V2 + OFFER)
    fun getSlider(@Query("locations") loc: String): Single<JsonArray>

    /**
     * Same v1/block path as loadComplexInfo, but with no block_id or locations. The reply is an
     * untyped JsonArray.
     */
    @GET(V1 + "block")
    fun loadOtherRegion(
        @Query("types") types: String = "1,2",
        @Query("statistics") statistics: Int = 1,
        @Query("images") images: Int = 1,
        @Query("metadata") metadata: Int = 1
    ): Single<JsonArray>

    /**
     * The explicit header replaces the media type the converter would attach to the JSON body.
     */
    @POST(V1 + "recourse/feedback")
    @Headers("Content-Type: application/json")
    fun postFeedback(@Body body: FeedbackBody): Single<KeyMessageAnswer>

    /**
     * The body type is declared nullable here, unlike the other body parameters in this interface.
     */
    @POST(V1 + "recourse")
    fun sendComplaint(@Body body: ContactUsData?): Single<KeyMessageAnswer>

    /**
     * Only mortgage_guid is required. The defaults fix locations, the main-page flag, the types
     * and the detail flags, and all of them are always sent unless the caller overrides them.
     */
    @GET(V1 + "block")
    fun loadComplexInProgramBank(
        @Query("mortgage_guid") guId: String,
        @Query("locations") locations: String = "2,3",
        @Query("is_mainpage") isMainPage: Int = 1,
        @Query("types") typeId: String = "1,2,3",
        @Query("metadata") metadata: Int = 1,
        @Query("images") images: Int = 1,
        @Query("statistics") statistics: Int = 1
    ): Single<JsonArray>

    // Главный экран ипотека
    @GET("v1/mortgage")
    fun getMortgagePartners(
        @Query("locations") locations: String = "2,3",
        @Query("object_type") objectTypes: String = "1,2,4,5,6",
        @Query("with_bank") withBank: Int = 1
    ): Single<JsonObject>

    // Калькулятор ипотеки
    @GET(V3 + "mortgage/programs")
    fun getMortgageCalculator(
        @Query("mortgageType") mortgageType: String,
        @Query("realtyCost") realtyCost: Int,
        @Query("initialPayment") initialPayment: Int,
        @Query("period") period: Int,
        @Query("age") age: Int,
        @Query("locations") locations: String,
        @Query("objectTypes") objectTypes: String,
        @Query("personalInsurance") personalInsurance: Int,
        @Query("optionalType") optionalType: String
    ): Single<CalculatorData>

    /**
     * POST to v1/customer/task, the path loadMyDocuments reads with GET. Only the status matters,
     * because the result is a Completable.
     */
    @POST(V1 + "customer/task")
    fun sendTaskToCrm(@Body body: TaskForCrm): Completable

    /**
     * Despite the put prefix, this sends POST to v1/poll. getSurvey reads the same path with GET,
     * and the explicit Content-Type overrides the converter's media type as in postFeedback.
     */
    @POST(V1 + "poll")
    @Headers("Content-Type: application/json")
    fun putSurvey(@Body body: SurveyFormData): Single<SurveyResult>

    // Получает анкету по объекту рекламы
    @GET(V1 + "poll")
    fun getSurvey(
        @Query(value = "guid") guid: String,
        @Query(value = "serviceId") serviceId: Int,
        @Query(value = "objectId") objectId: Int
    ): Single<List<SurveyData>>

    /**
     * Relative path without the V1 constant; the page is selected by blockId and the reply is
     * parsed as a ContentObject.
     */
    @GET("v1/content/page")
    fun getContent(@Query("blockId") blockId: String): Single<ContentObject>

    @POST(V1 + "request/repair")
    fun postRepair(): Single<MessageAnswer>

    /**
     * isMobile=1 is fixed in the path, and locationIds is appended after it.
     */
    @GET(V1 + "stories?isMobile=1")
    fun getStories(@Query("locationIds") locations: String): Single<PikStories>

    /**
     * Takes no parameters, so the list returned depends only on the request as sent.
     */
    @GET(V1 + "opportunity/list")
    fun getOpportunityList(): Single<ArrayList<AnswerOpportunityList>>

    // Получит список Банков
    @GET("/v1/dadata/bank")
    fun getBanksData(@Query("query") get: String): Single<List<PikBank>>

    @GET(SHOWROOM)
    fun getShowroomList(@Query("location") location: String): Maybe<List<ShowroomFromNet>>

    /**
     * GET on the path that sendTaskToCrm posts to; the reply is parsed into a list of TaskFromNet.
     */
    @GET("v1/customer/task")
    fun loadMyDocuments(): Single<List<TaskFromNet>>

    /**
     * Non-null defaults are always sent and null ones are omitted. For example,
     * getFilteredGkList("2") sends v2/filter?onlyBlocks=1&location=2&type=1,2&metadata=1, and the
     * reply stays an untyped JsonArray.
     */
    @GET(V2 + "filter?onlyBlocks=1")
    fun getFilteredGkList(
        @Query("location") location: String,
        @Query("type") type: String? = "1,2",
        @Query("filter") filter: Int? = null,
        @Query("metadata") metadata: Int = 1,
        @Query("settlement") settlement: String? = null,
        @Query("ready") ready: Int? = null,
        @Query("priceFrom") priceFrom: Long? = null,
        @Query("priceTo") priceTo: Long? = null,
        @Query("rooms") rooms: String? = null,
        @Query("new") isNew: Int? = null,
        @Query("hasFinish") hasFinish: Int? = null,
        @Query("parkingType") parkingType: Int? = null,
        @Query("hasStorehouse") hasStorehouse: Int? = null,
        @Query("timeOnFoot") timeOnFoot: Int? = null,
        @Query("timeOnTransport") timeByTransport: Int? = null,
        @Query("blocks") blocks: String? = null,
        @Query("district") district: String? = null
    ): Observable<JsonArray>

    /**
     * GET on v1/callback, the same path orderCallBack posts to through CALL_BACK_COMMENT; the tz
     * value is passed through unchanged.
     */
    @GET(V1 + "callback")
    fun getCallBacks(@Query("tz") timeZone: String): Single<List<CallbackFromNet>>

    // Переписка с поддержкой, от старых сообщений к новым
    @GET(V1 + "chat/message")
    fun getChatMessages(): Single<List<ChatMessage>>

    // Отправка сообщения в поддержку; в ответ приходит вся переписка
    @POST(V1 + "chat/message")
    fun postChatMessage(@Body body: ChatMessageBody): Single<List<ChatMessage>>

    /**
     * Keyed by the id query on v2/flat, whereas getBookingInfo reads v1/flat by flat_guid.
     */
    @GET(V2 + "flat")
    fun getFlatCard(@Query("id") flatId: String): Single<CurrentFlat>

    /**
     * These values are compile-time constants, which annotation arguments require. Being private,
     * they are visible only inside this interface.
     */
    companion object {
        // The version prefixes have no leading slash, so paths built from them resolve relative to
        // the base URL. Paths written with a leading slash elsewhere resolve from the host root.
        private const val V1 = "v1/"
        private const val V2 = "v2/"
        private const val V3 = "v3/"
        // Already includes the version prefix and a fixed type query, so it is used alone rather
        // than appended to V1.
        private const val CURRENT_BLOCK = "v1/block/genplan?type=1,2,5"
        private const val CALL_BACK_COMMENT = "callback"
        // Used with V1 for both adding and removing favourites, giving v1/favourite, which
        // getFavourite also reads.
        private const val CURRENT_FLAT = "favourite"
        // Carries its own fixed query, so any @Query values are appended after types=1,2.
        private const val OFFER = "offer/special?isMobile=1&types=1,2"
        // Includes its own location value, so an extra location query adds a second key instead of
        // replacing it.
        private const val SHOWROOM = "v1/showroom?location=2,3"
    }
}
