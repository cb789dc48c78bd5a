/*
 * Saves the defect entered in the comment dialog, either as a new defect or over an existing one.
 * The click first checks that the comment, element and category fields are filled; if they are
 * not, it shows the dialog's windowFail warning and later hides it through HideWindowFailRunnable.
 * Otherwise it dismisses the dialog and, depending on activity.secondSelectNameCategory, either
 * builds a new Defects with a grid_comment_room row wired with PrepareDialogDefectClick,
 * DeleteCommentClickListener, NoOpLongClickListener and SwipeListCommentListenear, or rewrites the
 * defect at activity.secondSelectPosition. Both paths store into the shared
 * SelectRoomToInspectActivity.defects list and save it under the estate key. They then either
 * switch the adapter's category or update the visible row.
 */
package ru.zenrara.mobile.account.settlement

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.makeramen.roundedimageview.RoundedImageView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.Defects
import ru.zenrara.mobile.services.GlideApp

/**
 * activity and dialog are read by the helper listeners this class creates:
 * DeleteCommentClickListener uses activity, and HideWindowFailRunnable uses dialog.
 */
class SaveCommentClickListener(override val activity: SelectRoomToInspectActivity, internal val dialog: Dialog) : View.OnClickListener, PrepareDialogItemListener {

    override fun onClick(p0: View?) {

        // All three fields must be non-empty; the same views are looked up again throughout rather
        // than cached, so each read reflects the dialog's current text.
        if((dialog.findViewById(R.id.commentText) as TextView).text.toString().isNotEmpty()
            && (dialog.findViewById(R.id.typeElement) as TextView).text.isNotEmpty()
            && (dialog.findViewById(R.id.typeCategoryNote) as TextView).text.isNotEmpty()){

            // The dialog is dismissed first, yet its views are still read below to fill the defect
            // and the row.
            dialog.dismiss()

            // An empty secondSelectNameCategory leads to creating a new defect; otherwise the
            // defect at secondSelectPosition, whose row is secondSelectView, is edited.
            if(activity.secondSelectNameCategory.isEmpty()){

                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;
                val grid_comment =  inflater.inflate(R.layout.grid_comment_room, null, false)

                try {
                    // With no attachment, getChildAt(0) returns null and the following lookup
                    // throws; the catch only prints the error, so the row keeps its layout's
                    // default icon.
                    val electronicFormLayout = dialog.findViewById(R.id.listAddFile) as LinearLayout
                    val child = electronicFormLayout.getChildAt(0)

                    GlideApp.with(activity)
                        .load((child.findViewById(R.id.icon_doc) as RoundedImageView).drawable)
                        .into((grid_comment.findViewById(R.id.iconComment) as RoundedImageView))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                (grid_comment.findViewById(R.id.nameCategory) as TextView).text = (dialog.findViewById(R.id.typeElement) as TextView).text
                (grid_comment.findViewById(R.id.nameSubcategory) as TextView).text = (dialog.findViewById(R.id.commentText) as TextView).text.toString()

                // Any exception while building, saving or wiring the defect skips the rest of this
                // block and shows the error alert instead.
                try {
                    val newDefect = Defects()
                    newDefect.paths = activity.attach
                    newDefect.subcategoryId = InspectionRoomActivity.subcategoryId.toInt()
                    newDefect.categoryName = (dialog.findViewById(R.id.typeCategoryNote) as TextView).text.toString()
                    newDefect.subCategoryName = (dialog.findViewById(R.id.typeElement) as TextView).text.toString()
                    newDefect.description = (dialog.findViewById(R.id.commentText) as TextView).text.toString()
                    // getIntExtra falls back to 0 when the intent has no roomsId extra.
                    newDefect.flatRoomId = activity.intent.getIntExtra("roomsId", 0)

                    SelectRoomToInspectActivity.defects.add(newDefect)

                    // The cash copy is saved only when bodySettlement, its opportunity and the
                    // opportunity id are all non-null; the activity copy below is written
                    // regardless.
                    EstateCardActivity.bodySettlement?.opportunity?.id?.toLong()?.let { activity.cash.saveDefects(it,
                        SelectRoomToInspectActivity.defects) }

                    activity.saveDefects(SelectRoomToInspectActivity.defects, "defectComment_" + EstateCardActivity.guid)

                    grid_comment.setOnClickListener(PrepareDialogDefectClick(this, newDefect, grid_comment))

                    grid_comment.findViewById<RelativeLayout>(R.id.deleteComment).setOnClickListener(
                        DeleteCommentClickListener(this, grid_comment, newDefect))

                    grid_comment.setOnLongClickListener(NoOpLongClickListener)

                    // When the adapter reports exactly one defect after the add, the large
                    // addComment block is replaced by the bottom add button;
                    // DeleteCommentClickListener reverses this when the list empties.
                    if(activity.inspectionAdapter.getDefectsCount() == 1){
                        activity.findViewById<MaterialButton>(R.id.addCommentBottom).visibility = View.VISIBLE
                        activity.findViewById<RelativeLayout>(R.id.addComment).visibility = View.GONE
                    }

                    grid_comment.setOnTouchListener(SwipeListCommentListenear(activity, grid_comment))

                    // If the chosen category differs from the adapter's current one, the adapter
                    // switches to it, scrolls to its index and drawDefects redraws the list, so
                    // this freshly built row is not added; otherwise the row is appended straight
                    // to listAddFileRoom.
                    if((dialog.findViewById(R.id.typeCategoryNote) as TextView).text.toString() != activity.inspectionAdapter.category){
                        activity.inspectionAdapter.selectCategory((dialog.findViewById(R.id.typeCategoryNote) as TextView).text.toString())
                        activity.findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager?.scrollToPosition(activity.inspectionAdapter.selectedIndex)
                        activity.drawDefects()
                    } else {
                        activity.findViewById<LinearLayout>(R.id.listAddFileRoom).addView(grid_comment)
                    }

                } catch (e: Exception) {
                    Log.e("ERROR", e.toString())
                    val builder = AlertDialog.Builder(activity)
                    builder.setCancelable(true)
                    builder.setTitle("Ошибка")
                    builder.setMessage("Не верно указаны данные")
                    builder.create().show()
                }
            } else {

                try {
                    val electronicFormLayout = dialog.findViewById(R.id.listAddFile) as LinearLayout
                    val child = electronicFormLayout.getChildAt(0)

                    // This is the same icon copy as for a new defect, but into the existing row; a
                    // null secondSelectView or a missing attachment throws and is only printed.
                    GlideApp.with(activity)
                        .load((child.findViewById(R.id.icon_doc) as RoundedImageView).drawable)
                        .into(( (activity.secondSelectView as View).findViewById(R.id.iconComment) as RoundedImageView))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // An out-of-range secondSelectPosition throws and is shown as the error alert.
                    // Category and element names are updated on the stored defect here.
                    val defects =  SelectRoomToInspectActivity.defects[activity.secondSelectPosition]
                    // The stored Defects object is changed in place, so the assignment below
                    // writes back the same object.
                    defects.paths = activity.attach
                    defects.categoryName = (dialog.findViewById(R.id.typeCategoryNote) as TextView).text.toString()
                    defects.subCategoryName = (dialog.findViewById(R.id.typeElement) as TextView).text.toString()
                    defects.subcategoryId = InspectionRoomActivity.subcategoryId.toInt()
                    defects.description = (dialog.findViewById(R.id.commentText) as TextView).text.toString()
                    defects.flatRoomId = activity.intent.getIntExtra("roomsId", 0)

                    SelectRoomToInspectActivity.defects[activity.secondSelectPosition] = defects

                    // Unlike the new-defect path, only the activity copy is saved here; the cash
                    // save is not repeated.
                    activity.saveDefects(SelectRoomToInspectActivity.defects, "defectComment_" + EstateCardActivity.guid)

                    if((dialog.findViewById(R.id.typeCategoryNote) as TextView).text.toString() != activity.inspectionAdapter.category){
                        activity.inspectionAdapter.selectCategory((dialog.findViewById(R.id.typeCategoryNote) as TextView).text.toString())
                        activity.findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager?.scrollToPosition(activity.inspectionAdapter.selectedIndex)
                        activity.drawDefects()
                    } else {
                        // Within the same category the visible row is updated in place; the ?.
                        // calls skip the update when secondSelectView or either text view is null.
                        val defectName = activity.secondSelectView?.findViewById<TextView>(R.id.nameCategory)
                        defectName?.let { defectName.text = (dialog.findViewById(R.id.typeElement) as TextView).text }
                        val defectComment = activity.secondSelectView?.findViewById<TextView>(R.id.nameSubcategory)
                        defectComment?.let { defectComment.text = (dialog.findViewById(R.id.commentText) as TextView).text.toString() }
                    }

                } catch (e: Exception) {
                    Log.e("ERROR", e.toString())
                    val builder = AlertDialog.Builder(activity)
                    builder.setCancelable(true)
                    builder.setTitle("Ошибка")
                    builder.setMessage("Не верно указаны данные")
                    builder.create().show()
                }
            }
            // The adapter is refreshed after both paths, including after an error alert.
            activity.inspectionAdapter.notifyDataSetChanged()
        } else {
            // Only the first empty field, checked in the order typeCategoryNote, typeElement,
            // commentText, sets the failure text; the warning itself is shown either way.
            if((dialog.findViewById(R.id.typeCategoryNote) as TextView).text.isEmpty()){
                (dialog.findViewById(R.id.textWindowFail) as TextView).text = "Укажите элемент конструктива"
            } else if ((dialog.findViewById(R.id.typeElement) as TextView).text.isEmpty()){
                (dialog.findViewById(R.id.textWindowFail) as TextView).text = "Укажите категорию"
            } else if ((dialog.findViewById(R.id.commentText) as TextView).text.toString().isEmpty()){
                (dialog.findViewById(R.id.textWindowFail) as TextView).text = "Укажите комментарий"
            }

            (dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout).visibility = View.VISIBLE

            val animation1 = AnimationUtils.loadAnimation(activity, R.anim.translate_warning_top)
            val handler = Handler()
            // Handler() uses the calling thread's looper; HideWindowFailRunnable hides the warning
            // 4000 ms later, while the slide-in animation starts right away.
            handler.postDelayed(HideWindowFailRunnable(this), 4000)
            (dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout).startAnimation(animation1)
        }
    }
}
