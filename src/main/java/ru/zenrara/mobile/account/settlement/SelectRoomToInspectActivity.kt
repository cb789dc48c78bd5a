/*
 * Collects the defects found while inspecting a settled property and sends them to the server.
 * Flats and commercial estates get a room list whose ticks live in checkRoom; other estate types
 * get a horizontal category strip, with defect cards for the chosen category drawn below it. A new
 * or edited defect passes through a chain of bottom sheets (note, category, element, comment, file
 * source) whose results land in the note sheet held in dialogCommentId, and saving appends a
 * Defects entry to the shared companion list. That list is saved to cash in onPause and onResume,
 * and sendDefects posts it through api.putSettlementFull.
 */
package ru.zenrara.mobile.account.settlement

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.StrictMode
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.makeramen.roundedimageview.RoundedImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList

import org.apache.commons.io.FileUtils
import org.json.JSONObject
import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity.arrayListCategory
import ru.zenrara.mobile.account.estate.EstateCardActivity.arrayListsArrayCategories
import ru.zenrara.mobile.account.estate.EstateCardActivity.bodySettlement
import ru.zenrara.mobile.account.estate.EstateCardActivity.guid
import ru.zenrara.mobile.account.settlement.adapters.InspectionAdapter
import ru.zenrara.mobile.account.settlement.adapters.ListRoomsAdapter
import ru.zenrara.mobile.account.settlement.adapters.RoomCategoryAdapter
import ru.zenrara.mobile.account.settlement.adapters.RoomSubcategoryAdapter
import ru.zenrara.mobile.account.settlement.dialogs.ChangesSavedDialog
import ru.zenrara.mobile.account.settlement.dialogs.HTMLTextInfoFragment
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.retrofit.models.Defects
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory
import ru.zenrara.mobile.retrofit.models.post.MassCategory
import ru.zenrara.mobile.services.GlideApp

/**
 * Implements InspectionDraw through drawDefects. Much of the state is static: the companion lists
 * below and the category lists imported from EstateCardActivity outlive any single instance, so a
 * recreated activity starts from whatever values the previous one left behind.
 */
class SelectRoomToInspectActivity: SettlementActivity(), InspectionDraw {
    /**
     * Recomputed by checkAvailable. For flats and apartments it becomes true when any checkRoom
     * entry is non-zero; for every other estate type it becomes true when defects is non-empty.
     */
    var flagCheckRooms = true
    /**
     * Koin's inject is a lazy delegate, so the manager is first resolved in onCreate, when the two
     * launchers below are built from it.
     */
    private val permissionsManager by inject<PermissionsManager>()
    /**
     * Both launchers are lateinit and assigned in onCreate, so the askPermissions helpers must not
     * run before onCreate has passed that point.
     */
    private lateinit var filePermissionLauncher: PermissionLauncher
    private lateinit var cameraPermissionLauncher: PermissionLauncher
    /**
     * Stays DEFAULT unless bodySettlement carries a flat typeId. The value decides between the
     * room list and the category strip, and which rule checkAvailable applies.
     */
    var estateType = EstateType.DEFAULT
    /**
     * Points at the element row of the note sheet, captured in onPrepareDialog and passed on to
     * RoomCategoryAdapter.
     */
    var btnSelectElement: RelativeLayout? = null
    /**
     * Only created when arrayListCategory was loaded, so drawDefects checks isInitialized before
     * reading it.
     */
    lateinit var inspectionAdapter: InspectionAdapter
    companion object {
        /**
         * One Int per room, in room order. checkAvailable counts any non-zero entry as a ticked
         * room.
         */
        var checkRoom = arrayListOf<Int>()
        /**
         * Built with nulls as a placeholder; showList replaces it with an adapter over the real
         * rooms.
         */
        var adapter = ListRoomsAdapter(null, null, null, null)
        /**
         * The master defect list: loaded from cash in onCreate, changed by the note sheet and by
         * card deletion, saved in onPause and onResume, and read by sendDefects.
         */
        var defects = arrayListOf<Defects>()
        private const val REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG = "REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG"
        private const val REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG = "REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG"
        private const val CLOSE_DIALOG_TAG = "CLOSE_DIALOG_TAG"
        /**
         * Category and subcategory ids are kept as text and parsed to Int only when a note is
         * saved. They are reset to "" for a new note and restored from the tapped card when
         * editing.
         */
        var subcategoryId = ""
        var categoryId = ""
        /**
         * LoadFile appends every newly attached path here, alongside attach.
         */
        var idFilePath= arrayListOf<String>()
    }
    /**
     * Sets up the screen in order: progress animation and close buttons, permission launchers and
     * fragment-result listeners, then the defects from cash, and finally either the room list or
     * the category strip according to estateType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_room_to_inspect)
        val progressStageBar = findViewById<ProgressBar>(R.id.progressStage)
        // Animates the stage progress bar between two fixed values over 1000 ms.
        val anim = ProgressBarAnimation(progressStageBar, 61.90f, 65.36f)
        anim.duration = 1000
        findViewById<ProgressBar>(R.id.progressStage).startAnimation(anim)

        // The top close button is shown only while the settlement stage is
        // leaveRemarksAfterCheckup.
        findViewById<ImageButton>(R.id.close_button).visibility = if (bodySettlement?.stage == "leaveRemarksAfterCheckup") View.VISIBLE else View.GONE
        // This only shows ChangesSavedDialog; close() runs only when a "CLOSE_RESULT" fragment
        // result arrives at the listener registered below.
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener {
            ChangesSavedDialog()
                .show(supportFragmentManager, CLOSE_DIALOG_TAG)
        }

        // Camera requests go together with image read access: READ_MEDIA_IMAGES from API 33
        // (TIRAMISU) on, READ_EXTERNAL_STORAGE below it. Results go to onCameraPermissionCompleted
        // and blocked requests to onCameraPermissionsBlocked.
        cameraPermissionLauncher = permissionsManager.initPermissionsForActivity(
            activity = this,
            onPermissionResult = this::onCameraPermissionCompleted,
            onPermissionBlocked = this::onCameraPermissionsBlocked,
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The file picker needs WRITE_EXTERNAL_STORAGE below API 33 and READ_MEDIA_IMAGES from API
        // 33 on.
        filePermissionLauncher = permissionsManager.initPermissionsForActivity(
            activity = this,
            onPermissionResult = this::onFilePermissionCompleted,
            onPermissionBlocked = this::onFilePermissionsBlocked,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            } else Manifest.permission.READ_MEDIA_IMAGES
        )
        // The rationale and not-forever denial dialogs for files are created with this same key. A
        // result under it asks again with checkRationale false, unlike the first request from the
        // file-source sheet, which passes true.
        supportFragmentManager.setFragmentResultListener(REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG, this) { _, _ ->
            askPermissionsAndOpenFilePicker(false)
        }
        // Same arrangement for the camera key, leading back to askPermissionsAndCamera(false).
        supportFragmentManager.setFragmentResultListener(REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG, this) { _, _ ->
            askPermissionsAndCamera(false)
        }
        supportFragmentManager.setFragmentResultListener("CLOSE_RESULT", this) { _, _ -> close() }

        // The info text comes from bodySettlement.checkInfo.space; when that is null it falls back
        // to the session's inspectQuartersInfoLink, and then to an empty string.
        findViewById<MaterialButton>(R.id.how_to_inspect_button).setOnClickListener {
            HTMLTextInfoFragment
                .newInstance(
                    description = bodySettlement?.checkInfo?.space ?: session.inspectQuartersInfoLink.orEmpty(),
                    R.string.how_to_inspect_the_quarter, true
                )
                .show(supportFragmentManager, "HOW_TO_INSPECT")
        }
        // Calls sendDefects with returnBack false, so whether the inspection is closed depends
        // only on the tag that checkAvailable leaves on this button.
        findViewById<MaterialButton>(R.id.overRoomsInspect).setOnClickListener {
            sendDefects()
        }
        // The close button and both return buttons all open the same confirmation sheet,
        // dialogRoomsInspect.
        findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            showDialog(dialogRoomsInspect)
        }

        // This stage-based visibility holds only until checkAvailable runs in onResume, which sets
        // it again from whether defects is empty.
        findViewById<MaterialButton>(R.id.return_back_button).visibility = if (bodySettlement?.stage == "leaveRemarksAfterCheckup") View.VISIBLE else View.GONE
        findViewById<MaterialButton>(R.id.return_back_button).setOnClickListener {
            showDialog(dialogRoomsInspect)
        }

        findViewById<MaterialButton>(R.id.single_return_back_button).setOnClickListener {
            showDialog(dialogRoomsInspect)
        }

        // Without a flat or typeId, estateType stays DEFAULT and the screen takes the
        // category-strip branch below.
        bodySettlement?.flat?.let { flat ->
            flat.typeId?.let { estateType = EstateType.fromId(it) }
        }
        // Without an opportunity id the list starts empty. Otherwise the cached defects are copied
        // into a new ArrayList, so later edits change this list and not the one cash returned.
        val opportunityId = bodySettlement?.opportunity?.id?.toLong()
        defects = if (opportunityId != null)
            ArrayList(this@SelectRoomToInspectActivity.cash.loadDefects(opportunityId))
        else arrayListOf()
        findViewById<TextView>(R.id.headerRooms).text = getString(R.string.select_quarters_to_inspect_header)
        // Only flats and commercial estates use the room ListView; their category lists are read
        // from preferences under "categories_" plus guid.
        if (estateType == EstateType.FLAT || estateType == EstateType.COMMERCIAL){
            findViewById<ListView>(R.id.listRooms).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.inspectionRecycler).visibility = View.GONE
            arrayListsArrayCategories = getArrayList("categories_" + guid)
            showList()
        }
        else {
            // checkRoom is not cleared on this path, so the zero is added to whatever the static
            // list already holds.
            checkRoom.add(0)
            // Parking loads only the flat category list, under "category_" plus guid, and uses its
            // own header and button texts.
            if (estateType == EstateType.PARKING) {
                findViewById<TextView>(R.id.headerRooms).text = getString(R.string.select_parking_place_to_inspect)
                findViewById<MaterialButton>(R.id.overRoomsInspect).text = getString(R.string.parking_place_is_inspected)
                arrayListCategory = getArrayList2("category_" + guid)
            }
            else {
                // Other estate types load both the grouped categories and the flat category list.
                findViewById<TextView>(R.id.headerRooms).text = getString(R.string.select_rooms_to_inspect)
                arrayListsArrayCategories = getArrayList("categories_" + guid)
                arrayListCategory = getArrayList2("category_" + guid)
            }
            // Before opening a new note, every card's content view is put back to zero side
            // margins and a white background, so no card stays shifted or highlighted.
            findViewById<RelativeLayout>(R.id.addComment).setOnClickListener {
                for(i in 0 until findViewById<LinearLayout>(R.id.listAddFileRoom).childCount) {
                    val card = findViewById<LinearLayout>(R.id.listAddFileRoom).getChildAt(i)
                    val contentView = card.findViewById<RelativeLayout>(R.id.contentView)
                    // The cast requires the card's content view to sit in a RelativeLayout; a
                    // missing view or another parent type throws here.
                    val params = contentView?.layoutParams as RelativeLayout.LayoutParams
                    params.rightMargin = DP.dpToPx(0)
                    params.leftMargin = DP.dpToPx(0)
                    contentView.layoutParams = params
                    contentView.setBackgroundColor(Color.WHITE)
                }
                // Emptying secondSelectNameCategory is what makes onPrepareDialog open the note
                // sheet empty and makes saving append rather than replace an entry.
                subcategoryId = ""
                categoryId = ""
                // A fresh list detaches attach from the paths list of any defect edited earlier,
                // so new files cannot leak into it.
                attach = arrayListOf()
                secondSelectNameCategory = ""
                secondSelectNameSubcategory = ""
                secondSelectAttachments = attach
                secondSelectDescription = ""
                secondSelectFlatRoomId = 0
                showDialog(dialogAddNote)
            }
            // The bottom add button does exactly the same reset as the empty-state button above;
            // drawDefects shows one or the other depending on whether cards exist.
            findViewById<MaterialButton>(R.id.addCommentBottom).setOnClickListener {
                for(i in 0 until findViewById<LinearLayout>(R.id.listAddFileRoom).childCount) {
                    val card = findViewById<LinearLayout>(R.id.listAddFileRoom).getChildAt(i)
                    val contentView = card.findViewById<RelativeLayout>(R.id.contentView)
                    val params = contentView?.layoutParams as RelativeLayout.LayoutParams
                    params.rightMargin = DP.dpToPx(0)
                    params.leftMargin = DP.dpToPx(0)
                    contentView.layoutParams = params
                    contentView.setBackgroundColor(Color.WHITE)
                }
                subcategoryId = ""
                categoryId = ""
                attach = arrayListOf()
                secondSelectNameCategory = ""
                secondSelectNameSubcategory = ""
                secondSelectAttachments = attach
                secondSelectDescription = ""
                secondSelectFlatRoomId = 0
                showDialog(dialogAddNote)
            }
            findViewById<RecyclerView>(R.id.inspectionRecycler).visibility = View.VISIBLE
            findViewById<ListView>(R.id.listRooms).visibility = View.GONE
            // Categories are laid out as a horizontal strip.
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.inspectionRecycler).layoutManager = linearLayoutManager
            // When no category list was stored, no adapter is created and inspectionAdapter stays
            // uninitialised.
            arrayListCategory?.let {
                inspectionAdapter = InspectionAdapter(this, it)
                findViewById<RecyclerView>(R.id.inspectionRecycler).adapter = inspectionAdapter
            }
            // Draws the cards for the category that inspectionAdapter currently reports.
            drawDefects()
        }


        initChat()
    }

    /**
     * Hands the file launcher and its callbacks to PermissionsManager. When a rationale is due, it
     * is shown as a PermissionRationaleDialog keyed by REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG, with
     * the permissions the manager passes in.
     */
    private fun askPermissionsAndOpenFilePicker(checkRationale: Boolean) {
        permissionsManager.askPermissionsFromActivity(
            activity = this,
            launcher = filePermissionLauncher,
            onPermissionResult = this::onFilePermissionCompleted,
            onShowRequestRationale = {
                PermissionRationaleDialog.newInstance(
                    REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG,
                    title = getString(R.string.permissions_reuqired_title),
                    description = getString(R.string.send_file_permissions_description),
                    permissionsToRequest = it
                ).show(supportFragmentManager, REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG)
            },
            checkRationale = checkRationale
        )
    }

    /**
     * Camera counterpart of askPermissionsAndOpenFilePicker, using cameraPermissionLauncher and
     * the camera tag and texts.
     */
    private fun askPermissionsAndCamera(checkRationale: Boolean) {
        permissionsManager.askPermissionsFromActivity(
            activity = this,
            launcher = cameraPermissionLauncher,
            onPermissionResult = this::onCameraPermissionCompleted,
            onShowRequestRationale = {
                PermissionRationaleDialog.newInstance(
                    REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG,
                    title = getString(R.string.permissions_reuqired_title),
                    description = getString(R.string.camera_permissions_description),
                    permissionsToRequest = it
                ).show(supportFragmentManager, REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG)
            },
            checkRationale = checkRationale
        )
    }

    /**
     * Shown when file access is blocked for good. No request key is passed, unlike the denial in
     * onFilePermissionCompleted, so this dialog carries no key for the re-ask listener.
     */
    private fun onFilePermissionsBlocked() {
        PermissionDeniedDialog.newInstance(R.string.file_permission_blocked_description, isDeniedForever = true)
            .show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * Camera counterpart of onFilePermissionsBlocked, with its own blocked-permission text.
     */
    private fun onCameraPermissionsBlocked() {
        PermissionDeniedDialog.newInstance(R.string.camera_with_file_permission_blocked_description, isDeniedForever = true)
            .show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * When granted, the picker opens at once. Otherwise the denial dialog gets
     * REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG, which ties it to the re-ask listener registered in
     * onCreate.
     */
    private fun onFilePermissionCompleted(isGranted: Boolean) {
        if (isGranted) {
            openFilePicker()
        } else {
            PermissionDeniedDialog.newInstance(
                R.string.file_permission_denied_description,
                isDeniedForever = false,
                REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG
            ).show(supportFragmentManager, "PermissionDeniedTag")
        }
    }

    /**
     * When granted, the camera opens at once. Otherwise the denial dialog is tied to the camera
     * re-ask listener through its tag.
     */
    private fun onCameraPermissionCompleted(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else {
            PermissionDeniedDialog.newInstance(
                R.string.camera_with_file_permission_denied_description,
                isDeniedForever = false,
                REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG
            ).show(supportFragmentManager, "PermissionDeniedTag")
        }
    }

    /**
     * Refreshes the buttons for the current defects and then writes the list back to cash under
     * the opportunity id.
     */
    override fun onResume() {
        super.onResume()
        checkAvailable()
        bodySettlement?.opportunity?.id?.toLong()?.let {
            cash.saveDefects(it, defects)
        }
    }

    /**
     * Saves the defects again when the screen is left, so edits are in cash before another screen
     * or a recreated activity reads them.
     */
    override fun onPause() {
        super.onPause()
        bodySettlement?.opportunity?.id?.toLong()?.let {
            cash.saveDefects(it, defects)
        }
    }


    /**
     * Shows the loader, hides the action buttons and starts the dot animation, then builds the
     * settlement update and submits it. When returnBack is true the inspection counts as closed
     * whatever the button tag holds.
     */
    private fun sendDefects(returnBack: Boolean = false) {
        findViewById<TextView>(R.id.textLoader1).text = "Отправка замечаний"
        findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.buttonWrap).visibility = View.GONE
        findViewById<MaterialButton>(R.id.how_to_inspect_button).visibility = View.GONE
        // Cancels any earlier dot-animation chain, so only one restarting timer drives the three
        // points.
        timerLoadingPoint?.cancel()
        var flag = 1
        // The timer finishes after 200 ms, and onFinish advances the state and starts the same
        // timer again, so the loop runs until it is cancelled. The state goes 1 to 2 to 3 to 1,
        // and the full-strength color moves from point1 to point2 to point3.
        timerLoadingPoint = object : CountDownTimer(200, 100) {
            override fun onFinish() {
                if (flag == 1) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    flag = 2
                } else if (flag == 2) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#80FF6432"))
                    flag = 3
                } else {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#FF6432"))
                    flag = 1
                }
                timerLoadingPoint?.start()
            }

            // onTick does nothing; only onFinish drives the animation.
            override fun onTick(p0: Long) {

            }
        }.start()
        // A missing tag counts as true. After checkAvailable has run the tag is always false, so
        // close then equals returnBack: the confirmation sheet passes true, while the
        // overRoomsInspect button passes false.
        val close = (findViewById<MaterialButton>(R.id.overRoomsInspect).tag as? Boolean ?: true) || returnBack
        // Closing during leaveRemarksAfterCheckup sends null defects. In every other case each
        // defect is copied with paths set to null, so the shared list keeps its local file paths.
        val defects = if (close && bodySettlement?.stage == "leaveRemarksAfterCheckup") null else ArrayList(SelectRoomToInspectActivity.defects.map { it.copy(paths = null) })
        // Only these two stages make a request. For any other stage the loader stays shown and
        // nothing is sent.
        if (bodySettlement?.stage == "leaveRemarksAfterCheckup" || bodySettlement?.stage == "settlementArchiveDocs") {
            // Example: stage leaveRemarksAfterCheckup with returnBack true gives close true and
            // isOverInspect true, and the caption becomes please_wait. Stage settlementArchiveDocs
            // always gives isOverInspect false and sends the copied defects.
            val isOverInspect = close && bodySettlement?.stage == "leaveRemarksAfterCheckup"
            if (isOverInspect) findViewById<TextView>(R.id.textLoader1).text = getString(R.string.please_wait)
            val putSettlementFull = PutSettlementFull(
                opportunityId = bodySettlement?.opportunity?.id?.toString(),
                settlementStage = bodySettlement?.stage,
                formData = FormDataFull(null, null, null, defects, false, isOverInspect)
            )
            // retry(4) resubscribes on error, so there are at most five attempts. Success hands
            // over to WaitStage.wait, and the last error goes to onErrorRequest with its message.
            val putSettlementFullSubscription = api.putSettlementFull(putSettlementFull).retry(4).subscribe({
                WaitStage.wait(context, activity)
            }) {
                onErrorRequest(it.message)
            }
            // The subscription is handed to doRequest instead of being kept here.
            doRequest(putSettlementFullSubscription)
        }
    }

    /**
     * Derives every button and description state from checkRoom and defects. It runs on resume,
     * after a note is saved or dismissed, after a card is deleted, and from showList.
     */
    fun checkAvailable() {
        flagCheckRooms = false
        if (estateType == EstateType.FLAT || estateType == EstateType.APARTMENT) {
            // listOf(0 until checkRoom.size).flatten() is simply the indices 0 to size minus 1;
            // one non-zero entry is enough to set the flag.
            for (el in listOf(0 until checkRoom.size).flatten()) if (checkRoom[el] != 0) flagCheckRooms = true
        }
        else {
            if (defects.size != 0) flagCheckRooms = true
        }
        // The description is shown first and hidden again below when defects exist.
        findViewById<TextView>(R.id.continue_description).visibility = View.VISIBLE
        // With no defects, overRoomsInspect and return_back_button are hidden and
        // single_return_back_button is shown. With defects it is the other way round.
        val isEnabled = defects.isNotEmpty()
        findViewById<MaterialButton>(R.id.overRoomsInspect).tag = isEnabled
        findViewById<MaterialButton>(R.id.overRoomsInspect).visibility = if (isEnabled) View.VISIBLE else View.GONE
        findViewById<MaterialButton>(R.id.return_back_button).visibility = if (isEnabled) View.VISIBLE else View.GONE
        findViewById<MaterialButton>(R.id.single_return_back_button).visibility = if (isEnabled) View.GONE else View.VISIBLE
        // With defects the finish button reads continue_str and its tag is forced to false, which
        // sendDefects reads as not closing.
        if (defects.size != 0) {
            findViewById<TextView>(R.id.continue_description).visibility = View.GONE
            findViewById<MaterialButton>(R.id.overRoomsInspect).text = getString(R.string.continue_str)
            findViewById<MaterialButton>(R.id.overRoomsInspect).tag = false
        }
    }

    /**
     * Builds the room list from the stored rooms JSON and the stored tick list. Any exception is
     * printed and the ListView keeps its previous adapter.
     */
    private fun showList() {
        try {
            // The stored Gson JsonObject is serialised and reparsed as an org.json JSONObject so
            // its keys can be walked.
            val rooms = JSONObject(
                Gson().toJson(getRooms("rooms_" + guid))
            )
            // count ends as the number of top-level keys, one per room.
            val keys = rooms.keys();
            var count = 0
            while (keys.hasNext()) {
                count++
                keys.next()
            }
            // When no tick list is stored, getRoomInspect returns null, the !! throws, the inner
            // catch prints it, and checkRoom stays empty.
            checkRoom = arrayListOf()
            try {
                checkRoom = getRoomInspect("roomInspect_" + guid)!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // checkAvailable runs before the list is padded below; zeros would not change the flag
            // anyway.
            checkAvailable()
            // Example: three rooms and no stored ticks turn checkRoom into [0, 0, 0]. A stored
            // list is used as it is.
            if (checkRoom.isEmpty()) {
                repeat(count) {
                    checkRoom.add(0)
                }

            }
            // The adapter receives the room count, the rooms JSON and the very checkRoom list
            // object held in the companion.
            adapter = ListRoomsAdapter(this, count, rooms, checkRoom)
            findViewById<ListView>(R.id.listRooms).adapter = adapter
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The note sheet, recorded in onPrepareDialog. AddFileView, the comment sheet and the adapter
     * callbacks reach the note's fields through it, so it must be prepared before any of them run.
     */
    var dialogCommentId: Dialog? = null
    var dialogLayoutComment: LinearLayout? = null
    /**
     * Target file of the last camera request, read back in onActivityResult.
     */
    var outputFileUri: Uri? = null
    /**
     * Photo strip of the note sheet, scrolled to its right end each time a file view is added.
     */
    var scrollPhoto_: HorizontalScrollView? = null
    /**
     * dialogMaterial and dialogCategory inflate the same layout, and this field holds the root of
     * whichever of the two was created most recently.
     */
    var relativeLayoutMaterial : RelativeLayout? = null
    /**
     * Text views of the note sheet that the category and subcategory adapters are given to write
     * into.
     */
    var nameCategorylDialog: TextView? = null
    var nameMaterialDialog: TextView? = null
    var relativeLayoutNote: LinearLayout? = null
    var relativeLayoutRoomsInspect: RelativeLayout? = null
    var inspectParent: LinearLayout? = null
    /**
     * Save button of the note sheet. It is hidden while a picked file is being added, and LoadFile
     * shows it again.
     */
    var commentSend: Button? = null

    /**
     * Ids 1 to 6 are the keys for showDialog, onCreateDialog and onPrepareDialog, so each must
     * stay distinct.
     */
    var dialogAddNote: Int = 1
    /**
     * Paths attached to the note being edited. The limit of three files is kept only by hiding
     * getFileSecondBtn once three are present.
     */
    var attach = arrayListOf<String>()
    var dialogMaterial: Int = 2
    var dialogCategory: Int = 3
    /**
     * Request codes told apart in onActivityResult; they only need to differ from each other.
     */
    val RESULT_LOAD_FILE = 74
    var mediaPath = ""
    var dialogRoomsInspect: Int = 4
    var dialogSelectInspectFile: Int = 5
    var dialogComment: Int = 6
    val CAMERA_PIC_REQUEST = 1112


    /**
     * The Activity calls this once per id and caches the result, so each sheet's layout is
     * inflated once. Its root is kept in a field so that onPrepareDialog can reach the
     * BottomSheetBehavior through the root's parent.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        if (id == dialogAddNote) {
            val dialog = BottomSheetDialog(
                this,
                R.style.SheetDialog1
            )
            relativeLayoutNote = layoutInflater.inflate(
                R.layout.dialog_note, null
            ) as LinearLayout
            dialog.setContentView(relativeLayoutNote!!)
            return dialog
        }
        // Both the element sheet and the category sheet use dialog_category; what separates them
        // is the adapter onPrepareDialog sets.
        if (id == dialogMaterial || id == dialogCategory) {
            val dialog = BottomSheetDialog(
                this,
                R.style.SheetDialog
            )
            relativeLayoutMaterial = layoutInflater.inflate(
                R.layout.dialog_category, null
            ) as RelativeLayout
            dialog.setContentView(relativeLayoutMaterial!!)
            return dialog
        }
        if (id == dialogRoomsInspect) {
            val dialog = BottomSheetDialog(
                this,
                R.style.SheetDialog
            )
            relativeLayoutRoomsInspect = layoutInflater.inflate(
                R.layout.dialog_question_inspect_end, null
            ) as RelativeLayout
            dialog.setContentView(relativeLayoutRoomsInspect!!)
            return dialog
        }
        if (id == dialogSelectInspectFile) {
            val dialog = BottomSheetDialog(
                this,
                R.style.SheetDialog1
            )
            inspectParent = layoutInflater.inflate(
                R.layout.dialog_select_inspect_file, null
            ) as LinearLayout
            dialog.setContentView(inspectParent!!)
            return dialog
        }
        if (id == dialogComment) {
            val dialog = BottomSheetDialog(
                this,
                R.style.SheetDialog1
            )
            dialogLayoutComment = layoutInflater.inflate(
                R.layout.dialog_write_defect, null
            ) as LinearLayout
            dialog.setContentView(dialogLayoutComment!!)
            return dialog
        }
        // Any other id yields no dialog.
        return null
    }

    /**
     * Refreshes both the step availability and the save button. The adapters' callbacks and the
     * comment sheet call it on the note sheet after each change.
     */
    private fun updateDialog(dialog: Dialog) {
        updateItemsAvailability(dialog)
        updateSaveButtonAvailability(dialog)
    }

    /**
     * Example: a category text with an empty element text enables the element row at full opacity
     * but leaves the comment row disabled at alpha 0.3.
     */
    private fun updateItemsAvailability(dialog: Dialog) {
        val categoryFilled = !dialog.findViewById<TextView>(R.id.typeCategoryNote).text.isNullOrEmpty()
        dialog.findViewById<RelativeLayout>(R.id.selectElement).isEnabled = categoryFilled
        listOf(
            dialog.findViewById<TextView>(R.id.stage_two_text_view),
            dialog.findViewById<TextView>(R.id.category_element),
            dialog.findViewById<TextView>(R.id.typeCategoryNote)
        ).forEach { view -> view.alpha = if (categoryFilled) 1f else 0.3f }

        val subcategoryFilled = !dialog.findViewById<TextView>(R.id.typeElement).text.isNullOrEmpty()
        dialog.findViewById<RelativeLayout>(R.id.writeComment).isEnabled = subcategoryFilled
        listOf(
            dialog.findViewById<TextView>(R.id.stage_three_text_view),
            dialog.findViewById<TextView>(R.id.commentTitle),
            dialog.findViewById<TextView>(R.id.commentText),
        ).forEach { view -> view.alpha = if (subcategoryFilled) 1f else 0.3f }
    }

    /**
     * Save is enabled only when the category, element and comment texts are all non-empty.
     */
    private fun updateSaveButtonAvailability(dialog: Dialog) {
        val categoryFilled = !dialog.findViewById<TextView>(R.id.typeCategoryNote).text.isNullOrEmpty()
        val subcategoryFilled = !dialog.findViewById<TextView>(R.id.typeElement).text.isNullOrEmpty()
        val commentFilled = !dialog.findViewById<TextView>(R.id.commentText).text.isNullOrEmpty()
        dialog.findViewById<Button>(R.id.addCommentToList).isEnabled = categoryFilled && subcategoryFilled && commentFilled
    }

    /**
     * Labels the three step badges 1, 2 and 3 by list position.
     */
    private fun fillStepNumber(dialog: Dialog) {
         listOf(
             dialog.findViewById<TextView>(R.id.stage_one_text_view),
             dialog.findViewById<TextView>(R.id.stage_two_text_view),
             dialog.findViewById<TextView>(R.id.stage_three_text_view)
         ).forEachIndexed { index, view -> view.text = (index + 1).toString() }
    }

    /**
     * Runs on every showDialog call, after the one-time onCreateDialog. It rebinds each sheet's
     * listeners and contents and then shows the dialog.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if (id == dialogAddNote) {
            // A peek height equal to the display height opens the sheet at full height, and
            // isHideable false stops a downward drag from hiding it. Every sheet below repeats
            // this block.
            val bottomSheetBehavior= BottomSheetBehavior.from(relativeLayoutNote?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y


            bottomSheetBehavior.peekHeight = height
            // Recorded so that later sheets and file callbacks write into this note sheet.
            dialogCommentId = dialog
            dialog.findViewById<RelativeLayout>(R.id.selectElement).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.typeElement).text = ""
            dialog.findViewById<TextView>(R.id.typeElement).visibility = View.GONE
            // A new note starts with the category currently selected in the strip, so step one is
            // already filled.
            dialog.findViewById<TextView>(R.id.typeCategoryNote).text =
                inspectionAdapter.category
            dialog.findViewById<TextView>(R.id.commentText).text = ""
            dialog.findViewById<LinearLayout>(R.id.listAddFile).removeAllViews()
            dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.VISIBLE
            dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
            dialog.findViewById<RelativeLayout>(R.id.selectElement).visibility = View.VISIBLE
            commentSend = dialog.findViewById(R.id.addCommentToList)
            dialog.findViewById<RelativeLayout>(R.id.writeComment)
                .setOnClickListener {
                    showDialog(dialogComment)
                }
            // Dismissing by any route, including cancel and save, refreshes the screen buttons.
            dialog.setOnDismissListener {
                checkAvailable()
            }
            // A non-empty secondSelectNameCategory marks edit mode: the fields are filled from the
            // card that was tapped in drawDefects.
            if (secondSelectNameCategory.isNotEmpty()) {
                dialog.findViewById<TextView>(R.id.typeElement).text =
                    secondSelectNameSubcategory
                dialog.findViewById<TextView>(R.id.typeElement).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.typeCategoryNote).text =
                    secondSelectNameCategory
                dialog.findViewById<TextView>(R.id.commentText).text =
                    secondSelectDescription
                dialog.findViewById<TextView>(R.id.commentText).visibility = View.VISIBLE

                dialog.findViewById<LinearLayout>(R.id.listAddFile).removeAllViews()
                // Restored attachments are added with flag false, because attach already is the
                // defect's path list and must not receive them twice.
                if (secondSelectAttachments.size != 0) {
                    secondSelectAttachments.forEach {
                        AddFileView(it, false)
                    }
                    dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.GONE
                    dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.VISIBLE
                } else {
                    dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.VISIBLE
                    dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
                }
                // With three or more files the second add button is hidden.
                if (secondSelectAttachments.size >= 3)
                    dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
            }

            // Same self-restarting 200 ms dot loop as in sendDefects, here on lc1 to lc3; each
            // prepare assigns a new timer to timerLoading.
            var flag = 1
            timerLoading = object : CountDownTimer(200, 100) {
                override fun onFinish() {
                    if (flag == 1) {
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc1)
                            .setBackgroundColor(Color.parseColor("#FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc2)
                            .setBackgroundColor(Color.parseColor("#80FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc3)
                            .setBackgroundColor(Color.parseColor("#1AFF6432"))
                        flag = 2
                    } else if (flag == 2) {
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc1)
                            .setBackgroundColor(Color.parseColor("#1AFF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc2)
                            .setBackgroundColor(Color.parseColor("#FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc3)
                            .setBackgroundColor(Color.parseColor("#80FF6432"))
                        flag = 3
                    } else {
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc1)
                            .setBackgroundColor(Color.parseColor("#80FF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc2)
                            .setBackgroundColor(Color.parseColor("#1AFF6432"))
                        dialog.findViewById<RoundKornerRelativeLayout>(R.id.lc3)
                            .setBackgroundColor(Color.parseColor("#FF6432"))
                        flag = 1
                    }
                    timerLoading?.start()
                }

                override fun onTick(p0: Long) {

                }
            }.start()
            // These views are captured for the element and category sheets, whose adapters write
            // into them.
            nameMaterialDialog = dialog.findViewById<TextView>(R.id.typeElement)
            nameCategorylDialog = dialog.findViewById<TextView>(R.id.typeCategoryNote)
            btnSelectElement = dialog.findViewById<RelativeLayout>(R.id.selectElement)

            // cancel() ends in dismiss, so the dismiss listener above still runs checkAvailable.
            dialog.findViewById<RelativeLayout>(R.id.closeDialogComment).setOnClickListener {
                dialog.cancel()
            }

            // The element row opens dialogMaterial, which lists the subcategories of the category
            // shown in the note.
            dialog.findViewById<RelativeLayout>(R.id.selectElement)
                .setOnClickListener {
                    showDialog(dialogMaterial)
                }

            // The category row opens dialogCategory, which lists every category.
            dialog.findViewById<RelativeLayout>(R.id.selectCategory)
                .setOnClickListener {
                    showDialog(dialogCategory)
                }

            scrollPhoto_ = dialog.findViewById<HorizontalScrollView>(R.id.scrollPhotoNote)

            dialog.findViewById<LinearLayout>(R.id.btnAddFileClick)
                .setOnClickListener {
                    showDialog(dialogSelectInspectFile)
                }
            dialog.findViewById<Button>(R.id.getFileSecondBtn)
                .setOnClickListener {
                    showDialog(dialogSelectInspectFile)
                }
            // Both buttons start hidden here whichever branch ran above; LoadFile makes
            // getFileSecondBtn visible again once a file is added.
            dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
            dialog.findViewById<LinearLayout>(R.id.btnAddFileClick).visibility = View.GONE
            dialog.findViewById<RelativeLayout>(R.id.windowFailClose)
                .setOnClickListener {
                    dialog.cancel()
                }
            dialog.findViewById<Button>(R.id.addCommentToList)
                .setOnClickListener {
                    // When the sheet was opened from an existing card, that original entry is
                    // replaced by the entry appended below.
                    if (secondSelectNameCategory.isNotEmpty()) defects.removeAt(secondSelectPosition)
                    // The new entry goes to the end of the list, so an edited defect moves to the
                    // end. categoryId and subcategoryId must hold integer text here, or parsing
                    // throws; id and subcategoryId both come from subcategoryId; paths is the
                    // attach list itself, not a copy.
                    defects.add(
                        Defects(
                            categoryId = Integer.parseInt(categoryId),
                            categoryName = dialog.findViewById<TextView>(R.id.typeCategoryNote).text.toString(),
                            subCategoryName = dialog.findViewById<TextView>(R.id.typeElement).text.toString(),
                            id = subcategoryId.toInt(),
                            subcategoryId = subcategoryId.toInt(),
                            description = dialog.findViewById<TextView>(R.id.commentText).text.toString(),
                            paths = attach,
                            flatRoomId = 0
                        )
                    )
                    // Cancelling also fires the dismiss listener, and the redraw then shows the
                    // saved card under the current category.
                    dialog.cancel()
                    drawDefects()
                    checkAvailable()
                }
            // Sets the step labels and the initial enabled state from whatever the fields hold
            // after the reset or restore above.
            fillStepNumber(dialog)
            updateDialog(dialog)
        }

        // Finds the category whose name matches the note's category text and lists its
        // subcategories. If several match, the last one's adapter stays; if none match, the list
        // keeps whatever adapter it already had.
        if (id == dialogMaterial) {
            val bottomSheetBehavior= BottomSheetBehavior.from(relativeLayoutMaterial?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y


            bottomSheetBehavior.peekHeight = height

            dialog.findViewById<TextView>(R.id.titleDialog).text = "Категория"
            dialog.findViewById<RelativeLayout>(R.id.closeDialogCategory)
                .setOnClickListener {
                    dialog.cancel()
                }

            for (i in 0 until arrayListCategory.size) {
                if (arrayListCategory[i].name == nameCategorylDialog?.text) {
                    dialog.findViewById<ListView>(R.id.listCategory).adapter =
                        RoomSubcategoryAdapter(
                            this,
                            arrayListCategory[i].subcategories,
                            nameMaterialDialog,
                            dialog
                        ) { dialogCommentId?.let { updateDialog(it) } }
                }
            }
            // saveCategory only closes the sheet; nothing is copied here.
            dialog.findViewById<Button>(R.id.saveCategory)
                .setOnClickListener {
                    dialog.cancel()
                }
        }
        // Lists all categories, writing the choice into nameCategorylDialog. btnSelectElement is
        // passed along, and the callback refreshes the note sheet.
        if (id == dialogCategory) {
            val bottomSheetBehavior= BottomSheetBehavior.from(relativeLayoutMaterial?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y


            bottomSheetBehavior.peekHeight = height

            dialog.findViewById<TextView>(R.id.titleDialog).text = "Элемент конструктива"
            dialog.findViewById<RelativeLayout>(R.id.closeDialogCategory)
                .setOnClickListener {
                    dialog.cancel()
                }
            dialog.findViewById<ListView>(R.id.listCategory).adapter =
                RoomCategoryAdapter(
                    this,
                    arrayListCategory,
                    nameCategorylDialog,
                    dialog,
                    btnSelectElement
                ) { dialogCommentId?.let { updateDialog(it) } }

            dialog.findViewById<Button>(R.id.saveCategory)
                .setOnClickListener {
                    dialog.cancel()
                }
        }
        // Confirmation sheet for ending the inspection.
        if (id == dialogRoomsInspect) {
            val bottomSheetBehavior= BottomSheetBehavior.from(relativeLayoutRoomsInspect?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y


            bottomSheetBehavior.peekHeight = height

            dialog.findViewById<TextView>(R.id.title).text =
                "Вы уверены, что хотите завершить осмотр?"
            dialog.findViewById<RelativeLayout>(R.id.endInspect)
                .setOnClickListener {
                    // Passing true forces close in sendDefects, so in leaveRemarksAfterCheckup the
                    // request is sent as finished with no defects.
                    sendDefects(true)
                    dialog.dismiss()
                }
            dialog.findViewById<RelativeLayout>(R.id.resumeInspect)
                .setOnClickListener {
                    dialog.cancel()
                }
        }
        // Choosing files or the camera first goes through the permission flow with checkRationale
        // true; the sheet is dismissed right away either way.
        if (id == dialogSelectInspectFile) {
            val bottomSheetBehavior= BottomSheetBehavior.from(inspectParent?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y


            bottomSheetBehavior.peekHeight = height

            dialog.findViewById<LinearLayout>(R.id.selectFile).setOnClickListener {
                askPermissionsAndOpenFilePicker(true)
                dialog.dismiss()
            }
            dialog.findViewById<LinearLayout>(R.id.selectCamera).setOnClickListener {
                askPermissionsAndCamera(true)
                dialog.dismiss()
            }
            // Cancelling just dismisses the sheet.
            dialog.setOnCancelListener {
                dialog.dismiss()
            }
        }
        // Full-height editor for the note's comment text, limited to 150 characters.
        if (id == dialogComment) {
            val bottomSheetBehavior= BottomSheetBehavior.from(dialogLayoutComment?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y


            bottomSheetBehavior.peekHeight = height

            dialog.findViewById<ImageView>(R.id.back_button).setOnClickListener {
                dialog.cancel()
            }
            dialog.findViewById<EditText>(R.id.text).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // An empty field disables ok and tints it with span_main and white text; any text
                // enables it with the default tint and black text.
                override fun afterTextChanged(p0: Editable?) {
                    if (dialog.findViewById<EditText>(R.id.text).length() == 0) {
                        dialog.findViewById<Button>(R.id.ok).apply {
                            backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.span_main))
                            isEnabled = false
                            setTextColor(Color.WHITE)
                        }
                    } else {
                        dialog.findViewById<Button>(R.id.ok).apply {
                            backgroundTintList = null
                            isEnabled = true
                            setTextColor(Color.BLACK)
                        }
                    }
                }
            })
            // The 150-character LengthFilter is appended again on each prepare; the limit stays
            // 150.
            dialog.findViewById<EditText>(R.id.text).filters += InputFilter.LengthFilter(150)
            // Opens with the note's current comment, with the cursor at the end; otherwise the
            // field is cleared. setText also fires the watcher above, so the ok button starts in
            // the matching state.
            if (dialogCommentId?.findViewById<TextView>(R.id.commentText)?.text?.isNotEmpty() == true) {
                dialog.findViewById<EditText>(R.id.text).setText(dialogCommentId?.findViewById<TextView>(R.id.commentText)?.text)
                dialog.findViewById<EditText>(R.id.text).setSelection(dialog.findViewById<EditText>(R.id.text).text.length)
            }
            else dialog.findViewById<EditText>(R.id.text).setText("")
            dialog.findViewById<Button>(R.id.ok)
                .setOnClickListener {
                    // Text that is blank after trimming only hides the note's comment view; it
                    // does not overwrite the stored text.
                    if (dialog.findViewById<EditText>(R.id.text).text.toString().trim().isNotEmpty()) {
                        dialogCommentId?.findViewById<TextView>(R.id.commentText)?.text = dialog.findViewById<EditText>(R.id.text).text
                        dialogCommentId?.findViewById<TextView>(R.id.commentText)?.visibility = View.VISIBLE
                    }
                    else dialogCommentId?.findViewById<TextView>(R.id.commentText)?.visibility = View.GONE
                    dialog.dismiss()
                    // Refreshes the note sheet so the save button reflects the new comment.
                    dialogCommentId?.let { updateDialog(it) }
                }
        }
        // Shows whichever sheet was prepared above.
        dialog.show()
    }

    /**
     * Asks for any image through ACTION_GET_CONTENT, with the external storage path as data. The
     * result comes back to onActivityResult under RESULT_LOAD_FILE.
     */
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val uri = Uri.parse(Environment.getExternalStorageDirectory().path)
        intent.setDataAndType(uri, "image/*")
        startActivityForResult(intent, RESULT_LOAD_FILE)
    }

    /**
     * Starts the camera app with an output file and remembers that file in outputFileUri; any
     * exception is only logged and no result is expected.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // lets a file:// uri be handed to the camera app
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // The photo file goes into the public Downloads folder, named with the current time in
            // seconds followed by .jpg.
            outputFileUri = Uri.fromFile(
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    ((System.currentTimeMillis() / 1000).toString() + ".jpg")
                )
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            startActivityForResult(intent, CAMERA_PIC_REQUEST)
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * Reads the _data column of the first row the query returns, or "" when there is no row. The
     * cursor is closed in finally even when the query or read throws.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            val contentResolver = context.contentResolver
            cursor = contentResolver.query(
                uri!!, projection, selection, selectionArgs, null
            )
            return if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                cursor.getString(column_index)
            } else ""
        } finally {
            cursor?.close()
        }
    }

    /**
     * Each is* helper compares the uri authority with a fixed provider authority.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    fun isGoogleDocsUri(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage" == uri.authority
    }

    /**
     * Same authority as isGoogleDocsUri, but compared ignoring case.
     */
    fun isGoogleDrive(uri: Uri): Boolean {
        return uri.authority.equals("com.google.android.apps.docs.storage", ignoreCase = true)
    }

    /**
     * Turns a picked uri into a file path by provider. It returns null for unknown document
     * providers, non-primary storage volumes and schemes other than content and file.
     */
    @Throws(Exception::class)
    fun getFileFromUri(uri: Uri?): String? {
        var path: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri!!)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":".toRegex()).toTypedArray()
                // Example: the document id "primary:DCIM/a.jpg" becomes the external storage
                // directory followed by "/DCIM/a.jpg".
                if ("primary".equals(split[0], ignoreCase = true)) {
                    path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // A numeric download id is appended to the public downloads uri and resolved
                // through ChatActivity.getDataColumn.
                val id = DocumentsContract.getDocumentId(uri)
                try {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                    path = ChatActivity.getDataColumn(context, contentUri, null, null)
                } catch (e: Exception) {
                    // When the id is not numeric, Long.valueOf throws and an id starting with
                    // "raw:" yields the rest after the colon as the path.
                    val split =
                        id.split(":".toRegex()).toTypedArray()
                    if ("raw".equals(split[0], ignoreCase = true)) {
                        path = split[1]
                    }
                }
            } else if (isMediaDocument(uri)) {
                // Example: "image:42" queries the external images table with _id=42. A type other
                // than image, video or audio leaves contentUri null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                path = getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            path = getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            path = uri.path
        }
        return path
    }

    /**
     * Handles both the file picker and the camera. Failures in either path are caught and only
     * logged or ignored, so a cancelled pick or photo adds nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_LOAD_FILE) {
            Log.e("Пользователь загружает", requestCode.toString())
            try {
                mediaPath = ""
                // A cancelled picker returns null data, the !! throws, and the catch logs the
                // cancellation.
                val selectedImage = data!!.data
                mediaPath = getFileFromUri(selectedImage)!!
                // The save button stays hidden until LoadFile shows it again.
                commentSend?.visibility = View.GONE
                AddFileView(mediaPath, true)
            } catch (e: Exception) {
                Log.e("Пользователь отменил", "загрузку файлов")
            }
        } else if (requestCode == CAMERA_PIC_REQUEST) {
            try {
                // Reads the file the camera was asked to write into; outputFileUri must be set by
                // openCamera before this point.
                mediaPath = outputFileUri!!.path!!
                val resultBitmap = BitmapFactory.decodeFile(FileUtils.getFile(mediaPath).absolutePath)

                val stream = ByteArrayOutputStream()
                resultBitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100, stream
                )
                // The compressed bytes are not kept. If decodeFile returned null, compress throws
                // and the empty catch leaves the photo unattached.
                stream.toByteArray()
                resultBitmap.recycle()
                AddFileView(mediaPath, true)
            } catch (e : Exception) {

            }
        }
    }

    /**
     * Adds a file card with a spinner to the note sheet's file row and switches to the second add
     * button, then passes the card to LoadFile. dialogCommentId must already be set, or the !!
     * throws.
     */
    fun AddFileView(filePath: String, flag: Boolean) {
        val Layout =
            LayoutInflater.from(context).inflate(
                R.layout.item_file_settlement,
                null
            )
        Layout.findViewById<ProgressBar>(R.id.progress_loading_file).visibility = View.VISIBLE
        (dialogCommentId?.findViewById(R.id.listAddFile) as LinearLayout?)?.addView(Layout)
        try {
            // Posting runs the scroll after the new card is laid out, so the strip ends on the
            // newest file.
            scrollPhoto_?.post {
                scrollPhoto_?.fullScroll(View.FOCUS_RIGHT)
            }
        } catch (e: Exception) {

        }
        dialogCommentId?.findViewById<RelativeLayout>(R.id.btnAddFile)?.visibility = View.GONE
        dialogCommentId?.findViewById<Button>(R.id.getFileSecondBtn)?.visibility = View.VISIBLE
        LoadFile(filePath, Layout, this, flag, dialogCommentId!!)
    }

    /**
     * Fills a file card with a preview, records new paths and wires the delete button. It then
     * sets the add buttons so that at most three files can be added.
     */
    fun LoadFile(mediaPath: String, view: View, mContext: Context, flag: Boolean, dialog: Dialog) {
        // Any path containing a document extension gets the generic file icon; everything else is
        // loaded as an image by Glide.
        if (mediaPath.contains(".pdf") || mediaPath.contains(".PDF") || mediaPath.contains(".doc") || mediaPath.contains(".DOC") || mediaPath.contains(".docx") || mediaPath.contains(".DOCX"))  view.findViewById<RoundedImageView>(R.id.icon_doc).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.settlement_file_icon))
        else {
            GlideApp.with(mContext).load(mediaPath).into(view.findViewById<RoundedImageView>(R.id.icon_doc))
        }
        // Only new files are recorded; restored attachments come in with flag false because they
        // are already in attach.
        if (flag) {
            idFilePath.add(mediaPath)
            attach.add(mediaPath)
        }
        val btnDelete =
            view.findViewById<ImageButton>(R.id.delete_file)
        // Deleting removes the first matching path from attach and the card from the sheet.
        // Example: going from 3 files to 2 shows getFileSecondBtn again, and going to 0 brings
        // back the large add button.
        btnDelete.setOnClickListener {
            attach.remove(mediaPath)
            dialog.findViewById<LinearLayout>(R.id.listAddFile).removeView(view)
            if (attach.size < 3) dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.VISIBLE
            if (attach.size == 0) {
                dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.VISIBLE
                dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
            }
        }
        // The spinner is hidden as soon as the card is set up.
        view.findViewById<ProgressBar>(R.id.progress_loading_file).visibility = View.GONE
        dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.VISIBLE
        dialog.findViewById<RelativeLayout>(R.id.btnAddFile).visibility = View.GONE
        // Example: adding the third file hides getFileSecondBtn; with one or two files it stays
        // visible.
        if (attach.size >= 3)
            dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.GONE
        else dialog.findViewById<Button>(R.id.getFileSecondBtn).visibility = View.VISIBLE
        dialog.findViewById<LinearLayout>(R.id.btnAddFileClick).visibility = View.GONE
        commentSend?.visibility = View.VISIBLE
    }

    /**
     * The defect being edited. secondSelectNameCategory being non-empty is the edit-mode signal
     * for the note sheet.
     */
    var secondSelectNameCategory = ""
    var secondSelectNameSubcategory = ""
    var secondSelectAttachments: ArrayList<String> = arrayListOf()
    var secondSelectDescription = ""
    var secondSelectFlatRoomId = 0

    /**
     * Writes the list as JSON into default shared preferences under key. apply() saves
     * asynchronously, and a null list is stored as Gson's JSON for null.
     */
    fun saveDefects(list: ArrayList<Defects>?, key: String?) {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPreferences.edit()
        val json = Gson().toJson(list)
        editor.putString(key, json)
        editor.apply()
    }


    /**
     * Self-restarting dot animations for the note sheet and the send loader.
     */
    var timerLoading: CountDownTimer? = null
    var timerLoadingPoint: CountDownTimer? = null

    /**
     * Index in defects of the card being edited; addCommentToList removes this index before
     * appending.
     */
    var secondSelectPosition = 0
    var secondSelectView: View? = null


    /**
     * Rebuilds the card list from scratch, keeping only defects whose categoryName equals the
     * strip's current category. Without an initialised inspectionAdapter no card is drawn and the
     * empty-state check at the end is skipped.
     */
    override fun drawDefects() {
        findViewById<LinearLayout>(R.id.listAddFileRoom).removeAllViews()
        for (i in 0 until defects.size) {
            if (::inspectionAdapter.isInitialized && defects[i].categoryName == inspectionAdapter.category) {
                val view: View = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.grid_comment_room, null, false)
                try {
                    // The card shows the defect's first attachment; null or empty paths throw, the
                    // exception is printed, and the card keeps its default image.
                    GlideApp.with(this).load(defects[i].paths!![0]).into(view.findViewById<RoundedImageView>(R.id.iconComment))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
                val savedDefect = defects[i]
                // The nameCategory view shows the subcategory name and nameSubcategory shows the
                // description.
                view.findViewById<TextView>(R.id.nameCategory).text = savedDefect.subCategoryName.toString()
                view.findViewById<TextView>(R.id.nameSubcategory).text = savedDefect.description
                try {
                    // Tapping a card resets every card's offset, records which defect it is and
                    // its fields, and opens the note sheet in edit mode.
                    view.setOnClickListener {
                        for(i in 0 until findViewById<LinearLayout>(R.id.listAddFileRoom).childCount) {
                            val card = findViewById<LinearLayout>(R.id.listAddFileRoom).getChildAt(i)
                            val contentView = card.findViewById<RelativeLayout>(R.id.contentView)
                            val params = contentView?.layoutParams as RelativeLayout.LayoutParams
                            params.rightMargin = DP.dpToPx(0)
                            params.leftMargin = DP.dpToPx(0)
                            contentView.layoutParams = params
                            contentView.setBackgroundColor(Color.WHITE)
                        }
                        // Position lookup uses ==, so when several entries are equal to the tapped
                        // one, the last of them is chosen.
                        for (nc in 0 until defects.size) {
                            val df = defects[nc]
                            if (df == savedDefect) {
                                secondSelectPosition = nc
                            }
                        }
                        secondSelectView = view
                        val it = defects[secondSelectPosition]
                        // attach becomes the defect's own path list, so files added or deleted in
                        // the sheet change that defect at once, even if the sheet is closed
                        // without saving.
                        attach = savedDefect.paths!!


                        secondSelectNameCategory = savedDefect.categoryName.toString()
                        secondSelectNameSubcategory = savedDefect.subCategoryName.toString()
                        secondSelectAttachments = it.paths!!
                        secondSelectDescription = it.description!!
                        secondSelectFlatRoomId = it.flatRoomId!!
                        // The ids of the tapped defect are restored so saving keeps them.
                        subcategoryId = "" + it.subcategoryId
                        categoryId = "" + it.categoryId
                        showDialog(dialogAddNote)
                    }
                    // Removes the first defect equal to this card and its view. When no defects
                    // remain anywhere, the large add button returns.
                    view.findViewById<RelativeLayout>(R.id.deleteComment).setOnClickListener {
                        for(i in 0 until defects.size) {
                            if (defects[i] == savedDefect) {
                                defects.removeAt(i)
                                break
                            }
                        }
                        findViewById<LinearLayout>(R.id.listAddFileRoom).removeView(view)
                        if (defects.size == 0) {
                            findViewById<RelativeLayout>(R.id.addComment).visibility = View.VISIBLE
                            findViewById<MaterialButton>(R.id.addCommentBottom).visibility = View.GONE
                        }
                        checkAvailable()
                    }

                    // Returning false leaves long presses unconsumed.
                    view.setOnLongClickListener {
                        false
                    }
                    // Swipe handling is attached to each card.
                    view.setOnTouchListener(SwipeListCommentListenear(this, view))

                    findViewById<LinearLayout>(R.id.listAddFileRoom).addView(view)
                    findViewById<RelativeLayout>(R.id.addComment).visibility = View.GONE
                    findViewById<MaterialButton>(R.id.addCommentBottom).visibility = View.VISIBLE
                }
                catch (e: Exception) {
                    // Any failure while wiring a card shows an error alert; the card is then not
                    // added.
                    Log.e("ERROR", e.toString())
                    val builder1 = AlertDialog.Builder(this)
                    builder1.setCancelable(true)
                    builder1.setTitle("Ошибка")
                    builder1.setMessage("Не верно указаны данные")
                    val alert11 = builder1.create()
                    alert11.show()
                }
            }
        }
        // When the adapter reports no defects, the large add button replaces the bottom one.
        if (::inspectionAdapter.isInitialized && inspectionAdapter.getDefectsCount() == 0) {
            findViewById<RelativeLayout>(R.id.addComment).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.addCommentBottom).visibility = View.GONE
        }
    }

    /**
     * Reads a stored JSON list of MassCategory from default preferences. When the key is absent,
     * the JSON is null and Gson returns null.
     */
    fun getArrayList(key: String?): java.util.ArrayList<MassCategory>? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val json = prefs.getString(key, null)
        // The TypeToken keeps the generic element type that Gson needs despite type erasure.
        val type = object : TypeToken<java.util.ArrayList<MassCategory>?>() {}.type
        return gson.fromJson<java.util.ArrayList<MassCategory>?>(json, type)
    }

    /**
     * Same as getArrayList, for a list of InspectionCategory.
     */
    fun getArrayList2(key: String?): java.util.ArrayList<InspectionCategory>? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<java.util.ArrayList<InspectionCategory>?>() {}.type
        return gson.fromJson<java.util.ArrayList<InspectionCategory>?>(json, type)
    }

    /**
     * Returns the stored rooms JSON object; reading a missing key throws here, and showList
     * catches it.
     */
    fun getRooms(key: String?): JsonObject {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<JsonObject>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Returns the stored tick list, or null when the key is absent, which showList treats as no
     * saved ticks.
     */
    fun getRoomInspect(key: String?): java.util.ArrayList<Int>? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<java.util.ArrayList<Int>?>() {}.type
        return gson.fromJson<java.util.ArrayList<Int>?>(json, type)
    }
}
