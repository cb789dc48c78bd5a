/*
 * Return-button handler for the undo window that starts from a PrepareDialogSubListener. It posts
 * PrepareDialogHideReturnBlock and plays the reverse animation. It then resets the row's content
 * view to zero side margins and background -1, shows the grid again and cancels the stage timer it
 * was given.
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

/**
 * parent is public because PrepareDialogHideReturnBlock reads it to reach the activity.
 */
internal class PrepareDialogReturnClick(val parent: PrepareDialogSubListener, private val stageTimer: CountDownTimer) : View.OnClickListener {
   override fun onClick(view: View?) {
      val animation: Animation = AnimationUtils.loadAnimation(this.parent.parent.activity.context, R.anim.translate_delete_back);
      Handler().postDelayed(PrepareDialogHideReturnBlock(this), 0L);
      this.parent.parent.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(animation);
      val contentView = this.parent.grid.findViewById<RelativeLayout>(R.id.contentView);
      val params: RelativeLayout.LayoutParams = contentView?.getLayoutParams() as RelativeLayout.LayoutParams;
      params.rightMargin = DP.dpToPx(0);
      params.leftMargin = DP.dpToPx(0);
      this.parent.grid.findViewById<RelativeLayout>(R.id.contentView)?.setLayoutParams(params);
      this.parent.grid.findViewById<RelativeLayout>(R.id.contentView)?.setBackgroundColor(-1);

      this.parent.grid.setVisibility(View.VISIBLE);
      // Cancelling before the timer runs out means its onFinish is never called for this row.
      this.stageTimer.cancel();
   }
}
