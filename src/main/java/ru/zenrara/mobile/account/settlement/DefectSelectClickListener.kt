/*
 * Click handler for one defect cell that hands the chosen defect to the activity's note dialog. It
 * finds the defect's index in the shared defects list and stores the cell view and its category
 * and subcategory texts on the activity. It then copies the attachments, description and room id
 * of that list entry into the activity's secondSelect fields. Only after all these fields are set
 * does it call showDialog.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.Defects

internal class DefectSelectClickListener(private val listener: DialogPrepareListener, private val defect: Ref.ObjectRef<Any?>, private val grid: Ref.ObjectRef<Any?>) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Matches by equality against every entry, so with duplicates the last match wins. If
        // nothing matches, secondSelectPosition keeps its earlier value, and the lines below read
        // that index.
        for (i in 0 until SelectRoomToInspectActivity.defects.size) {
            if (SelectRoomToInspectActivity.defects[i] == (defect.element as Defects)) {
                listener.activity.secondSelectPosition = i
            }
        }
        listener.activity.secondSelectView = grid.element as View
        listener.activity.attach = (defect.element as Defects).paths!!
        listener.activity.secondSelectNameCategory = (grid!!.element as View).findViewById<TextView>(R.id.nameCategory).text.toString()
        listener.activity.secondSelectNameSubcategory = (grid!!.element as View).findViewById<TextView>(R.id.nameSubcategory).text.toString()
        // These three values come from the list entry at the found index, not from defect.element
        // directly.
        listener.activity.secondSelectAttachments = SelectRoomToInspectActivity.defects[listener.activity.secondSelectPosition].paths!!
        listener.activity.secondSelectDescription = SelectRoomToInspectActivity.defects[listener.activity.secondSelectPosition].description!!
        listener.activity.secondSelectFlatRoomId = SelectRoomToInspectActivity.defects[listener.activity.secondSelectPosition].flatRoomId!!
        listener.activity.showDialog(listener.activity.dialogAddNote)
    }
}
