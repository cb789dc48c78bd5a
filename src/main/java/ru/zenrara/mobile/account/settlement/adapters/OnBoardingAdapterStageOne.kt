/*
 * Three fixed onboarding pages for the first stage, each built from a drawable plus header and
 * description strings read from the context at construction.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.content.Context
import android.view.LayoutInflater

import ru.zenrara.mobile.R

class OnBoardingAdapterStageOne(context: Context) : OnBoardingAdapter(context) {
    /**
     * Declared above init so it is assigned before the init block calls getOnBoardings(), because
     * Kotlin runs initializers in source order.
     */
    private val onBoardings = ArrayList<OnBoardingModel>()

    init {
        // Replaces the inflater that the base constructor already set, obtained the same way.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        getOnBoardings().add(
            OnBoardingModel(
                R.drawable.vector_onboarding_1,
                context.getString(R.string.onboarding_stage_one_header1),
                context.getString(R.string.onboarding_stage_one_description1)
            )
        )
        getOnBoardings().add(
            OnBoardingModel(
                R.drawable.vector_onboarding_2,
                context.getString(R.string.onboarding_stage_one_header2),
                context.getString(R.string.onboarding_stage_one_description2)
            )
        )
        getOnBoardings().add(
            OnBoardingModel(
                R.drawable.vector_onboarding_3,
                context.getString(R.string.onboarding_stage_one_header3),
                context.getString(R.string.onboarding_stage_one_description3)
            )
        )
    }

    override fun getOnBoardings(): ArrayList<OnBoardingModel> {
        return onBoardings
    }

    /**
     * Hard-coded to match the three pages added in init; adding or removing a page means changing
     * this too.
     */
    override fun getCount(): Int {
        return 3
    }
}
