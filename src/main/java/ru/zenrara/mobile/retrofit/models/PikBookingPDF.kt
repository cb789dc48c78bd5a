/*
 * Joins a loading flag, one PikBookingCoordination and participant certificate lists; none may be
 * null.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingPDF (
        var loading: Boolean,
        var coordination: PikBookingCoordination,
        var participants: ArrayList<PikBookingParticipantsList>
)
