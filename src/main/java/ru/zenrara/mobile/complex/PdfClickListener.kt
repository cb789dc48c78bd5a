/*
 * On click, opens the complex's PDF address through an ACTION_VIEW intent, leaving it to whichever
 * app handles that URI.
 */
package ru.zenrara.mobile.complex

import android.content.Intent
import android.net.Uri
import android.view.View

internal class PdfClickListener(private val pdfUrl: String, private val activity: ComplexCardActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
        activity.startActivity(browserIntent)
    }
}
