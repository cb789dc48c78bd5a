package ru.zenrara.mobile.retrofit.models

/**
 * One certificate entry of a booking participant; the app keeps the list and reads nothing from
 * its entries.
 */
class PikBookingCertificateList
