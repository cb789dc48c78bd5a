/*
 * Binds one document inside a signature's document dialog: the row shows the file name and
 * extension, and a tap either hands the file to the dialog's PDF viewer or offers the file's URL
 * to other apps.
 */
package ru.zenrara.mobile.account.signature.holders

import android.app.Activity
import android.widget.TextView

import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureDialogs
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Document

class SignatureDialogFile(
    val ctx: PikActivity,
    val dialog: SignatureDialogs.SignatureDocDialog
) :
    RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_signatute_file, null)) {

    var ext: String = ""

        fun setFile(document: Document) {
        val item = itemView

            item.findViewById<TextView>(R.id.name).text = document.name.substringBeforeLast(".")
            // Both splits use the last dot; with no dot each returns the whole name, so readme
            // shows as readme with extension README and takes the share path.
            ext = document.name.substringAfterLast(".").uppercase(Locale.getDefault())
            item.findViewById<TextView>(R.id.extension).text = ext


        item.setOnClickListener {

            // pdf -> открываем в диалоге
            if (ext == "PDF") {
                dialog.preparePDF(document.name.substringBeforeLast("."), document.url)

            } // все остальное - в любом установленном приложении
            else {

                // Only the URL text is shared, not the file contents.
                val share = ShareCompat.IntentBuilder.from(ctx as Activity?)
                    .setType("text/plain")
                    .setChooserTitle("Выберите приложение")
                    .setText(document.url)
                share.startChooser()

            }

        }
    }

}
