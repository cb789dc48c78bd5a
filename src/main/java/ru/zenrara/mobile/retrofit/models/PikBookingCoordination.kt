/*
 * Carries an approval flag and contract URL; PikBookingPDF holds one as its coordination field.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingCoordination(
		var approveDdu: Boolean,
		var contractUrl: String
)
