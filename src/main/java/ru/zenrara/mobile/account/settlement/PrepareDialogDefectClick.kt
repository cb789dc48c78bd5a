/*
 * Opens the add-note dialog for one defect row after filling the activity's second-select fields.
 * The click first clears the shifted look from every row in listAddFileRoom. It then finds the
 * defect's index in the shared defects list. Category names are copied from the row's text views,
 * and attachments, description and room id from the defect at that index, before showDialog is
 * called.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.retrofit.models.Defects

internal class PrepareDialogDefectClick(private val listener: PrepareDialogItemListener, private val defect: Defects, private val grid: View) : View.OnClickListener {
   override fun onClick(view: View?) {
      val listAddFileRoom: LinearLayout = this.listener.activity.findViewById(R.id.listAddFileRoom);
      val childCount: Int = listAddFileRoom.getChildCount();

      // Reset every attached item to its default, unshifted look
      for (i in 0 until childCount) {
         val child: View = this.listener.activity.findViewById<LinearLayout>(R.id.listAddFileRoom).getChildAt(i);
         val contentView = child.findViewById<RelativeLayout>(R.id.contentView);
         val params: RelativeLayout.LayoutParams = contentView?.getLayoutParams() as RelativeLayout.LayoutParams;
         params.rightMargin = DP.dpToPx(0);
         params.leftMargin = DP.dpToPx(0);
         contentView.setLayoutParams(params);
         contentView.setBackgroundColor(-1);
      }

      // This is a linear search by equality, and the last matching index wins. With no match,
      // secondSelectPosition keeps its previous value, and the lookup below then reads that older
      // index.
      val size: Int = SelectRoomToInspectActivity.defects.size;
      var i: Int = 0;

      while (i < size) {
         if (SelectRoomToInspectActivity.defects[i] == this.defect) {
            this.listener.activity.secondSelectPosition = i;
         }

         ++i;
      }

      this.listener.activity.secondSelectView = this.grid;
      val selected: Defects = SelectRoomToInspectActivity.defects[this.listener.activity.secondSelectPosition];
      // attach comes from the clicked defect itself, while the fields below come from the element
      // at secondSelectPosition.
      this.listener.activity.attach = this.defect.paths!!;
      val nameCategory: TextView = this.grid.findViewById(R.id.nameCategory);
      this.listener.activity.secondSelectNameCategory = nameCategory.getText().toString();
      val nameSubcategory: TextView = this.grid.findViewById(R.id.nameSubcategory);
      this.listener.activity.secondSelectNameSubcategory = nameSubcategory.getText().toString();
      // The !! operators throw NullPointerException when paths, description or flatRoomId is null,
      // and then the dialog is never shown.
      this.listener.activity.secondSelectAttachments = selected.paths!!;
      this.listener.activity.secondSelectDescription = selected.description!!;
      this.listener.activity.secondSelectFlatRoomId = selected.flatRoomId!!;
      // This runs last so the dialog sees every field set above.
      this.listener.activity.showDialog(this.listener.activity.dialogAddNote);
   }
}
