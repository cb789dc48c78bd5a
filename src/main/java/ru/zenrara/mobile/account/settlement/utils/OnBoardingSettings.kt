/*
 * Stores and reads a per-opportunity flag in the "OnBoarding" SharedPreferences file that marks
 * stage two of onboarding as shown.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.content.Context
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

class OnBoardingSettings(private val context: Context, private val settlement: AnswerSettlement) {
    /**
     * The key is computed on each access from the settlement's opportunity id, e.g. id 42 gives
     * "userShowedOnBoarding_stage2_42".
     */
    private val onBoardingSettingName: String
        get() {
            return "userShowedOnBoarding_stage2_" + settlement.opportunity.id
        }

    fun saveOnBoardingStageTwoCompleted() {
        val sharedPrefOnboarding =
            context.getSharedPreferences(ONBOARDING_SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE)
        val editor = sharedPrefOnboarding.edit()
        editor.putBoolean(onBoardingSettingName, true)
        // apply writes to disk in the background, but the in-memory value is visible to
        // getStageTwoCompleted right away.
        editor.apply()
    }

    fun getStageTwoCompleted(): Boolean {
        val sharedPrefOnboarding =
            context.getSharedPreferences(ONBOARDING_SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE)
        // Returns false until the flag has been saved for this opportunity.
        return sharedPrefOnboarding.getBoolean(onBoardingSettingName, false)
    }

    companion object {
        const val ONBOARDING_SHARED_PREFERENCES_NAME = "OnBoarding"
    }
}
