/*
 * Undoes a delete made by DrawDefectsClickListener. It slides returnBlock out, resets the row's
 * contentView margins and background, and shows the row again. The defect is appended back to the
 * shared list and saved under the same guid-based key. The activity, the hidden grid and the
 * removed defect all come from the outer listener.
 */
package ru.zenrara.mobile.account.settlement

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.main.utils.DP

internal class DrawDefectsReturnClickListener(private val outer: DrawDefectsClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val animation: Animation = AnimationUtils.loadAnimation(outer.activity.context, R.anim.translate_delete_back)
        // With zero delay, GONE is applied on a later pass of the loop, after the startAnimation
        // call below.
        Handler().postDelayed({
            val returnBlock = outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock)
            returnBlock.visibility = View.GONE
        }, 0)
        outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock).startAnimation(animation)
        // The cast needs a non-null RelativeLayout.LayoutParams. Both margins are reset to 0 and
        // the background to white.
        val params = outer.grid.findViewById<RelativeLayout>(R.id.contentView)?.layoutParams as RelativeLayout.LayoutParams
        params.rightMargin = DP.dpToPx(0)
        params.leftMargin = DP.dpToPx(0)
        outer.grid.findViewById<RelativeLayout>(R.id.contentView)?.layoutParams = params
        outer.grid.findViewById<RelativeLayout>(R.id.contentView)?.setBackgroundColor(Color.WHITE)

        outer.grid.visibility = View.VISIBLE
        // add appends at the end, so the restored defect can land at a different index than it had
        // before the delete.
        SelectRoomToInspectActivity.defects.add(outer.defect)
        outer.activity.saveDefects(SelectRoomToInspectActivity.defects, "defectCommentRoom_" + EstateCardActivity.guid)
        outer.activity.inspectionAdapter.notifyDataSetChanged()
        // This check runs after the defect is re-added, so addComment is shown only if the adapter
        // still counts zero defects.
        if(outer.activity.inspectionAdapter.getDefectsCount() == 0) {
            val addComment = outer.activity.findViewById<RelativeLayout>(R.id.addComment)
            addComment.visibility = View.VISIBLE
            val addCommentBottom = outer.activity.findViewById<Button>(R.id.addCommentBottom)
            addCommentBottom.visibility = View.GONE
        }
    }
}
