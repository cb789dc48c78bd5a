/*
 * Starts a timed undo for deleting one defect row when the row is clicked. The row's grid gets
 * visibility 8, and the return block is shown and animated. Two delays then run:
 * DrawDefectsHideReturnBlock after 4000 ms, and a DrawDefectsStageTimer that removes the defect
 * when it finishes at 5000 ms. The return button gets a DrawDefectsReturnClick holding that timer,
 * so pressing it within the window cancels the removal.
 */
package ru.zenrara.mobile.account.settlement

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.Defects

internal class DrawDefectClickListener(activity: SelectRoomToInspectActivity, grid: View, defect: Defects) : View.OnClickListener {
   /**
    * The activity, grid and defect are read by the runnable, timer and return listener that
    * onClick builds around this object.
    */
   public final val activity: SelectRoomToInspectActivity
   public final val grid: View
   public final val defect: Defects

   init {
      this.activity = activity;
      this.grid = grid;
      this.defect = defect;
   }

   override fun onClick(view: View?) {
      val returnBlock: RoundKornerRelativeLayout = this.activity.findViewById(R.id.returnBlock);
      returnBlock.setVisibility(View.VISIBLE);
      val animation: Animation = AnimationUtils.loadAnimation(this.activity.context, R.anim.translate_delete);
      // The block's visibility is set to 8 at 4000 ms, one second before the 5000 ms timer deletes
      // the defect.
      Handler().postDelayed(DrawDefectsHideReturnBlock(this), 4000L);
      this.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(animation);
      this.grid.setVisibility(8);
      // The timer is started here so its reference can be handed to the return listener below; its
      // ticks come every 1000 ms but do nothing.
      val stageTimer: CountDownTimer = DrawDefectsStageTimer(this, 5000L, 1000L).start();
      // This replaces any listener from an earlier click, so the button cancels only the timer
      // started by this click.
      this.activity.findViewById<RelativeLayout>(R.id.returnBtn).setOnClickListener(DrawDefectsReturnClick(this, stageTimer));
   }
}
