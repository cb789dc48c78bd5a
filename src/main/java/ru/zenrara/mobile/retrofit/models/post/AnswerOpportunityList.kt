/*
 * Holds fixed, non-null values for one record: ids, settlement stage, appointment strings, an
 * onlineSettlement flag and a Flat list.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerOpportunityList (
    val id: Int,
    val settlement: Int,
    val onlineSettlement: Boolean,
    val settlementStage: String,
    val appointmentId: String,
    val appointmentDate: String,
    val appointmentTime: String,
    val flats: List<Flat>
)
