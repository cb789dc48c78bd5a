/*
 * Holds one mutable ArrayList of PikBookingCertificateList entries; PikBookingPDF keeps a list of
 * these.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingParticipantsList (
        var certificate: ArrayList<PikBookingCertificateList>
)
