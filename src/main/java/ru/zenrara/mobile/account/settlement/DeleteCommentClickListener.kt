/*
 * Handles deleting a defect row with an undo window. A click hides the row, shows and animates the
 * return block, and starts a five-second timer. Only when that timer finishes is the defect taken
 * out of SelectRoomToInspectActivity.defects, the list saved and the screen refreshed. Meanwhile
 * the return button gets a PrepareDialogReturnClick holding this listener and the running timer.
 * The activity is always reached through the SaveCommentClickListener that created this listener.
 */
package ru.zenrara.mobile.account.settlement

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.Defects

class DeleteCommentClickListener(
    private val outer: SaveCommentClickListener,
    override val grid: View,
    private val defect: Defects
) : View.OnClickListener, PrepareDialogSubListener {
    /**
     * Exposes the creating SaveCommentClickListener as the parent that PrepareDialogSubListener
     * requires.
     */
    override val parent: PrepareDialogItemListener get() = outer


    override fun onClick(v: View) {
        outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.VISIBLE
        val animation: Animation = AnimationUtils.loadAnimation(outer.activity.context, R.anim.translate_delete)

        // Handler() binds to the calling thread's looper; the return block is hidden after 4000
        // ms, one second before the 5000 ms timer removes the defect.
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.GONE
            }
        }, 4000)
        outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(animation)
        // Only the row is hidden here; the defect itself stays in the shared list until onFinish
        // runs.
        grid.visibility = View.GONE

        // The defect is only removed once the undo period has run out
        val timer = object : CountDownTimer(5000, 1000) {

            // Ticks every 1000 ms are ignored; only the end of the countdown matters.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                SelectRoomToInspectActivity.defects.remove(defect)

                // Persisted under the same per-estate key, "defectComment_" plus
                // EstateCardActivity.guid, that SaveCommentClickListener writes to.
                outer.activity.saveDefects(SelectRoomToInspectActivity.defects, "defectComment_" + EstateCardActivity.guid)

                outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.GONE

                outer.activity.inspectionAdapter.notifyDataSetChanged()

                outer.activity.checkAvailable()

                // Once the last defect is gone, the bottom add button is swapped back for the
                // large addComment block, reversing what SaveCommentClickListener does for the
                // first defect.
                if(SelectRoomToInspectActivity.defects.size == 0){
                    outer.activity.findViewById<MaterialButton>(R.id.addCommentBottom).visibility = View.GONE
                    outer.activity.findViewById<RelativeLayout>(R.id.addComment).visibility = View.VISIBLE
                }
            }
        }

        timer.start()

        outer.activity.findViewById<RelativeLayout>(R.id.returnBtn).setOnClickListener(PrepareDialogReturnClick(this, timer))
    }
}
