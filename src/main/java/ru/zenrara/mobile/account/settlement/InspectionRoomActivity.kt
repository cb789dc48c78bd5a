/*
 * Shows one room of a flat during an inspection and lets the user record defects for it: a
 * category, an element, a short comment and attached images or documents. onCreate reads the room
 * from the RoomsObject JSON extra, draws the flat plan (an SVG through LOADSVG into a WebView, or
 * a PNG through Glide), builds the room's InspectionAdapter and calls drawDefects. Notes are
 * entered through legacy managed dialogs shown as bottom sheets: the note dialog opens the
 * category, element, comment and file-source dialogs, and those write back into it through
 * dialogCommentId and the stored name TextViews. Files from the camera or the picker come back
 * through onActivityResult into AddFileView and LoadFile. The room's defects and its status are
 * handed to SelectRoomToInspectActivity through that class's static members when the screen is
 * closed.
 */
package ru.zenrara.mobile.account.settlement

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.StrictMode
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.makeramen.roundedimageview.RoundedImageView

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerConfigurationException
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.xml.sax.InputSource
import org.xml.sax.SAXException

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.InspectionAdapter
import ru.zenrara.mobile.account.settlement.adapters.RoomCategoryAdapter
import ru.zenrara.mobile.account.settlement.adapters.RoomSubcategoryAdapter
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.ActivityResult
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.main.utils.extensions.configureUrl
import ru.zenrara.mobile.retrofit.models.Defects
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory
import ru.zenrara.mobile.services.GlideApp

/**
 * InspectionDraw is satisfied by drawDefects, which rebuilds the room's list of defect rows from
 * the shared defect list.
 */
class InspectionRoomActivity : PikActivity(), InspectionDraw {
    /**
     * Root of the comment dialog, set in onCreateDialog; onPrepareDialog takes its parent to
     * configure the bottom-sheet behaviour.
     */
    var dialogLayoutComment: LinearLayout? = null
    var inspectParent: LinearLayout? = null
    /**
     * These five ids are passed to showDialog and matched in both onCreateDialog and
     * onPrepareDialog, so each must stay distinct.
     */
    var dialogAddNote = 1
    var dialogMaterial = 2
    var dialogCategory = 3
    var dialogSelectInspectFile = 4
    var dialogComment = 5
    /**
     * Key of this room inside the RoomsObject JSON extra; LOADSVG also uses it to find which plan
     * element to colour.
     */
    var keyRoom = ""
    /**
     * Save button of the note dialog; onActivityResult hides it while a picked file is being
     * added, and LoadFile shows it again at the end.
     */
    var commentSend: Button? = null
    /**
     * Request code for the file picker, matched in onActivityResult to tell picker results from
     * camera results.
     */
    val RESULT_LOAD_FILE = 74


    /**
     * Root of the note dialog, kept so onPrepareDialog can reach its bottom-sheet parent.
     */
    var relativeLayoutNote: LinearLayout? = null
    /**
     * Element-selection row of the note dialog, handed to RoomCategoryAdapter when the category
     * list is shown.
     */
    var btnSelectElement: RelativeLayout? = null
    /**
     * Root layout shared by the dialogMaterial and dialogCategory dialogs; it holds whichever of
     * the two was created last.
     */
    var relativeLayoutMaterial: RelativeLayout? = null
    /**
     * Element name TextView inside the note dialog; RoomSubcategoryAdapter receives it so a pick
     * can be written straight into the note form.
     */
    var nameMaterialDialog: TextView? = null
    /**
     * Category name TextView inside the note dialog; RoomCategoryAdapter writes into it, and the
     * dialogMaterial list is chosen by matching its text.
     */
    var nameCategorylDialog: TextView? = null
    /**
     * Path of the most recent file from the picker or the camera, passed on to AddFileView.
     */
    var mediaPath = ""

    var context: InspectionRoomActivity = this
    /**
     * Horizontal scroller around the note dialog's attachment list; AddFileView scrolls it to the
     * end after each addition.
     */
    var scrollPhoto_: HorizontalScrollView? = null
    /**
     * Resolved lazily from Koin on first use.
     */
    private val permissionsManager: PermissionsManager by inject()
    /**
     * Both launchers are lateinit and assigned in onCreate, so any permission request must come
     * after onCreate.
     */
    private lateinit var cameraPermissionLauncher: PermissionLauncher
    private lateinit var filePermissionLauncher: PermissionLauncher

    /**
     * The note dialog once it has been prepared. The comment dialog, the picker-adapter callbacks
     * and AddFileView all reach into it, and several of them use !!, so the note dialog must be
     * prepared before they run.
     */
    var dialogCommentId: Dialog? = null
    var relativeLayoutCategory: RelativeLayout? = null
    /**
     * Always initialised by the end of onCreate, with an empty adapter when no category group
     * matches this room.
     */
    lateinit var inspectionAdapter: InspectionAdapter
    /**
     * This room's defects; on close or save they are appended to
     * SelectRoomToInspectActivity.defects, and on close they are also passed to cash.saveDefects.
     */
    var defects: ArrayList<Defects> = ArrayList()
    /**
     * Attachment paths of the note being edited: a fresh list for a new note, or the same list
     * object as the edited defect's paths.
     */
    var attach = ArrayList<String>()
    /**
     * Self-restarting animation timer of the note dialog; cancelled before each restart and in
     * onDestroy.
     */
    var timerLoading: CountDownTimer? = null
    /**
     * The secondSelect fields hold a snapshot of the defect row being edited. An empty
     * secondSelectNameCategory tells onPrepareDialog to open an empty form for a new note.
     */
    var secondSelectView: View? = null
    var secondSelectNameCategory = ""
    var secondSelectNameSubcategory = ""
    var secondSelectAttachments = ArrayList<String>()
    var secondSelectDescription = ""
    var secondSelectPosition = 0
    var secondSelectFlatRoomId = 0

    /**
     * Companion members are process-wide, so they outlive this activity and can be read by other
     * classes.
     */
    companion object {
        /**
         * Set from the room JSON's "id" in onCreate; drawDefects compares defect flatRoomId values
         * with the same field.
         */
        var flatRoomId = 0
        var roomId = 0
        var subcategoryId = ""
        var categoryId = ""

        /**
         * Each tag is used both as the fragment result key and as the fragment tag of the
         * rationale dialog, so that dialog's result reaches the listener registered in onCreate.
         */
        private const val REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG =
                "REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG"
        private const val REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG =
                "REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG"
    }



    /**
     * Expects a "RoomsObject" string extra holding a JSON object with an entry under keyRoom that
     * has "name", "id" and "roomId", plus an optional "positionRoom" int. getJSONObject and getInt
     * throw if any of these are missing.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_inspection_room)
        // Key of this room's entry in the RoomsObject JSON.
        keyRoom = intent.getStringExtra("keyRemember") ?: "Default values if not provided"

        // The close button reuses the two ending paths. When notComment is still visible, no
        // defect row was added for this room (drawDefects hides it once one is), so the room is
        // marked 2 as by notComment. Otherwise the defects are copied and the room is marked 1 as
        // by saveComment.
        findViewById<RelativeLayout>(R.id.closeDialogInspectRoom).setOnClickListener {
            if (findViewById<Button>(R.id.notComment).visibility == View.VISIBLE){
                // Entry positionRoom of the picker screen's checkRoom list, with position 0 when
                // the extra is absent.
                SelectRoomToInspectActivity.checkRoom[intent.getIntExtra("positionRoom",0)] = 2
                SelectRoomToInspectActivity.adapter.notifyDataSetChanged()
                finish()
            } else {
                // Appends rather than replaces, so any defects already in the shared list stay
                // there.
                for (i in 0 until defects.size){
                    SelectRoomToInspectActivity.defects.add(defects[i])
                }
                SelectRoomToInspectActivity.checkRoom[intent.getIntExtra("positionRoom",0)] = 1
                SelectRoomToInspectActivity.adapter.notifyDataSetChanged()
                finish()
            }
            // finish() does not return, so this still runs after either branch; it is skipped when
            // the settlement body, its opportunity or the id is null.
            EstateCardActivity.bodySettlement?.opportunity?.id?.toLong()?.let {
                cash.saveDefects(it, defects)
            }
        }
        // The camera request also asks for image-read access: READ_MEDIA_IMAGES on Android 13 and
        // later, READ_EXTERNAL_STORAGE before that.
        cameraPermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            this::onCameraPermissionCompleted,
            this::onCameraPermissionsBlocked,
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The file request asks for READ_MEDIA_IMAGES on Android 13 and later and for
        // WRITE_EXTERNAL_STORAGE on older versions.
        filePermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            this::onFilePermissionCompleted,
            this::onFilePermissionsBlocked,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // When the rationale dialog posts its result under this key, the request is repeated with
        // checkRationale false.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG,
            this
        ) { _, _ ->
            askPermissionsAndOpenFilePicker(false)
        }

        supportFragmentManager.setFragmentResultListener(
            REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG,
            this
        ) { _, _ ->
            askPermissionsAndCamera(false)
        }

        // Parsed from the same extra again in onPrepareDialog and drawDefects, each time it is
        // needed.
        val planRoom = JSONObject(intent.getStringExtra("RoomsObject"))
        val jsonObject = planRoom.getJSONObject(keyRoom)
        val title: TextView = findViewById(R.id.roomHeader)
        title.text = jsonObject.getString("name")
        // flatRoomId identifies this room within the flat and is used for defect filtering; roomId
        // is matched against category groups to choose this room's categories.
        flatRoomId = jsonObject.getInt("id")
        roomId = jsonObject.getInt("roomId")

        // Plan display order: an SVG layout takes priority and is loaded asynchronously by
        // LOADSVG, which also hides blockPlan if the download yields nothing; otherwise a PNG is
        // loaded; otherwise the plan block is hidden.
        if (EstateCardActivity.bodySettlement?.flat?.layout?.svg != null) {
            findViewById<WebView>(R.id.roomImage).visibility = View.VISIBLE
            // The JSON passed in lets LOADSVG colour the element whose id matches keyRoom, and
            // "#F2F4F7" becomes the WebView background and the colour passed to the page script.
            LOADSVG(
                EstateCardActivity.bodySettlement!!.flat.layout.svg,
                findViewById<WebView>(R.id.roomImage),
                findViewById<RelativeLayout>(R.id.progressbar),
                planRoom,
                keyRoom,
                "#F2F4F7",
                findViewById<RelativeLayout>(R.id.blockPlan)
            ).execute()
        } else if (EstateCardActivity.bodySettlement?.flat?.layout?.png != null) {
            // There is nothing to wait for in the PNG path, so the progress block is hidden at
            // once.
            findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
            findViewById<ImageView>(R.id.roomPng).visibility = View.VISIBLE
            // DiskCacheStrategy.RESOURCE keeps only the decoded result on disk, not the original
            // download.
            GlideApp.with(this)
                    .load(EstateCardActivity.bodySettlement?.flat?.layout?.png?.configureUrl())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(findViewById<ImageView>(R.id.roomPng))
        } else {
            findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
            findViewById<ImageView>(R.id.roomPng).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.blockPlan).visibility = GONE
        }

        // Both add buttons lead to the same reset-and-open flow; drawDefects decides which one is
        // visible.
        findViewById<RelativeLayout>(R.id.addComment).setOnClickListener {
            addComment()
        }

        findViewById<Button>(R.id.addCommentBottom).setOnClickListener {
            addComment()
        }

        // Marks the room with 2 and leaves without copying any defects.
        findViewById<Button>(R.id.notComment).setOnClickListener {
            SelectRoomToInspectActivity.checkRoom[intent.getIntExtra("positionRoom",0)] = 2
            SelectRoomToInspectActivity.adapter.notifyDataSetChanged()
            finish()
        }

        // Copies this room's defects into the shared list, marks the room with 1 and closes.
        findViewById<Button>(R.id.saveComment).setOnClickListener {
            for (i in 0 until defects.size){
                SelectRoomToInspectActivity.defects.add(defects[i])
            }
            SelectRoomToInspectActivity.checkRoom[intent.getIntExtra("positionRoom",0)] = 1
            SelectRoomToInspectActivity.adapter.notifyDataSetChanged()
            finish()
        }

        // The category strip scrolls sideways.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager = layoutManager

        // Scans every category group and keeps those whose roomID equals this room's roomId and
        // that have categories. If several match, the last one becomes the adapter, and
        // drawDefects runs once per match.
        if ( !EstateCardActivity.arrayListsArrayCategories.isNullOrEmpty() ) {
            for (i in 0 until EstateCardActivity.arrayListsArrayCategories.size) {
                val category = EstateCardActivity.arrayListsArrayCategories[i]
                if (category.roomID != roomId) continue
                if ( !category.category.isNullOrEmpty() ){
                    inspectionAdapter = InspectionAdapter(this, category.category)
                    findViewById<RecyclerView>(R.id.inspectionRecycler).adapter = inspectionAdapter
                    drawDefects()
                }
            }
        }

        // When no categories belong to this room, an empty adapter is created so
        // later reads of inspectionAdapter do not throw.
        if ( !this::inspectionAdapter.isInitialized ){
            // The fallback adapter has an empty list, so onPrepareDialog hides the category text
            // for this room.
            val list: ArrayList<InspectionCategory> = ArrayList()
            inspectionAdapter = InspectionAdapter(this, list)
        }

    }

    /**
     * Hands the file launcher and completion callback to the permissions manager, with a lambda
     * that shows the rationale dialog under the file tag. checkRationale is true when started from
     * the file-source sheet and false when repeated after the rationale.
     */
    private fun askPermissionsAndOpenFilePicker(checkRationale: Boolean) {
        permissionsManager.askPermissionsFromActivity(
            this,
            filePermissionLauncher,
            this::onFilePermissionCompleted,
            { permissions ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.send_file_permissions_description),
                    permissions
                ).show(
                    supportFragmentManager, REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG
                )
            },
            checkRationale
        )
    }

    /**
     * Same flow as the file request, but with the camera launcher, the camera callback and the
     * camera tag and text.
     */
    private fun askPermissionsAndCamera(checkRationale: Boolean) {
        permissionsManager.askPermissionsFromActivity(
            this,
            cameraPermissionLauncher,
            this::onCameraPermissionCompleted,
            { permissions ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.camera_permissions_description),
                    permissions
                ).show(
                    supportFragmentManager, REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG
                )
            },
            checkRationale
        )
    }

    /**
     * Shown when the manager reports the file permissions as blocked; this variant passes true and
     * no request tag.
     */
    private fun onFilePermissionsBlocked() {
        PermissionDeniedDialog.newInstance(
            R.string.file_permission_blocked_description,
            true
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * Camera counterpart of onFilePermissionsBlocked, with the text that covers both camera and
     * file access.
     */
    private fun onCameraPermissionsBlocked() {
        PermissionDeniedDialog.newInstance(
            R.string.camera_with_file_permission_blocked_description,
            true
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * A grant opens the picker at once; a denial shows a dialog that carries the file tag, so its
     * result can start the request again through the listener from onCreate.
     */
    private fun onFilePermissionCompleted(isGranted: Boolean) {
        if (isGranted) {
            openFilePicker()
        } else {
            PermissionDeniedDialog.newInstance(
                R.string.file_permission_denied_description,
                false,
                REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG
            ).show(supportFragmentManager, "PermissionDeniedTag")
        }
    }

    /**
     * A grant starts the camera; a denial shows a dialog carrying the camera tag, which can lead
     * back to askPermissionsAndCamera(false).
     */
    private fun onCameraPermissionCompleted(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else {
            PermissionDeniedDialog.newInstance(
                R.string.camera_with_file_permission_denied_description,
                false,
                REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG
            ).show(supportFragmentManager, "PermissionDeniedTag")
        }
    }

    /**
     * Prepares a new note. The static category and subcategory ids are cleared first so no earlier
     * selection is carried over.
     */
    private fun addComment() {
        subcategoryId = ""
        categoryId = ""
        // Each row's contentView gets zero side margins and a white background, undoing any
        // shifted or highlighted state left on the list rows.
        for (i in 0 until findViewById<LinearLayout>(R.id.listAddFileRoom).childCount) {
            val contentView = findViewById<LinearLayout>(R.id.listAddFileRoom).getChildAt(i).findViewById<RelativeLayout>(R.id.contentView)
            // The cast requires every row's contentView to exist and to use
            // RelativeLayout.LayoutParams; a missing view ends in an exception.
            val params = contentView?.layoutParams as RelativeLayout.LayoutParams

            params.rightMargin = DP.dpToPx(0)
            params.leftMargin = DP.dpToPx(0)


            contentView?.layoutParams = params
            contentView?.setBackgroundColor(Color.WHITE)

        }

        // A fresh list, so files added to the new note cannot change an existing defect's paths.
        attach = ArrayList()
        // Переменные для проверки изменяемого компонента
        secondSelectNameCategory = ""
        secondSelectNameSubcategory = ""
        // secondSelectAttachments is the same list object as attach, not a copy.
        secondSelectAttachments = attach
        secondSelectDescription = ""
        secondSelectFlatRoomId = 0

        // An empty secondSelectNameCategory makes onPrepareDialog open a blank form.
        showDialog(dialogAddNote)
    }


    /**
     * Under the managed-dialog API this runs only the first time each id is shown; later
     * showDialog calls reuse the dialog and go straight to onPrepareDialog. Each branch also
     * stores the inflated root in a field for that later step.
     */
    override fun onCreateDialog(id: Int): Dialog? {

        if (id == dialogAddNote) {
            val dialog = BottomSheetDialog(this@InspectionRoomActivity, R.style.SheetDialog1)
            relativeLayoutNote =
                layoutInflater.inflate(R.layout.dialog_note, null) as LinearLayout
            dialog.setContentView(relativeLayoutNote!!)
            return dialog
        } else if (id == dialogMaterial || id == dialogCategory) {
            val dialog = BottomSheetDialog(this@InspectionRoomActivity, R.style.SheetDialog)
            relativeLayoutMaterial =
                layoutInflater.inflate(R.layout.dialog_category, null) as RelativeLayout
            dialog.setContentView(relativeLayoutMaterial!!)
            return dialog
        } else if (id == dialogSelectInspectFile) {
            val dialog = BottomSheetDialog(this@InspectionRoomActivity, R.style.SheetDialog1)
            inspectParent =
                layoutInflater.inflate(R.layout.dialog_select_inspect_file, null) as LinearLayout
            dialog.setContentView(inspectParent!!)
            return dialog

        } else if (id == dialogComment) {
            val dialog = BottomSheetDialog(this@InspectionRoomActivity, R.style.SheetDialog1)
            dialogLayoutComment =
                    layoutInflater.inflate(R.layout.dialog_write_defect, null) as LinearLayout
            dialog.setContentView(dialogLayoutComment!!)
            return dialog
        }
        // Unknown ids produce no dialog.
        return null
    }

    // Обновляет доступность блоков
    private fun updateItemsAvailability(dialog: Dialog) {
        // Блоки анкеты
        val categoryContainer =
            dialog.findViewById<TextView>(R.id.typeCategoryNote).text?.isNotEmpty() ?: false
        // Each step of the form is unlocked by the one before it. With the category text "Walls"
        // and the element text empty, selectElement is enabled and its labels use alpha 1.0, while
        // writeComment is disabled and its labels use alpha 0.3.
        dialog.findViewById<RelativeLayout>(R.id.selectElement).apply {
            isEnabled = categoryContainer
        }

        // Dims or restores the step-two labels so their look follows the enabled state set just
        // above.
        listOf(
            dialog.findViewById<TextView>(R.id.stage_two_text_view),
            dialog.findViewById<TextView>(R.id.category_element),
            dialog.findViewById<TextView>(R.id.typeCategoryNote)
        ).forEach {
            it.alpha = if (categoryContainer) {
                1.0F
            } else {
                0.3F
            }
        }

        // контейнер элемента
        val elementContainer =
            dialog.findViewById<TextView>(R.id.typeElement).text?.isNotEmpty() ?: false
        // The comment row can be used only after an element is chosen.
        dialog.findViewById<RelativeLayout>(R.id.writeComment).apply {
            isEnabled = elementContainer
        }

        listOf(
            dialog.findViewById<TextView>(R.id.stage_three_text_view),
            dialog.findViewById<TextView>(R.id.commentTitle),
            dialog.findViewById<TextView>(R.id.commentText)
        ).forEach {
            it.alpha = if (elementContainer) {
                1.0F
            } else {
                0.3F
            }
        }
    }

    // Доступность кнопки отправки
    private fun updateSaveButtonAvailability(dialog: Dialog) {
        // Elvis binds tighter than &&, so each text is checked on its own. The button is enabled
        // only when category, element and comment are all non-empty; for example "Walls",
        // "Plaster" and an empty comment leave it disabled.
        val isEnabled =
            dialog.findViewById<TextView>(R.id.typeCategoryNote).text?.isNotEmpty() ?: false &&
                dialog.findViewById<TextView>(R.id.typeElement).text?.isNotEmpty() ?: false &&
                dialog.findViewById<TextView>(R.id.commentText).text?.isNotEmpty() ?: false

        dialog.findViewById<Button>(R.id.addCommentToList).apply {
            this.isEnabled = isEnabled
        }
    }

    /**
     * Runs both checks together; the picker adapters and the comment dialog call it after they
     * change the note form.
     */
    private fun updateDialog(dialog: Dialog) {
        updateItemsAvailability(dialog = dialog)
        updateSaveButtonAvailability(dialog = dialog)
    }

    // Заполняет число шага
    private fun fillStepNumber(dialog: Dialog) {
        // Numbers the three step labels 1, 2 and 3 by their position in the array.
        val stageTextViews = arrayOf(
            dialog.findViewById<TextView>(R.id.stage_one_text_view),
            dialog.findViewById<TextView>(R.id.stage_two_text_view),
            dialog.findViewById<TextView>(R.id.stage_three_text_view)
        )

        stageTextViews.forEachIndexed { index, textView ->
            textView.text = "${index + 1}"
        }
    }


    /**
     * Runs on every showDialog call and rebuilds each dialog's state and listeners from the
     * current fields, so reused dialogs do not keep stale values.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if (id == dialogAddNote) {
            // A peek height equal to the display height opens the sheet fully, and isHideable
            // false stops it being dismissed by dragging down.
            BottomSheetBehavior.from(relativeLayoutNote?.parent as View).apply {
                isHideable = false
                peekHeight = Point().apply { windowManager.defaultDisplay.getSize(this) }.y
            }
            // Tracks which of the three animation frames comes next: 1, 2 or 3.
            var startTimer = 1

            commentSend = dialog.findViewById(R.id.addCommentToList)
            dialog.findViewById<RelativeLayout>(R.id.selectElement).visibility = GONE
            btnSelectElement = dialog.findViewById(R.id.selectElement)
            // Any earlier timer is cancelled so only one colour loop runs over this dialog.
            timerLoading?.cancel()
            // Runs for 200 ms and then restarts itself in onFinish, so the frames change about
            // every 200 ms until the timer is cancelled. Each frame gives one of lc1 to lc3 the
            // full colour and the other two its #80 and #1A alpha variants, rotating in turn.
            timerLoading = object : CountDownTimer(200, 100) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    if (startTimer == 1){
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc1).setBackgroundColor(Color.parseColor("#FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc2).setBackgroundColor(Color.parseColor("#80FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc3).setBackgroundColor(Color.parseColor("#1AFF6432"))
                        startTimer = 2
                    } else if (startTimer == 2){
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc1).setBackgroundColor(Color.parseColor("#1AFF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc2).setBackgroundColor(Color.parseColor("#FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc3).setBackgroundColor(Color.parseColor("#80FF6432"))
                        startTimer = 3
                    } else {
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc1).setBackgroundColor(Color.parseColor("#80FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc2).setBackgroundColor(Color.parseColor("#1AFF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc3).setBackgroundColor(Color.parseColor("#FF6432"))
                        startTimer = 1
                    }
                    // The restart is what keeps the loop running; onDestroy cancels it.
                    timerLoading?.start()
                }
            }
            timerLoading?.start()
            // Must be assigned before the attachment loop below, because AddFileView adds its
            // tiles to dialogCommentId.
            dialogCommentId = dialog

            // Сброс значений диалога
            dialog.findViewById<TextView>(R.id.typeElement).text = ""
            // The form is cleared first; the edit branch below then refills it.
            dialog.findViewById<TextView>(R.id.typeElement).visibility = GONE
            // When the room has categories, the adapter's current category is filled in, so step
            // two starts already unlocked.
            if (inspectionAdapter.categories.size > 0){
                dialog.findViewById<TextView>(R.id.typeCategoryNote).text = inspectionAdapter.category
            } else {
                dialog.findViewById<TextView>(R.id.typeCategoryNote).visibility = GONE
            }
            // This undoes the GONE set earlier in this method, before the listeners are attached.
            dialog.findViewById<RelativeLayout>(R.id.selectElement).visibility = VISIBLE
            dialog.findViewById<TextView>(R.id.commentText).text = ""
            dialog.findViewById<LinearLayout>(R.id.listAddFile).removeAllViews()
            dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = VISIBLE
            dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = GONE
            // Opens the comment dialog, which copies its text back into this dialog's commentText.
            dialog.findViewById<RelativeLayout>(R.id.writeComment).setOnClickListener {
                showDialog(dialogComment)
            }

            // Edit mode: a defect row was tapped, so the form is filled from the secondSelect
            // snapshot instead of being left empty.
            if (secondSelectNameCategory.isNotEmpty()) {

                val name: TextView = dialog.findViewById(R.id.typeElement)
                name.text = secondSelectNameSubcategory
                name.visibility = View.VISIBLE

                val category: TextView = dialog.findViewById(R.id.typeCategoryNote)
                category.text = secondSelectNameCategory

                val comment: TextView = dialog.findViewById(R.id.commentText)
                comment.text = secondSelectDescription
                comment.visibility = View.VISIBLE

                dialog.findViewById<LinearLayout>(R.id.listAddFile).removeAllViews()

                // With existing files, the first-file button gives way to the add-another button;
                // with none, the first-file button stays.
                if (secondSelectAttachments.size != 0){
                    for (i in 0 until secondSelectAttachments.size) {
                        // false means the path is only displayed and is not added to attach or to
                        // the shared path list again, because attach already holds the defect's
                        // own paths.
                        AddFileView(secondSelectAttachments[i], false)
                    }
                    dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.GONE
                    dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.VISIBLE
                } else {
                    dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.VISIBLE
                    dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
                }

                // At three or more attachments the add-another button is hidden.
                if (secondSelectAttachments.size >= 3) {
                    dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
                }
            }
            // Exposes the two name fields to the element and category dialogs, which are prepared
            // later and write selections into them.
            nameMaterialDialog = dialog.findViewById(R.id.typeElement)
            nameCategorylDialog = dialog.findViewById(R.id.typeCategoryNote)
            dialog.findViewById<RelativeLayout>(R.id.closeDialogComment)
                .setOnClickListener(DialogHideClickListener(dialog))
            // The element and category rows open their pickers through these listener classes,
            // which get this activity and the note dialog.
            dialog.findViewById<RelativeLayout>(R.id.selectElement)
                    .setOnClickListener(MaterialDialogClickListener(this, dialog))
            dialog.findViewById<RelativeLayout>(R.id.selectCategory)
                    .setOnClickListener(CategoryDialogClickListener(this, dialog))
            scrollPhoto_ = dialog.findViewById(R.id.scrollPhotoNote)

            // The first-file row and the add-another button both lead to the file-source choice
            // through their listeners.
            dialog.findViewById<LinearLayout>(R.id.btnAddFileClick)
                    .setOnClickListener(SelectInspectFileClickListener(this, dialog))


// Обработчик нажатия добавления второго файла
            dialog.findViewById<Button>(R.id.getFileSecondBtn)
                    .setOnClickListener(WindowFailClickListener(this, dialog))

            // These run after the edit branch, so the add-another button and the first-file click
            // area start hidden whatever the branch set; AddFileView and LoadFile change them once
            // files are added.
            dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility =
                    View.GONE

            dialog.findViewById<LinearLayout>(R.id.btnAddFileClick).visibility =
                    View.GONE


            // Слушатель закрытия диалога
            dialog.findViewById<RelativeLayout>(R.id.windowFailClose)
                    .setOnClickListener(WindowFailHideClickListener(this, dialog))


            // Обработчик нажатия кнопки Добавить заметку
            dialog.findViewById<Button>(R.id.addCommentToList)
                    .setOnClickListener(CommentSaveClickListener(this, dialog))

            // Обновляет состояние диалога
            updateDialog(dialog)

            // Заполняем номерация для стилизации
            fillStepNumber(dialog)
        }

        // Despite its name, this dialog lists the elements of the category currently shown in the
        // note form.
        if (id == dialogMaterial) {

            // relativeLayoutMaterial is shared with dialogCategory, so this uses the parent of
            // whichever of the two was inflated last.
            BottomSheetBehavior.from(relativeLayoutMaterial?.parent as View).apply {
                isHideable = false
                peekHeight = Point().apply { windowManager.defaultDisplay.getSize(this) }.y
            }

            dialog.findViewById<TextView>(R.id.titleDialog).text = "Категория"
            dialog.findViewById<RelativeLayout>(R.id.closeDialogCategory)
                    .setOnClickListener(DialogDismissClickListener(dialog))

            // The room's roomId is read again from the intent JSON for each category group.
            for (i in 0 until EstateCardActivity.arrayListsArrayCategories.size) {
                val category = EstateCardActivity.arrayListsArrayCategories[i]
                if (category.roomID != JSONObject(intent.getStringExtra("RoomsObject")).getJSONObject(keyRoom).getInt("roomId")) continue
                for (j in 0 until category.category.size) {
                    // Only the category whose name equals the note form's category text gives the
                    // list; if none match, the ListView keeps the adapter it had before.
                    if (category.category[j].name != nameCategorylDialog?.text) continue
                    // The adapter writes the chosen element into nameMaterialDialog, and its
                    // callback re-runs updateDialog so step three and the save button follow the
                    // choice.
                    dialog.findViewById<ListView>(R.id.listCategory).adapter = RoomSubcategoryAdapter(this,
                        category.category[j].subcategories, nameMaterialDialog, dialog) {
                            dialogCommentId?.let { updateDialog(dialog = it) }
                        }
                }
            }
            dialog.findViewById<Button>(R.id.saveCategory)
                    .setOnClickListener(DialogDismissClickListener(dialog))
        }

        if (id == dialogCategory) {


            BottomSheetBehavior.from(relativeLayoutMaterial?.parent as View).apply {
                isHideable = false
                peekHeight = Point().apply { windowManager.defaultDisplay.getSize(this) }.y
            }

            dialog.findViewById<TextView>(R.id.titleDialog).text = "Элемент конструктива"
            dialog.findViewById<RelativeLayout>(R.id.closeDialogCategory)
                    .setOnClickListener(DialogDismissClickListener(dialog))

            for (i in 0 until EstateCardActivity.arrayListsArrayCategories.size) {
                val category = EstateCardActivity.arrayListsArrayCategories[i]
                if (category.roomID != JSONObject(intent.getStringExtra("RoomsObject")).getJSONObject(keyRoom).getInt("roomId")) continue
                // Lists this room's categories. The adapter writes the choice into
                // nameCategorylDialog and also gets the select-element row, and its callback
                // refreshes the note form's steps.
                dialog.findViewById<ListView>(R.id.listCategory).adapter =
                    RoomCategoryAdapter(this, category.category, nameCategorylDialog,
                        dialog, btnSelectElement) {
                            dialogCommentId?.let { updateDialog(dialog = it) }
                        }
            }
            dialog.findViewById<Button>(R.id.saveCategory)
                    .setOnClickListener(DialogDismissClickListener(dialog))
        }

        // Выбор камеры или галереи
        if (id == dialogSelectInspectFile) {

            // File-source sheet: each option starts its permission flow with the rationale check
            // on and closes the sheet at once.
            BottomSheetBehavior.from(inspectParent?.parent as View).apply {
                isHideable = false
                peekHeight = Point().apply { windowManager.defaultDisplay.getSize(this) }.y
            }

            // Открываем галлерею
            dialog.findViewById<LinearLayout>(R.id.selectFile).setOnClickListener {
                askPermissionsAndOpenFilePicker(true)
                dialog.dismiss()
            }

            // Открываем камеру
            dialog.findViewById<LinearLayout>(R.id.selectCamera).setOnClickListener {
                askPermissionsAndCamera(true)
                dialog.dismiss()
            }

            // Cancelling the sheet also goes through a dismiss listener.
            dialog.setOnCancelListener(DialogDismissCancelListener(dialog))
        }

        // Comment editor: it loads the note form's current comment and copies it back when OK is
        // pressed.
        if (id == dialogComment) {
            BottomSheetBehavior.from(dialogLayoutComment?.parent as View).apply {
                isHideable = false
                peekHeight = Point().apply { windowManager.defaultDisplay.getSize(this) }.y
            }

            dialog.findViewById<ImageView>(R.id.back_button)
                    .setOnClickListener(DialogDismissClickListener(dialog))

            // Watches the editor text as it changes through LettersLeftWatcher, which gets this
            // dialog.
            dialog.findViewById<EditText>(R.id.text)
                    .addTextChangedListener(LettersLeftWatcher(dialog))

            // Appends a 150-character length limit to the editor's existing filters.
            dialog.findViewById<EditText>(R.id.text).filters += InputFilter.LengthFilter(150)

            // Если текст комментария не пуст
            if (dialogCommentId!!.findViewById<TextView>(R.id.commentText).text?.isNotEmpty() == true) {
                // The cursor is placed after the loaded text so typing goes on from the end.
                dialog.findViewById<EditText>(R.id.text).setText(
                        dialogCommentId!!.findViewById<TextView>(R.id.commentText).text
                )
                dialog.findViewById<EditText>(R.id.text).setSelection(
                        dialog.findViewById<EditText>(R.id.text).text!!.length
                )
            } else {
                dialog.findViewById<EditText>(R.id.text).setText("")
            }

            // Обработчик нажатия на кнопку
            dialog.findViewById<Button>(R.id.ok).setOnClickListener {
                // Если текст не пуст
                if (dialog.findViewById<EditText>(R.id.text).text.trim().isNotEmpty() == true) {
                    // The text is copied as typed, not trimmed; trimming is used only to reject
                    // input that is blank or only spaces.
                    dialogCommentId!!.findViewById<TextView>(R.id.commentText).text =
                            dialog.findViewById<EditText>(R.id.text).text
                    dialogCommentId!!.findViewById<TextView>(R.id.commentText).visibility =
                            View.VISIBLE
                } else {
                    // Input that is blank or only spaces hides the comment field and leaves its
                    // previous text as it was.
                    dialogCommentId!!.findViewById<TextView>(R.id.commentText).visibility = View.GONE
                }
                // Закрываем диалог
                dialog.dismiss()
                // Refreshes the note form so the save button reflects the new comment.
                dialogCommentId?.let { updateDialog(dialog = it) }
            }
        }
        // Показ диалога
        dialog.show()
    }

    // Запуск камеры
    private fun openCamera() {

        // The photo is written to a file named after the current Unix time in seconds, in the
        // public Downloads folder, so two captures in the same second get the same name. Any
        // failure is only logged.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            try {
                // Сбрасываем политику VM, чтобы передать камере file:// Uri
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                // Настраиваем файл
                val imagesFolder = File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                        ), "${System.currentTimeMillis() / 1000}.jpg"
                )
                // Kept in a field because the camera returns no data for EXTRA_OUTPUT captures;
                // onActivityResult reads the path from here.
                outputFileUri = Uri.fromFile(imagesFolder)
                putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                // запускаем интент камеры
                startActivityForResult(this, CAMERA_PIC_REQUEST)
            } catch (e: Exception) {
                Log.e("Error", "$e")
            }
        }
    }

    //Открываем диалог выборка файла и ждем результата
    private fun openFilePicker() {
        // Asks for any image content; the data URI is set to the external storage path.
        Intent(Intent.ACTION_GET_CONTENT).also {
            val uri: Uri = Uri.parse(Environment.getExternalStorageDirectory().path)
            it.setDataAndType(
                    Uri.parse(Environment.getExternalStorageDirectory().path),
                    "image/*"
            )
            // The result comes back to onActivityResult with RESULT_LOAD_FILE.
            startActivityForResult(it, RESULT_LOAD_FILE)
        }
    }


    /**
     * Set by openCamera before the capture starts.
     */
    var outputFileUri: Uri? = null
    /**
     * Request code for the camera, matched in onActivityResult.
     */
    val CAMERA_PIC_REQUEST = 1112

    /**
     * Both results end in AddFileView with uri true, so the new path is recorded as a new
     * attachment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker branch does not check resultCode: a cancel gives null data, the !! throws,
        // and the catch only logs it, so nothing is added.
        if (requestCode == RESULT_LOAD_FILE) {
            try {
                // Cleared first, so a failed conversion leaves an empty value rather than the
                // previous path.
                mediaPath = ""
                mediaPath = ActivityResult.getFileFromUri(
                        this@InspectionRoomActivity,
                        data!!.data
                )!!
                // The save button is hidden before the tile is added; LoadFile makes it visible
                // again.
                commentSend?.visibility = GONE
                AddFileView(mediaPath, true)

            } catch (e: Exception) {
                Log.e("Пользователь отменил", "загрузку файлов")
            }
        } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {
            mediaPath = outputFileUri!!.path!!
            AddFileView(mediaPath, true)
        }
    }


    /**
     * Adds a tile to the note dialog, scrolls to it, swaps the first-file button for the
     * add-another button and hands the work to LoadFile. The !! requires the note dialog to have
     * been prepared before.
     */
    fun AddFileView(filePath: String, uri: Boolean) {

        // Подключаем лайаут и добавляем
        val view = LayoutInflater.from(this@InspectionRoomActivity)
                .inflate(R.layout.item_file_settlement, null)
        view.findViewById<ProgressBar>(R.id.progress_loading_file).visibility = View.VISIBLE
        // The tile goes into the note dialog's list, not into the activity's own layout.
        dialogCommentId?.findViewById<LinearLayout>(R.id.listAddFile)
                ?.addView(view)

        // анимируем скролл к концу пикч
        try {
            // Posting waits for the new tile to be laid out, so fullScroll can reach the real
            // right edge.
            scrollPhoto_?.post {
                scrollPhoto_?.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
            }
        } catch (e: java.lang.Exception) {
        }

        // Once one file is attached, the form shows the add-another button instead of the
        // first-file button.
        dialogCommentId?.findViewById<RelativeLayout>(R.id.btnAddFile)?.visibility = View.GONE
        dialogCommentId?.findViewById<Button>(R.id.getFileSecondBtn)?.visibility = View.VISIBLE


        // Загружаем
        LoadFile(filePath, view, this@InspectionRoomActivity, uri, dialogCommentId!!)

    }

    // Логика добавления файла
    fun LoadFile(mediaPath: String, view: View, mContext: Context, uri: Boolean, dialog: Dialog) {

        // The test looks for the extension anywhere in the path and only in the listed cases, so
        // "report.docx" gets the document icon while "report.Pdf" goes to Glide as an image.
        if (mediaPath.contains(".pdf") || mediaPath.contains(".PDF") || mediaPath.contains(".doc") || mediaPath.contains(".DOC") || mediaPath.contains(".docx") || mediaPath.contains(".DOCX")) {
            view.findViewById<RoundedImageView>(R.id.icon_doc)
                    .setImageDrawable(mContext.resources.getDrawable(R.drawable.settlement_file_icon))
        } else {
            GlideApp.with(mContext)
                    .load(mediaPath)
                    .into(view.findViewById<RoundedImageView>(R.id.icon_doc))
        }

        // New files are recorded both in the shared path list and in attach; files that are only
        // shown again (uri false) are recorded in neither.
        if (uri) {
            SelectRoomToInspectActivity.idFilePath.add(mediaPath)
            attach.add(mediaPath)
        }

        // Обработчик клика на крестик удаления прикрепленного файла
        view.findViewById<ImageButton>(R.id.delete_file).setOnClickListener {
            // Removes only the first matching path, so with duplicate paths one entry stays in
            // attach.
            attach.remove(mediaPath)
            dialog.findViewById<LinearLayout>(R.id.listAddFile).removeView(view)
            // Below three files the add-another button comes back.
            if (attach.size < 3) {
                dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.VISIBLE
            }

            // With no files left, the form goes back to the first-file button.
            if (attach.size == 0) {

                dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.VISIBLE
                dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
            }
        }


        // Скрываем индикатор загрузки
        view.findViewById<ProgressBar>(R.id.progress_loading_file).visibility = View.GONE

        // Делаем активными или неактивными кнопку добавить файл или загрузить второй файл взависимости от кол-ва файлов
        dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility =
                View.VISIBLE
        // The following assignments set the final button state after each addition.
        dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility =
                View.GONE

        // Example: adding a third file makes attach.size 3, so the add-another button is hidden;
        // with two files it stays visible.
        if (attach.size >= 3) {
            dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility =
                    View.GONE
        }

        // This is the assignment that decides it: the add-another button is visible below three
        // files and hidden at three or more, and the first-file button is always hidden after an
        // addition.
        dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility =
                if (attach.size >= 3) View.GONE else View.VISIBLE
        dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility =
                View.GONE
        // Brings back the save button that onActivityResult hid for picked files.
        commentSend?.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the defect rows from SelectRoomToInspectActivity.defects. A defect is shown only
     * when its category name equals the adapter's current category and its flatRoomId equals this
     * room's "id". Adding any row switches the screen into the saved-notes layout.
     */
    override fun drawDefects() {
        findViewById<LinearLayout>(R.id.listAddFileRoom).removeAllViews()
        // Scans the whole shared list, so defects from other rooms and categories are passed over
        // here.
        for (i in SelectRoomToInspectActivity.defects.indices) {
            if (SelectRoomToInspectActivity.defects[i].categoryName == inspectionAdapter.category) {
                val grid = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.grid_comment_room, null, false
                )
                val defect = SelectRoomToInspectActivity.defects[i]
                try {
                    // Shows the first attached path as the thumbnail; a null or empty paths list
                    // throws here, and the catch leaves the row without an image.
                    GlideApp.with(this@InspectionRoomActivity)
                            .load(defect.paths?.get(0))
                            .into(grid.findViewById<RoundedImageView>(R.id.iconComment))
                } catch (e: Exception) {
                }
                grid.findViewById<TextView>(R.id.nameCategory).text = defect.subCategoryName
                grid.findViewById<TextView>(R.id.nameSubcategory).text = defect.description

                // Tapping a row clears every row's margin and background state, finds the defect
                // in the shared list, loads its data into the secondSelect snapshot and opens the
                // note dialog in edit mode.
                grid.setOnClickListener {
                    for (i in 0 until findViewById<LinearLayout>(R.id.listAddFileRoom).childCount) {
                        val contentView = findViewById<LinearLayout>(R.id.listAddFileRoom).getChildAt(i).findViewById<RelativeLayout>(R.id.contentView)
                        val params = contentView?.layoutParams as RelativeLayout.LayoutParams
                        params.rightMargin = DP.dpToPx(0)
                        params.leftMargin = DP.dpToPx(0)
                        contentView?.layoutParams = params
                        contentView?.setBackgroundColor(Color.WHITE)
                    }
                    // Equality is checked with ==, that is equals; if several entries are equal,
                    // the last index wins.
                    for (i in 0 until SelectRoomToInspectActivity.defects.size){
                        if(SelectRoomToInspectActivity.defects[i] == defect){
                            secondSelectPosition = i
                        }
                    }

                    secondSelectView = grid
                    val defectsComment = SelectRoomToInspectActivity.defects[secondSelectPosition]
                    // attach becomes the defect's own paths list, so files added or removed in the
                    // dialog change that defect's paths directly.
                    attach = defect.paths!!
                    subcategoryId = defectsComment.subcategoryId.toString()
                    // Сохраняем переменные для проверки изменяемого компонента
                    secondSelectNameCategory = defect.categoryName.toString()
                    secondSelectNameSubcategory = defect.subCategoryName.toString()
                    secondSelectAttachments = defectsComment.paths!!
                    secondSelectDescription = defectsComment.description!!
                    secondSelectFlatRoomId = defectsComment.flatRoomId!!
                    // A non-empty secondSelectNameCategory puts onPrepareDialog into edit mode.
                    showDialog(dialogAddNote)
                }

                // Delete, long-click and swipe handling for the row are supplied by separate
                // listener classes.
                grid.findViewById<RelativeLayout>(R.id.deleteComment)
                        .setOnClickListener(DrawDefectsClickListener(this, grid, defect))

                grid.setOnLongClickListener(DrawDefectsLongClickListener)

                grid.setOnTouchListener(SwipeListCommentListenear(this, grid))


                // The row has already been built at this point; it is added to the list only if
                // the defect belongs to this room.
                var flatId = 0
                val planRoom = JSONObject(intent.getStringExtra("RoomsObject"))
                val jsonObject = planRoom.getJSONObject(keyRoom)
                flatId = jsonObject.getInt("id")

                // Example: with this room's "id" 14, a defect with flatRoomId 14 is added and the
                // buttons switch; one with 15 is skipped.
                if (SelectRoomToInspectActivity.defects[i].flatRoomId == flatId) {
                    // Hiding notComment here is what makes the close button in onCreate take the
                    // save path.
                    findViewById<LinearLayout>(R.id.listAddFileRoom).addView(grid)
                    findViewById<Button>(R.id.notComment).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.addComment).visibility = View.GONE
                    findViewById<Button>(R.id.addCommentBottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.saveComment).visibility = View.VISIBLE
                }
            }
        }

        // When the adapter reports no defects, the empty-state add button returns and the bottom
        // add button is hidden.
        if (inspectionAdapter.getDefectsCount() == 0) {
            findViewById<RelativeLayout>(R.id.addComment).visibility = View.VISIBLE
            findViewById<Button>(R.id.addCommentBottom).visibility = View.GONE
        }

    }

    /**
     * Back does nothing, so the screen can only be left through the close, notComment or
     * saveComment buttons.
     */
    override fun onBackPressed() {}

    /**
     * The animation timer restarts itself, so it is stopped here to end the loop and release the
     * dialog it refers to.
     */
    override fun onDestroy() {
        timerLoading?.cancel()
        timerLoading = null
        super.onDestroy()
    }

    /**
     * Stores the list as Gson JSON in the default shared preferences under key; apply writes in
     * the background, and a null list is written as the JSON text "null".
     */
    fun saveDefects(list: ArrayList<Defects>?, key: String?){
        val settings = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = settings.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Downloads the plan SVG off the main thread, makes its size fit the view, colours the current
     * room and strips editor metadata. It then loads the result into the WebView through an asset
     * page's script. An empty result hides blockPlan.
     */
    class LOADSVG(
        var url_svg: String, //Ссылка
        var webView: WebView, //Веб форма где отображаем
        var progress: View, //Загрузка
        var metr: JSONObject,
        var keyRoom: String,
        var color: String,
        var blockPlan: RelativeLayout
    ) :
        AsyncTask<Void?, Void?, String>() {
        /**
         * Holds the SVG text as it is rewritten step by step; it stays empty if the download
         * fails.
         */
        var resultJson = ""
        var finalResultJson = ""

        /**
         * Failure path: when the request throws, resultJson stays empty, parsing fails and is
         * logged, the text passes find nothing, and an empty string is returned, which makes
         * onPostExecute hide the plan block.
         */
        override fun doInBackground(vararg params: Void?): String {
            try {
                val url = URL(url_svg.configureUrl())

                    Log.e("URL SVG ",url_svg.configureUrl());

                // A plain GET with caching off; the URL is built by configureUrl from url_svg.
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.useCaches = false
                urlConnection.connect()
                val br = BufferedReader(InputStreamReader(urlConnection.inputStream))
                val sb = StringBuffer()
                var line: String? = ""
                // readLine drops line breaks, so the whole SVG ends up as one line with no
                // separators between lines.
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                resultJson = sb.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Each "text" element is parsed, serialised without an XML declaration, printed to
            // standard output and collected into listResult.
            if (resultJson != null) {
                // ТЕКСТ номера квартиры и этажа
                val listResult: MutableList<String> = ArrayList()
                try {
                    // The features below turn off external general and parameter entities; a
                    // parser that does not support them throws, and that is ignored.
                    val dbf = DocumentBuilderFactory.newInstance()
                    // Запрещаем внешние сущности в загруженном документе
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false)
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    } catch (e: ParserConfigurationException) {
                    }
                    val db = dbf.newDocumentBuilder()
                    val `is` = InputSource(
                        StringReader(
                            resultJson
                        )
                    )
                    val doc = db.parse(`is`)
                    val nodeList = doc.getElementsByTagName("text")
                    for (i in 0 until nodeList.length) {
                        val node = nodeList.item(i)
                        val writer = StringWriter()
                        val transformer = TransformerFactory.newInstance().newTransformer()
                        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
                        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
                        transformer.transform(DOMSource(node), StreamResult(writer))
                        val output = writer.toString()
                        println(output)
                        listResult.add(writer.toString())
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: SAXException) {
                    e.printStackTrace()
                } catch (e: ParserConfigurationException) {
                    e.printStackTrace()
                } catch (e: TransformerConfigurationException) {
                    e.printStackTrace()
                } catch (e: TransformerException) {
                    e.printStackTrace()
                }

                // МЕНЯЕМ БЕЗ ШИРИНЫ НА РАБОЧУЮ
                val c2 = resultJson.toCharArray()
                // Only the first match may be rewritten; the flag also stops further scans as soon
                // as a value ends without an 'x'.
                var forSizeSVG = true
                for (i in c2.indices) {
                    try {
                        // Rewrites the first "width" attribute value to 100% so the plan scales to
                        // the WebView instead of keeping its fixed size. It scans forward to the
                        // first 'x', as in a "px" unit, giving up at the closing quote. For
                        // example, width="595px" becomes
                        // width="100%". Only the first match is changed, because forSizeSVG stays
                        // false afterwards.
                        if (c2[i] == 'w') {
                            if (c2[i + 1] == 'i') {
                                if (c2[i + 2] == 'd') {
                                    if (c2[i + 3] == 't') {
                                        if (c2[i + 4] == 'h') {
                                            val heightTrueSVG = i + 7
                                            var i = heightTrueSVG
                                            while (forSizeSVG) {

                                                if(c2[i] == 'x'){
                                                    forSizeSVG = false
                                                    // Indexes come from c2, a snapshot taken before any
                                                    // change, and they still line up because only this
                                                    // one replacement is made.
                                                    resultJson = StringBuilder().append(resultJson.substring(0, heightTrueSVG)).append("100%").append(resultJson.substring(i + 1, resultJson.length)).toString()
                                                } else if (c2[i] == '"') {
                                                    forSizeSVG = false
                                                } else {
                                                    i++
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {}
                }

                // The same single-rewrite pass is run for the first "height" attribute.
                forSizeSVG = true
                val c3 = resultJson.toCharArray()
                for (i in c3.indices) {
                    try {
                        if (c3[i] == 'h') {
                            if (c3[i + 1] == 'e') {
                                if (c3[i + 2] == 'i') {
                                    if (c3[i + 3] == 'g') {
                                        if (c3[i + 4] == 'h') {
                                            if (c3[i + 5] == 't') {
                                                // Offset 8 skips the six letters of "height" and the
                                                // following =" to land on the first value character.
                                                // For example height="400px" becomes height="100%".
                                                val heightTrueSVG = i + 8
                                                var i = heightTrueSVG
                                                while (forSizeSVG) {
                                                    if(c3[i] == 'x'){
                                                        forSizeSVG = false
                                                        // The surrounding try swallows index errors from
                                                        // scanning past the end of the text.
                                                        resultJson = StringBuilder().append(resultJson.substring(0, heightTrueSVG)).append("100%").append(resultJson.substring(i + 1, resultJson.length)).toString()
                                                    } else if (c3[i] == '"') {
                                                        forSizeSVG = false
                                                    } else {
                                                        i++
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {}
                }

                try {
                    //ПОМЕНЯТЬ КОРДЫ ПОЛИГОНА
                    for (key in metr.keys()) {
                        Log.e("key", key);
                        Log.e("keyRoom", keyRoom);
                        // Only the entry whose key equals keyRoom is coloured; every other room
                        // keeps its original fill.
                        if (keyRoom.equals(key)) {
                            // The key is regex-escaped for the patterns, but inserted as is into
                            // the replacements.
                            val quotedKey = Regex.escape(key)
                            // Each pattern finds an element or path for this room whose fill is
                            // none and sets the fill to #E64646. The first two patterns also give
                            // the group id a "k" prefix, so the second one also matches groups
                            // that already have the prefix.
                            resultJson = resultJson.replace(
                                ("id=\"" + quotedKey + "\">\\s*<path style=\"fill:none").toRegex(), "id=\"" + "k" + key + "\"><path style=\"fill:#E64646"
                            ) //polygon
                            resultJson = resultJson.replace(
                                ("id=\"" + "k" + quotedKey + "\">\\s*<path style=\"fill:none").toRegex(), "id=\"" + "k" + key + "\"><path style=\"fill:#E64646"
                            ) //polygon
                            resultJson = resultJson.replace(
                                ("style=\"fill:none;\" \\s* id=\"" + "k" + quotedKey + "_path\"").toRegex(),
                                "id=\"" + "k" + key + "_path\" style=\"fill:#E64646;\""
                            ) //polygon
                            resultJson = resultJson.replace(
                                ("id=\"" + "k" + quotedKey + "_path\"\\s*style=\"fill:none").toRegex(),
                                "id=\"" + "k" + key + "_path\" style=\"fill:#E64646"
                            ) //polygon
                            // This form matches a "_path" id without the "k" prefix, and its
                            // replacement keeps that id unchanged.
                            resultJson = resultJson.replace(
                                ("id=\"" + quotedKey + "_path\" style=\"fill:none").toRegex(), "id=\"" + key + "_path\" style=\"fill:#E64646"
                            ) //polygon
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ERROR", e.toString());
                }
                // ЧИСТКА ОТ ЛИЩЕГО
                resultJson = resultJson.replace(
                    "<!-- Generator: Adobe Illustrator 23.0.2, SVG Export Plug-In . SVG Version: 6.00 Build 0)  -->",
                    " "
                )
                // Only cx and cy values made of digits alone are removed; a value such as "12.5"
                // does not match and stays.
                resultJson = resultJson.replace("inkscape:cx=\"\\d*\"".toRegex(), "")
                resultJson = resultJson.replace("inkscape:cy=\"\\d*\"".toRegex(), "")
                // Font-family declarations in single quotes and font-specification properties are
                // removed as well.
                resultJson = resultJson.replace("font-family:'[^']*';".toRegex(), "")
                resultJson = resultJson.replace(
                    "-inkscape-font-specification:'[^']*'".toRegex(),
                    ""
                )
                // Only a text that has gone through all the passes is returned; otherwise
                // finalResultJson stays empty.
                finalResultJson = resultJson
            }
            Log.e("finalResultJson", finalResultJson)
            return finalResultJson
        }

        /**
         * Runs on the main thread with the text from doInBackground, which is never null there.
         */
        override fun onPostExecute(resultJson: String?) {
            super.onPostExecute(resultJson)
            // An empty result hides the whole plan block; any other result shows it.
            if (resultJson!!.isEmpty()){
                blockPlan.visibility = GONE
            } else {
                blockPlan.visibility = View.VISIBLE
            }
            try {
                // Настройки произведения отображения
                webView.setBackgroundColor(Color.parseColor(color))
                // Loading is asynchronous, so the client set just below is already in place when
                // the page finishes.
                webView.loadUrl("file:///android_asset/plan_house.html")
                // Once the asset page is ready, its script gets the SVG and the colour, and only
                // then are the WebView shown and the progress view hidden.
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // JSONObject.quote turns the SVG into a JavaScript string literal with
                        // quotes and line breaks escaped, so it can be embedded in the javascript:
                        // URL.
                        webView.loadUrl("javascript:initIMG(" + JSONObject.quote(resultJson) + ");")
                        webView.loadUrl("javascript:initColor('$color');")
                        webView.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                }
                // JavaScript must be on for initIMG and initColor to run; zoom controls are turned
                // off.
                webView.settings.javaScriptEnabled = true
                webView.settings.builtInZoomControls = false
                webView.settings.displayZoomControls = false
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            } catch (e: Exception) {
            }
        }
    }
}
