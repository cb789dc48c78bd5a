/*
 * Builds the second-stage onboarding pages from the estate type of the settlement currently held
 * by EstateCardActivity. The headers of the first two pages depend on the type, and a third page
 * is added only for flats. getCount follows the list size, so a flat gets four pages and any other
 * type gets three.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.content.Context

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.main.EstateType

class OnBoardingAdapterStageTwo(context: Context) : OnBoardingAdapter(context) {
    private val onBoardings = ArrayList<OnBoardingModel>()

    init {
        // Throws NullPointerException if the settlement has not been set, so this adapter may only
        // be created after EstateCardActivity.bodySettlement is assigned.
        val bodySettlement = EstateCardActivity.bodySettlement!!
        val estateType = EstateType.fromId(bodySettlement.flat.typeId)
        getOnBoardings().add(
            OnBoardingModel(
                R.drawable.vector_onboarding_stage2_s1,
                context.getString(
                    if (estateType == EstateType.FLAT) {
                        R.string.onboarding_stage_two_header1_flat
                    } else {
                        R.string.onboarding_stage_two_header1
                    }
                ),
                context.getString(R.string.onboarding_stage_two_description1)
            )
        )
        getOnBoardings().add(
            OnBoardingModel(
                R.drawable.vector_onboarding_stage2_s2,
                context.getString(
                    when (estateType) {
                        EstateType.FLAT -> R.string.onboarding_stage_two_header2
                        EstateType.APARTMENT -> R.string.onboarding_stage_two_header2_appartments
                        EstateType.PARKING -> R.string.onboarding_stage_two_header2_parking_place
                        EstateType.STORAGE -> R.string.onboarding_stage_two_header2_storeroom
                        else -> R.string.onboarding_stage_two_header2_rooms
                    }
                ),
                context.getString(R.string.onboarding_stage_two_description2)
            )
        )
        // The third page is shown for flats only
        if (estateType == EstateType.FLAT) {
            getOnBoardings().add(
                OnBoardingModel(
                    R.drawable.vector_onboarding_stage2_s3,
                    context.getString(R.string.onboarding_stage_two_header3),
                    context.getString(R.string.onboarding_stage_two_description3)
                )
            )
        }
        // Always added last, so it is the fourth page for a flat and the third otherwise.
        getOnBoardings().add(
            OnBoardingModel(
                R.drawable.vector_onboarding_stage2_s4,
                context.getString(R.string.onboarding_stage_two_header4),
                context.getString(R.string.onboarding_stage_two_description4)
            )
        )
    }

    override fun getOnBoardings(): ArrayList<OnBoardingModel> {
        return onBoardings
    }

    /**
     * Unlike stage one, the count follows the list, because the flat-only page makes its length
     * vary.
     */
    override fun getCount(): Int {
        return getOnBoardings().size
    }
}
