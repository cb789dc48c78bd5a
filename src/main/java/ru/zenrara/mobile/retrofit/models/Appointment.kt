/*
 * Holds an appointment's office and appointment ids, meeting link, date and time, all as strings.
 */
package ru.zenrara.mobile.retrofit.models

class Appointment(
    val officeId: String,
    val appointmentId: String,
    val meetingUrl: String,
    val date: String,
    val time: String,
)
