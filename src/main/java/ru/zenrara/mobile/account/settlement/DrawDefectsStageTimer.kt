/*
 * Timer for the undo window of one defect deletion, started by DrawDefectClickListener for 5000 ms
 * with 1000 ms ticks. Ticks do nothing. Only onFinish acts: it removes the defect from the shared
 * SelectRoomToInspectActivity.defects list, saves that list, and refreshes the adapter and the
 * activity's availability check.
 */
package ru.zenrara.mobile.account.settlement

import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity

class DrawDefectsStageTimer internal constructor(private val clickListener: DrawDefectClickListener, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
   override fun onFinish() {
      // remove drops the first element equal to the defect and leaves the list unchanged if none
      // matches.
      SelectRoomToInspectActivity.defects.remove(clickListener.defect);
      // The save key is built from the current estate guid; for example, guid abc gives
      // defectComment_abc.
      clickListener.activity.saveDefects(SelectRoomToInspectActivity.defects, "defectComment_" + EstateCardActivity.guid);
      val returnBlock: RoundKornerRelativeLayout = clickListener.activity.findViewById(R.id.returnBlock);
      returnBlock.setVisibility(8);
      clickListener.activity.inspectionAdapter.notifyDataSetChanged();
      clickListener.activity.checkAvailable();
      // With no defects left, the add-comment views swap: the empty-state block shows and the
      // bottom button is set to 8.
      if (clickListener.activity.inspectionAdapter.getDefectsCount() == 0) {
         val addComment: RelativeLayout = clickListener.activity.findViewById(R.id.addComment);
         addComment.setVisibility(View.VISIBLE);
         val addCommentBottom: MaterialButton = clickListener.activity.findViewById(R.id.addCommentBottom);
         addCommentBottom.setVisibility(8);
      }
   }

   override fun onTick(millisUntilFinished: Long) {
   }
}
