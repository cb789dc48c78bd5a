/*
 * Lists the analytics events the app reports, each pairing a code string with a Russian-language
 * label for the screen or action where the event fires. Several entries share one label and differ
 * only by a suffix such as _further or _requestCall.
 */
package ru.zenrara.mobile.main.utils

/**
 * code is the identifier string for the event and description is its human-readable label; the two
 * are independent, e.g. RENT and RENT_REQUEST_CALL both carry the same description.
 */
enum class EventAnalytics(val code: String, val description: String) {
    RENT("rent", "Личный кабинет"),
    RENT_REQUEST_CALL("rent_requestCall", "Личный кабинет"),

    SIGNUP("signup", "Экран каждого проекта"),
    SIGNUP_FURTHER("signup_further", "Экран каждого проекта"),

    SIGNUP_SHOWROOM("signup_showroom", "Экран проектов с шоурумом"),
    SIGNUP_SHOWROOM_FURTHER("signup_showroomFurther", "Экран проектов с шоурумом"),

    DOCUMENTS_NEW_REQUEST("documents_newRequest", "Личный кабинет>мои объекты"),
    DOCUMENTS_FURTHER("documents_further", "Личный кабинет>мои объекты"),

    WRITE_TO_PIK("writeToPik", "Главный экран>снизу"),
    WRITE_TO_PIK_FURTHER("writeToPik_further", " Главный экран>снизу"),

    REMONT_REQUEST_CALL("remont_requestCall", " Пик ремонт - Заказать звонок"),

    RECOVER_PASSWORD("recoverPassword", "Восстановить пароль в ЛК"),

    CALL_TO_PIK("callToPik", "Позвонить в пик (трубка)"),

    REQUEST_MORTGAGE_ON_SITE("requestMortgageOnSite", "Подать заявку? -уточни у iOS плес"),

    REQUET_CALL("requestCall", "Заказать обратный звонок (трубка"),

    LOGIN("login", "Вход в ЛК"),

    APP_OPEN("app_open", "Открытие приложения"),

    WANT_BOOKING_BY_APPLE_PAY("wantBookingByApplePay", "Оплатить ApplePay"),

    BOOKED_BY_APPLE_PAY("bookedByApplePay", "Забронировано с ApplePay"),

    WANT_BOOKING_BY_CARD("wantBookingByCard", "Оплатить картой"),

    BOOKED_BY_CARD("bookedByCard", "Оплачено картой"),

    BOOK("book", "Экран каждой квартиры"),

    BOOKING_FURTHER("booking_further", "Бронирование"),

    BOOKING_CONFIRM("booking_confirm", "Подтверждение"),

    BOOKING_PAY("booking_pay", "Оплата"),

    /**
     * These last three codes begin with an uppercase letter, unlike the others, so any comparison
     * against code must use the exact case shown.
     */
    CHECKOUT("Checkout", "Покупка"),

    RATE_NOT_NOW("RateNotNow", "Оставить оценку не сейчас"),

    SETTLEMENT_ERROR("SettlementError", "Ошибка заселения")

}
