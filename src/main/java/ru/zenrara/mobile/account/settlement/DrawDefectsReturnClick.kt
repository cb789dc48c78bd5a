/*
 * Handles the return button during a defect's undo window. It plays the reverse animation on the
 * return block and puts the row's content view back to zero side margins and background color -1.
 * It then makes the grid visible again and cancels the stage timer, so
 * DrawDefectsStageTimer.onFinish does not run and the defect stays in the list.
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
import ru.zenrara.mobile.main.utils.DP

internal class DrawDefectsReturnClick(private val clickListener: DrawDefectClickListener, private val stageTimer: CountDownTimer) : View.OnClickListener {
   override fun onClick(view: View?) {
      val animation: Animation = AnimationUtils.loadAnimation(this.clickListener.activity.context, R.anim.translate_delete_back);
      // Even with a 0 ms delay, this runs on a later pass of the main looper, after the rest of
      // onClick has finished.
      Handler().postDelayed({
         val returnBlock: RoundKornerRelativeLayout = this.clickListener.activity.findViewById(R.id.returnBlock)
         returnBlock.setVisibility(8);
      }, 0L);
      this.clickListener.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(animation);
      val contentView = this.clickListener.grid.findViewById<RelativeLayout>(R.id.contentView);
      // The cast needs contentView to be found in the grid; if it is missing, the null value makes
      // the cast throw.
      val params: RelativeLayout.LayoutParams = contentView?.getLayoutParams() as RelativeLayout.LayoutParams;
      params.rightMargin = DP.dpToPx(0);
      params.leftMargin = DP.dpToPx(0);
      this.clickListener.grid.findViewById<RelativeLayout>(R.id.contentView)?.setLayoutParams(params);
      this.clickListener.grid.findViewById<RelativeLayout>(R.id.contentView)?.setBackgroundColor(-1);

      this.clickListener.grid.setVisibility(View.VISIBLE);
      // Cancelling only helps before the 5000 ms finish; once onFinish has run, the defect is
      // already removed and saved.
      this.stageTimer.cancel();
   }
}
