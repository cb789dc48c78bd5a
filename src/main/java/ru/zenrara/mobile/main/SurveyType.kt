/*
 * Survey kinds, each holding the guid that getSurvey and putSurvey send.
 */
package ru.zenrara.mobile.main

enum class SurveyType(val guid: String) {
    DOC_SIGNING("03ea48e3-fd86-494e-9f15-7e15758ee585"),
    SIGNATURE_PARTICIPANTS("b383a152-fcb6-4f4b-9fa7-9b4f4b604b2f"),
    CHECK_METER("49e61097-56b4-457c-8cfb-9efb855648a6"),
    FINAL_SETTLEMENT("f3d7511e-cfa6-4b79-99b2-7db1dd788ce1")
}
