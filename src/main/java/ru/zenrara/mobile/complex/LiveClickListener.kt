/*
 * On click, starts the live cameras screen for the complex, passing its id widened to Long and its
 * name.
 */
package ru.zenrara.mobile.complex

import android.view.View
import ru.zenrara.mobile.complex.progress.LiveCamerasActivity
import ru.zenrara.mobile.domain.ComplexInfo

internal class LiveClickListener(private val activity: ComplexCardActivity, private val complexInfo: ComplexInfo) : View.OnClickListener {

    override fun onClick(view: View) {
        LiveCamerasActivity.startLiveCamerasActivity(activity, complexInfo.id.toLong(), complexInfo.name)
    }
}
