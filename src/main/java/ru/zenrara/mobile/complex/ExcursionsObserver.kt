/*
 * Shows the excursions section and switches its text, image and sign-up button on the emitted
 * flag. True picks the "have excursion" text and image and shows the button. False picks the other
 * pair and hides the button.
 */
package ru.zenrara.mobile.complex

import android.view.View
import androidx.lifecycle.Observer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.Utils

internal class ExcursionsObserver(private val activity: ComplexCardActivity) : Observer<Boolean> {

    override fun onChanged(showRoom: Boolean) {
        activity.binding.excursionsLinearLayout.visibility = View.VISIBLE
        val descriptionStringId: Int
        if (showRoom) {
            descriptionStringId = R.string.have_excursion
            activity.binding.excursionImageView.setImageResource(R.drawable.img_have_excursions)
        } else {
            descriptionStringId = R.string.no_excursion
            activity.binding.excursionImageView.setImageResource(R.drawable.img_not_excursions)
        }
        activity.binding.excursionsDescriptionTextView.text = activity.resources.getText(descriptionStringId)
        Utils.visibleOrGone(activity.binding.goToShowRoomButton, showRoom)
        // The listener is set even when the button is hidden, and each emission replaces it.
        activity.binding.goToShowRoomButton.setOnClickListener(ComplexCardSignUpClickListener(activity))
    }
}
