/*
 * Opens the complex's news list on click: it records an analytics event, then starts the news
 * activity with the complex's guid and a "personal_room" extra set to false.
 */
package ru.zenrara.mobile.complex

import android.content.Intent
import android.view.View
import ru.zenrara.mobile.complex.newinfo.OtherNewsInfoComplexActivity
import ru.zenrara.mobile.domain.ComplexInfo
import ru.zenrara.mobile.main.utils.PikAnalytics

internal class AllNewsClickListener(private val activity: ComplexCardActivity, private val complexInfo: ComplexInfo) : View.OnClickListener {

    override fun onClick(view: View) {
        PikAnalytics.sendMetrica("ComplexMenuAllNewsOpened_38", "Карточка проекта - Все новости")
        val intent = Intent(activity, OtherNewsInfoComplexActivity::class.java)
        intent.putExtra("guid", complexInfo.guid)
        intent.putExtra("personal_room", false)
        activity.startActivity(intent)
    }
}
