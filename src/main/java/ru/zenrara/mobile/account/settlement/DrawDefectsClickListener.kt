/*
 * Deleting one defect row leaves an undo option. The row view is hidden, the defect is removed
 * from the shared SelectRoomToInspectActivity.defects list and saved, and the returnBlock undo
 * panel slides in. Two delayed runnables hide the panel later. The return button is rebound to a
 * DrawDefectsReturnClickListener that holds this listener, so undo restores this grid and this
 * defect.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.Defects

internal class DrawDefectsClickListener(val activity: InspectionRoomActivity, val grid: View, val defect: Defects)
    : View.OnClickListener {

    override fun onClick(v: View?) {

            // Shows the undo block and hides it again after a delay
            activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).visibility = View.VISIBLE
            val animation: Animation = AnimationUtils.loadAnimation(activity.context, R.anim.translate_delete)
            // This first hide runs after 4000 ms on the Handler of the thread handling the click.
            Handler().postDelayed(DrawDefectsHideRunnable(this), 4000)
            activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(animation)

            grid.visibility = View.GONE
            // remove drops only the first element equal to defect. If no element matches, the list
            // stays unchanged but is still saved.
            SelectRoomToInspectActivity.defects.remove(defect)
            // The key is the prefix plus the guid, so a guid of "abc" gives
            // "defectCommentRoom_abc".
            activity.saveDefects(SelectRoomToInspectActivity.defects, "defectCommentRoom_" + EstateCardActivity.guid)
            // A second hide is posted on the main looper at 5000 ms. Setting GONE again after the
            // 4000 ms hide changes nothing.
            Handler(Looper.getMainLooper()).postDelayed( DrawDefectsDelayedHideRunnable(this), 5000)
            activity.inspectionAdapter.notifyDataSetChanged()
            // Once the adapter counts no defects, the addComment block is shown in place of the
            // addCommentBottom button.
            if(activity.inspectionAdapter.getDefectsCount() == 0) {
                val addComment = activity.findViewById<RelativeLayout>(R.id.addComment)
                addComment.visibility = View.VISIBLE
                val addCommentBottom = activity.findViewById<Button>(R.id.addCommentBottom)
                addCommentBottom.visibility = View.GONE
            }
            // The return button's listener is replaced on each delete, so undo always refers to
            // the latest deleted row.
            activity.findViewById<RelativeLayout>(R.id.returnBtn).setOnClickListener(DrawDefectsReturnClickListener(this))
    }
}
