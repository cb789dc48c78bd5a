/*
 * Survey header text plus a flag telling whether it is rated.
 */
package ru.zenrara.mobile.retrofit.models.post

class SurveyData(val header: String, val isRated: Boolean)
