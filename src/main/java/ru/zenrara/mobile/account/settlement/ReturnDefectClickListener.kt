/*
 * Deletes a defect row with an undo window. A click hides the row, slides in the returnBlock undo
 * bar and starts a five-second timer. When the timer finishes, the defect is removed from the
 * shared list, saved under a key built from the estate guid, and the adapter is refreshed.
 * Pressing returnBtn before then cancels the timer and shows the row again.
 */
package ru.zenrara.mobile.account.settlement

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import kotlin.jvm.internal.Ref
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.retrofit.models.Defects

internal class ReturnDefectClickListener(private val listener: DialogPrepareListener, private val grid: Ref.ObjectRef<Any?>, private val defect: Ref.ObjectRef<Any?>) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(listener.activity.context, R.anim.translate_delete)
        // Hides the undo bar after 4000 ms, one second before the 5000 ms timer commits the
        // removal.
        Handler().postDelayed(object : Runnable{
            override fun run() {
                listener.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.GONE
            }
        }, 4000)
        listener.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(anim)
        (grid.element as View).visibility = View.GONE
        // The defect is removed for good only if the user doesn't undo before the timer finishes
        val countDown = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                SelectRoomToInspectActivity.defects.remove(defect.element as Defects)
                listener.activity.saveDefects(SelectRoomToInspectActivity.defects, "defectCommentRoom_" + EstateCardActivity.guid)
                listener.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.GONE
                listener.activity.inspectionAdapter.notifyDataSetChanged()
                // Once the last defect is gone, the empty-state addComment block comes back and
                // the bottom add button is hidden.
                if (listener.activity.inspectionAdapter.getDefectsCount() == 0){
                    listener.activity.findViewById<RelativeLayout>(R.id.addComment).visibility = View.VISIBLE
                    listener.activity.findViewById<Button>(R.id.addCommentBottom).visibility = View.GONE
                }
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        countDown.start()
        // setOnClickListener replaces any earlier listener, so after several deletions undo
        // cancels only the timer of the most recent one.
        listener.activity.findViewById<RelativeLayout>(R.id.returnBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val anim = AnimationUtils.loadAnimation(listener.activity.context, R.anim.translate_delete_back)
                // A zero delay hides the bar on a later pass of the main thread's message queue,
                // not inside this click.
                Handler().postDelayed(object : Runnable{
                    override fun run() {
                        listener.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.GONE
                    }
                }, 0)
                // Sets the row's content margins to 0 and its background to white before the row
                // is made visible again.
                val params = (grid.element as View).findViewById<RelativeLayout>(R.id.contentView)?.layoutParams as RelativeLayout.LayoutParams
                params.rightMargin = DP.dpToPx(0)
                params.leftMargin = DP.dpToPx(0)
                (grid.element as View).findViewById<RelativeLayout>(R.id.contentView)?.layoutParams = params
                (grid.element as View).findViewById<RelativeLayout>(R.id.contentView)?.setBackgroundColor(Color.WHITE)

                (grid.element as View).visibility = View.VISIBLE
                // Cancelling means onFinish never runs, so the defect stays in the list and
                // nothing is saved.
                countDown.cancel()
            }
        })
    }
}
