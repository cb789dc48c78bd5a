package ru.zenrara.mobile.flats

import android.view.View
import ru.zenrara.mobile.home.stories.WebViewActivity

/**
 * Opens the personal data agreement that the callback form refers to.
 */
internal class ConditionsClickListener(private val dialog: FlatsDialogs.CallBack2Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.start(dialog.ctx, "https://www.company.example/pages/docs/agreement")
    }
}
