/*
 * Saves the defect comment typed into the dialog once its category, element and comment fields are
 * all filled. It either adds a new defect with a fresh row view, or rewrites the defect at the
 * activity's selected position. Both paths mutate the shared static
 * SelectRoomToInspectActivity.defects list and persist it through activity.saveDefects. They also
 * read activity state that must already be set: attach, keyRoom, secondSelectNameCategory,
 * secondSelectPosition, secondSelectView and InspectionRoomActivity.subcategoryId. If the dialog's
 * category differs from the adapter's current one, the adapter is switched and drawDefects is
 * called instead of touching the row directly. Failed validation shows an animated warning panel
 * that HideDialogWindowFailRunnable hides after 4000 ms.
 */
package ru.zenrara.mobile.account.settlement

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.makeramen.roundedimageview.RoundedImageView

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.Defects
import ru.zenrara.mobile.services.GlideApp

class CommentSaveClickListener(override val activity: InspectionRoomActivity, override val dialog: Dialog): View.OnClickListener, DialogPrepareListener {
    override fun onClick(v: View?) {
        // All three fields must be non-empty to save; otherwise the else-if chain below checks
        // category note, element and comment in that order, so only the first empty field's
        // message is shown.
        if ((dialog.findViewById<TextView>(R.id.typeCategoryNote).text.isNotEmpty() && dialog.findViewById<TextView>(R.id.typeElement).text.isNotEmpty()) && dialog.findViewById<TextView>(R.id.commentText).text.toString().isNotEmpty()) {
            // The dialog is dismissed first, but its views are still read by every step below.
            dialog.dismiss()
            (activity.findViewById<View>(R.id.notComment) as Button).visibility = View.GONE
            (activity.findViewById<View>(R.id.saveComment) as Button).visibility = View.VISIBLE

            //если мы не находимся в акординеоне к которому относятся замечания
            if(activity.secondSelectNameCategory.isEmpty()){
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent; it is attached only in the same-category branch, and
                // otherwise drawDefects is called instead.
                val subView = inflater.inflate(R.layout.grid_comment_room, null, false)
                try {
                    // The thumbnail comes from the first attachment; with no attachments
                    // getChildAt returns null, the exception is only printed, and the row keeps no
                    // icon.
                    val childview = dialog.findViewById<LinearLayout>(R.id.listAddFile).getChildAt(0)
                    GlideApp.with(activity).load(childview.findViewById<RoundedImageView>(R.id.icon_doc).drawable).into(subView.findViewById<RoundedImageView>(R.id.iconComment))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                subView.findViewById<TextView>(R.id.nameCategory).setText(dialog.findViewById<TextView>(R.id.typeElement).text)
                subView.findViewById<TextView>(R.id.nameSubcategory).setText(dialog.findViewById<TextView>(R.id.commentText).text.toString())
                try {
                    val defectsObj = Defects()
                    defectsObj.paths = activity.attach
                    // A non-numeric subcategoryId throws here and falls through to the error alert
                    // below, before anything is added to the list.
                    defectsObj.subcategoryId = InspectionRoomActivity.subcategoryId.toInt()
                    defectsObj.categoryName = dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString()
                    defectsObj.subCategoryName = dialog.findViewById<TextView>(R.id.typeElement).text.toString()
                    defectsObj.description = dialog.findViewById<TextView>(R.id.commentText).text.toString()
                    // The room id comes from the RoomsObject intent extra, looked up by keyRoom; a
                    // missing extra or key throws and is caught below.
                    defectsObj.flatRoomId = JSONObject(activity.intent.getStringExtra("RoomsObject")).getJSONObject(activity.keyRoom).getInt("id")
                    // The defect is added to the shared list before saving, so the stored list
                    // under the guid-specific key includes it.
                    SelectRoomToInspectActivity.defects.add(defectsObj)
                    activity.saveDefects(SelectRoomToInspectActivity.defects, "defectCommentRoom_" + EstateCardActivity.guid)
                    // A count of exactly 1 means this is the first defect, so the empty-state add
                    // button is swapped for the bottom one.
                    if(activity.inspectionAdapter.getDefectsCount().toString().toInt() == 1){
                        (activity.findViewById<View>(R.id.addCommentBottom) as Button).visibility = View.VISIBLE
                        (activity.findViewById<View>(R.id.addComment) as RelativeLayout).visibility = View.GONE
                    }
                    // The boxes let the click, delete and swipe handlers share one mutable
                    // reference to this defect and its row view.
                    val defectRef = Ref.ObjectRef<Any?>().also { it.element = defectsObj }
                    val subViewRef = Ref.ObjectRef<Any?>().also { it.element = subView }
                    subView.setOnClickListener(DefectSelectClickListener(this, defectRef, subViewRef))
                    subView.findViewById<RelativeLayout>(R.id.deleteComment).setOnClickListener(ReturnDefectClickListener(this, subViewRef, defectRef))
                    subView.setOnLongClickListener(ConsumeLongClickListener)
                    subView.setOnTouchListener(SwipeListCommentListenear(activity, subView))
                    // Comparing against the adapter's current category decides whether the row can
                    // go straight into the visible list or the category must be switched and
                    // redrawn.
                    if(!( dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString() == activity.inspectionAdapter.category) ){
                        activity.inspectionAdapter.selectCategory(dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString())
                        activity.findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager?.scrollToPosition(activity.inspectionAdapter.selectedIndex)
                        activity.drawDefects()
                    }else {
                        activity.findViewById<LinearLayout>(R.id.listAddFileRoom).addView(subView)
                    }
                } catch (ex: Exception) {
                    Log.e("ERROR", ex.toString())
                    // Any failure after dismissal only produces this generic alert; the dialog is
                    // already closed, so the typed input is not shown again.
                    var alertDialogBuilder = AlertDialog.Builder(activity)
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setTitle("Ошибка")
                    alertDialogBuilder.setMessage("Не верно указаны данные")
                    alertDialogBuilder.create().show()
                }
            }else{
                try {
                    val childview = dialog.findViewById<LinearLayout>(R.id.listAddFile).getChildAt(0)
                    // If secondSelectView is null, the NullPointerException is caught and printed
                    // and the defect is still updated below.
                    GlideApp.with(activity).load(childview.findViewById<RoundedImageView>(R.id.icon_doc).drawable).into(activity.secondSelectView!!.findViewById<RoundedImageView>(R.id.iconComment))
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
                try {
                    // An out-of-range secondSelectPosition throws here and leads to the error
                    // alert; the defect object is edited in place, so the set below writes back
                    // the same reference.
                    var defectsObj = SelectRoomToInspectActivity.defects.get(activity.secondSelectPosition)
                    defectsObj.paths = activity.attach
                    defectsObj.subcategoryId = InspectionRoomActivity.subcategoryId.toInt()
                    defectsObj.categoryName = dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString()
                    defectsObj.subCategoryName = dialog.findViewById<TextView>(R.id.typeElement).text.toString()
                    defectsObj.description = dialog.findViewById<TextView>(R.id.commentText).text.toString()
                    defectsObj.flatRoomId = JSONObject(activity.intent.getStringExtra("RoomsObject")).getJSONObject(activity.keyRoom).getInt("id")
                    SelectRoomToInspectActivity.defects.set(activity.secondSelectPosition, defectsObj)
                    activity.saveDefects(SelectRoomToInspectActivity.defects, "defectCommentRoom_" + EstateCardActivity.guid)
                    if(!( dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString() == activity.inspectionAdapter.category) ){
                        activity.inspectionAdapter.selectCategory(dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString())
                        activity.findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager?.scrollToPosition(activity.inspectionAdapter.selectedIndex)
                        activity.drawDefects()
                    }else{
                        // Safe calls skip the text update when no row view is selected, though the
                        // stored defect is already saved.
                        activity.secondSelectView?.findViewById<TextView>(R.id.nameCategory)?.setText(dialog.findViewById<TextView>(R.id.typeElement).text)
                        activity.secondSelectView?.findViewById<TextView>(R.id.nameSubcategory)?.setText(dialog.findViewById<TextView>(R.id.commentText).text.toString())
                    }
                }catch(ex: Exception){
                    Log.e("ERROR", ex.toString())
                    var alertDialogBuilder = AlertDialog.Builder(activity)
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setTitle("Ошибка")
                    alertDialogBuilder.setMessage("Не верно указаны данные")
                    alertDialogBuilder.create().show()
                }
            }

            // Runs after both branches, including after a caught error, so the adapter always
            // refreshes once the dialog has been accepted.
            activity.inspectionAdapter.notifyDataSetChanged()
            // Returning here keeps the warning panel code below for validation failures only.
            return
        }else if(dialog.findViewById<TextView>(R.id.typeCategoryNote).text.isEmpty()){
            dialog.findViewById<TextView>(R.id.textWindowFail).text = "Укажите элемент конструктива"
        }else if(dialog.findViewById<TextView>(R.id.typeElement).text.isEmpty()){
            dialog.findViewById<TextView>(R.id.textWindowFail).text = "Укажите категорию"
        }else if(dialog.findViewById<TextView>(R.id.commentText).text.toString().isEmpty()){
            dialog.findViewById<TextView>(R.id.textWindowFail).text = "Укажите комментарий"
        }

        dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility = View.VISIBLE
        var animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.translate_warning_top)
        // Each failed click schedules another hide after 4000 ms on the calling thread's looper,
        // independent of earlier ones.
        Handler().postDelayed(HideDialogWindowFailRunnable(this), 4000)
        dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).startAnimation(animation)
    }
}
