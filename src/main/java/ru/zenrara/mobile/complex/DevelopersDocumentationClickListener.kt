/*
 * On click, opens the given developer documentation address through an ACTION_VIEW intent, leaving
 * it to whichever app handles that URI.
 */
package ru.zenrara.mobile.complex

import android.content.Intent
import android.net.Uri
import android.view.View

internal class DevelopersDocumentationClickListener(private val activity: ComplexCardActivity, private val documentationUrl: String) : View.OnClickListener {

    override fun onClick(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(documentationUrl))
        activity.startActivity(browserIntent)
    }
}
