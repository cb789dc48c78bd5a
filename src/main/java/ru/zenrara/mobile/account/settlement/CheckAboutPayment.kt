/*
 * Lets the user attach a payment PDF or image from storage or the camera, upload and preview it,
 * then submit the settlement stage with the uploaded ids. Each bottom-sheet choice runs a
 * permission request through PermissionsManager, then the picker or camera; onActivityResult turns
 * the result into a local path in mediaPath. addFileView runs UploadFile in the background, whose
 * onPostExecute adds the server id to the shared attachments list and shows the preview, via
 * LoadpdfCheck for PDFs. The send button runs a third permission request, then waitImage puts the
 * settlement with those ids. attachments, mediaPath and outputPhotoPath are kept in the saved
 * state.
 */
package ru.zenrara.mobile.account.settlement

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.apache.commons.io.FileUtils
import org.json.JSONObject
import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.ActivityResult
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.retrofit.models.FormDataFull
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.SettlementAgreementFormData
import ru.zenrara.mobile.services.GlideApp

class CheckAboutPayment : SettlementActivity() {
    /**
     * One launcher per flow (camera, file picker, send), each assigned in onCreate; calling an
     * ask* method before onCreate has run would throw UninitializedPropertyAccessException, since
     * the properties are lateinit.
     */
    private lateinit var cameraPermissionLauncher: PermissionLauncher
    private lateinit var filePermissionLauncher: PermissionLauncher
    private lateinit var sendFilePermissionLauncher: PermissionLauncher

    /**
     * Root view of the bottom-sheet layout; set in onCreateDialog and read in onPrepareDialog, so
     * it is null until the sheet has been created once.
     */
    var inspectParent: LinearLayout? = null
    /**
     * Path the camera app is told to write to. It is set in openCamera before the capture starts
     * and read back in onActivityResult, and it is kept in the saved state so the path outlives a
     * recreation while the camera is open.
     */
    var outputPhotoPath: String? = null

    private val permissionsManager: PermissionsManager by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_about_payment)
        // The keys must match the ones written in onSaveInstanceState; a missing list falls back
        // to empty and a missing mediaPath to an empty string.
        if (savedInstanceState != null) {
            attachments = savedInstanceState.getIntegerArrayList("attachments") ?: arrayListOf()
            mediaPath = savedInstanceState.getString("mediaPath") ?: ""
            outputPhotoPath = savedInstanceState.getString("outputPhotoPath")

        }
        // Animates the stage progress bar between two fixed values over 1000 ms; progressBar and
        // the second lookup are the same view.
        val progressBar = findViewById(R.id.progressStage) as ProgressBar
        val anim: Animation = ProgressBarAnimation(progressBar, 79.2F, 82.66F)
        anim.duration = 1000
        findViewById<ProgressBar>(R.id.progressStage).startAnimation(anim)
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener {
            close()
        }
        // The camera flow asks for CAMERA plus a storage permission chosen by API level:
        // READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and above, READ_EXTERNAL_STORAGE below it.
        cameraPermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            ::onCameraPermissionCompleted,
            ::onCameraPermissionBlocked,
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // Unlike the other two flows, the file-picker flow asks for WRITE_EXTERNAL_STORAGE below
        // Android 13.
        filePermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            ::onFilePermissionCompleted,
            ::onFilePermissionBlocked,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,

        )

        sendFilePermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            ::onSendFilePermissionCompleted,
            ::onSendFilePermissionBlocked,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,

            )

        // These request keys are the tags passed to PermissionRationaleDialog and
        // PermissionDeniedDialog below, so a result posted under one of them restarts the matching
        // request with checkRationale false, while taps in the UI pass true.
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
        supportFragmentManager.setFragmentResultListener(
            REQUEST_SEND_FILE_PERMISSIONS_FRAGMENT_TAG,
            this
        ) { _, _ ->
            askPermissionsAndSend(false)
        }
        initChat()
        // The sheet only opens while no file preview is shown, so the UI offers one attachment at
        // a time until the delete button hides the preview again.
        findViewById<LinearLayout>(R.id.btnAddFile).setOnClickListener {
            if (!(findViewById<RelativeLayout>(R.id.viewFile).visibility == View.VISIBLE))
                showDialog(dialogSelectInspectFile)
        }
        // When the shared settlement body is flagged as loading, the stage is submitted straight
        // away with whatever attachments were restored.
        if (EstateCardActivity.bodySettlement != null) {
            if (EstateCardActivity.bodySettlement!!.loading) {
                waitImage()
            }
        }

        // Sending goes through the send permission flow; waitImage runs only once that permission
        // is granted.
        findViewById<Button>(R.id.sendCheck).setOnClickListener {
            askPermissionsAndSend(true)
        }

    }

    /**
     * The blocked handlers show the denied dialog with true and no request tag, unlike the denied
     * handlers below, which pass a tag so the dialog's result can restart the request.
     */
    private fun onSendFilePermissionBlocked() {
        PermissionDeniedDialog.newInstance(R.string.file_permission_blocked_description, true)
            .show(supportFragmentManager, "PermissionDeniedTag")
    }

    private fun onFilePermissionBlocked() {
        PermissionDeniedDialog.newInstance(R.string.file_permission_blocked_description, true)
            .show(supportFragmentManager, "PermissionDeniedTag")
    }

    private fun onCameraPermissionBlocked() {
        PermissionDeniedDialog.newInstance(
            R.string.camera_with_file_permission_blocked_description,
            true
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * Granted continues the flow; denied shows a dialog tagged with this flow's key, which links
     * back to the listener set in onCreate.
     */
    private fun onSendFilePermissionCompleted(isGranted: Boolean) {
        if (isGranted)
            waitImage()
        else PermissionDeniedDialog.newInstance(
            R.string.file_permission_denied_description,
            false,
            REQUEST_SEND_FILE_PERMISSIONS_FRAGMENT_TAG
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    private fun onFilePermissionCompleted(isGranted: Boolean) {
        if (isGranted) {
            openFilePicker()
        } else PermissionDeniedDialog.newInstance(
            R.string.file_permission_denied_description,
            false,
            REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    private fun onCameraPermissionCompleted(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else PermissionDeniedDialog.newInstance(
            R.string.camera_with_file_permission_denied_description,
            false,
            REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * Passes this flow's launcher and completion handler to PermissionsManager, plus a lambda that
     * shows the rationale dialog; the value it receives is passed on to that dialog, and the tag
     * is used both as the fragment tag and the result key.
     */
    private fun askPermissionsAndOpenFilePicker(checkRationale: Boolean) = with(permissionsManager) {
        askPermissionsFromActivity(
            this@CheckAboutPayment,
            filePermissionLauncher,
            ::onFilePermissionCompleted,
            { value ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.send_file_permissions_description),
                    value
                ).show(supportFragmentManager, REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG)
            },
            checkRationale,
        )
    }

    /**
     * Same shape as the file-picker request, but with the camera launcher, handler and
     * description.
     */
    private fun askPermissionsAndCamera(checkRationale: Boolean) = with(permissionsManager) {
        askPermissionsFromActivity(
            this@CheckAboutPayment,
            cameraPermissionLauncher,
            ::onCameraPermissionCompleted,
            { value ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.camera_permissions_description),
                    value
                ).show(supportFragmentManager, REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG)
            },
            checkRationale,
        )
    }

    /**
     * Same shape again for sending; the rationale text is shared with the file-picker flow.
     */
    private fun askPermissionsAndSend(checkRationale: Boolean) = with(permissionsManager) {
        askPermissionsFromActivity(
            this@CheckAboutPayment,
            sendFilePermissionLauncher,
            ::onSendFilePermissionCompleted,
            { value ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_SEND_FILE_PERMISSIONS_FRAGMENT_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.send_file_permissions_description),
                    value
                ).show(supportFragmentManager, REQUEST_SEND_FILE_PERMISSIONS_FRAGMENT_TAG)
            },
            checkRationale,
        )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList("attachments", attachments)
        outState.putString("mediaPath", mediaPath)
        outState.putString("outputPhotoPath", outputPhotoPath)
    }

    /**
     * Cancelling and clearing the timer stops the dot loop, because onFinish only restarts it
     * while timerLoadingPoint is non-null.
     */
    override fun onDestroy() {
        timerLoadingPoint?.cancel()
        timerLoadingPoint = null
        super.onDestroy()
    }


    /**
     * Shared between addFileView, which replaces it for each upload, and onDestroy, which cancels
     * it.
     */
    var timerLoadingPoint: CountDownTimer? = null
    /**
     * The request codes that onActivityResult dispatches on: the picker uses RESULT_LOAD_FILE and
     * the camera uses CAMERA_PIC_REQUEST.
     */
    val RESULT_LOAD_FILE = 74
    /**
     * Local path of the last picked or captured file; onActivityResult sets it before each upload.
     */
    var mediaPath = ""
    /**
     * Server ids of uploaded files. UploadFile appends to this same list object, the delete button
     * clears it and waitImage sends it.
     */
    var attachments: ArrayList<Int> = arrayListOf()
    /**
     * Id used with showDialog, onCreateDialog and onPrepareDialog to identify the file-source
     * bottom sheet.
     */
    var dialogSelectInspectFile = 1


    val CAMERA_PIC_REQUEST = 1112


    val REQUEST_EXTERNAL_STORAGE = 1

    /**
     * Only RESULT_OK is handled, so a cancelled picker or camera leaves the state untouched. For
     * the picker, a missing intent, missing URI or failed path lookup throws at a !! and is caught
     * and logged, and no upload starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_LOAD_FILE) {
                Log.e("Пользователь загружает", requestCode.toString())
                try {
                    mediaPath = ""
                    val uri = data!!.data
                    mediaPath =
                        ActivityResult.getFileFromUri(activity as Context, uri!!)!!
                    addFileView(mediaPath)
                } catch (e: Exception) {
                    Log.e("Пользователь отменил", "загрузку файлов")
                    e.printStackTrace()
                }

            } else if (requestCode == CAMERA_PIC_REQUEST) {
                try {

                    // Falls back to the previous mediaPath when no camera path was recorded.
                    mediaPath = outputPhotoPath ?: mediaPath
                    val myFile = FileUtils.getFile(mediaPath)
                    // decodeFile returns null for a missing or unreadable image, and assigning
                    // that to the non-null Bitmap throws, so the catch skips the upload in that
                    // case.
                    val originBitmap: Bitmap = BitmapFactory.decodeFile(myFile.absolutePath)
                    val outputStream = ByteArrayOutputStream()
                    originBitmap.compress(Bitmap.CompressFormat.PNG , 100, outputStream)
                    val fdata: ByteArray = outputStream.toByteArray()
                    originBitmap.recycle()
                    addFileView(mediaPath)
                } catch (e: Exception) {
                    Log.e("Пользователь отменил", "загрузку файлов")
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Shows the loader, makes sure only one dot timer runs by cancelling the previous one, then
     * starts the background upload of filePath.
     */
    private fun addFileView(filePath: String) {
        findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE
        if (timerLoadingPoint != null) timerLoadingPoint!!.cancel()
        // Cycles the highlight over the three loading dots while the file uploads
        var flag = 1
        // The timer lasts 200 ms and onFinish restarts it, so the dots shift about every 200 ms.
        // They keep shifting while the loader is shown, until it is hidden or the timer is cancelled.
        timerLoadingPoint = object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // flag walks 1, 2, 3, 1: the dot given "#FF6432" moves from point1 to point2 to
                // point3, and the other two get the two other colour strings.
                if (flag == 1) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(
                        Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(
                        Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(
                        Color.parseColor("#1AFF6432"))
                    flag = 2
                } else if (flag == 2) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(
                        Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(
                        Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(
                        Color.parseColor("#80FF6432"))
                    flag = 3
                } else {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(
                        Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(
                        Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(
                        Color.parseColor("#FF6432"))
                    flag = 1
                }
                // The loop ends once the loader is hidden, which UploadFile, LoadpdfCheck or the
                // error path does, or once onDestroy has nulled the timer.
                if (timerLoadingPoint != null && findViewById<RelativeLayout>(R.id.loaderDialog).visibility == View.VISIBLE) timerLoadingPoint!!.start()
            }
        }.start()

        // AsyncTask runs doInBackground off the main thread and onPostExecute on it; the
        // activity's live attachments list and views are handed over so the result can update them
        // directly.
        UploadFile(filePath, this@CheckAboutPayment as Context, attachments,
            findViewById(R.id.loaderDialog),
            findViewById(R.id.imageFile),
            findViewById(R.id.btnAddCheck),
            findViewById(R.id.pdfDocView),
            findViewById(R.id.viewFile),
            findViewById(R.id.deleteFile),
            findViewById(R.id.sendCheck),
            this).execute()
    }

    /**
     * Hides the send button, shows the payment loader and puts the settlement stage with the
     * current attachment ids and an empty comment. On success it hands off to WaitStage.wait;
     * errors go to onErrorRequest with the exception message.
     */
    fun waitImage() {

        findViewById<Button>(R.id.sendCheck).visibility =
            View.GONE
        findViewById<RelativeLayout>(R.id.loaderPay).visibility =
            View.VISIBLE
        val body = PutSettlementFull()
        // Null when there is no shared settlement body or it has no opportunity; an opportunity id
        // of 42 is sent as "42".
        body.opportunityId =
            if (EstateCardActivity.bodySettlement != null && EstateCardActivity.bodySettlement!!.opportunity != null) EstateCardActivity.bodySettlement!!.opportunity!!.id.toString() else null
        body.settlementStage = "btiPaymentVerification"
        val formData = FormDataFull()
        formData.comment = ""
        formData.attachments = attachments
        body.formData = formData
        doRequest(api.putSettlementFull(body)
            .subscribe({
                findViewById<Button>(R.id.sendCheck).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.loaderPay).visibility =
                    View.VISIBLE
                WaitStage.wait(context as Context, activity)
            }) {
                onErrorRequest(it.message)
            })
    }

    /**
     * With managed dialogs this runs once per id; the inflated root is kept in inspectParent for
     * onPrepareDialog. Any other id gets null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        if (id == dialogSelectInspectFile) {
            inspectParent = layoutInflater.inflate(R.layout.dialog_select_inspect_file, null)
                    as LinearLayout

            return BottomSheetDialog(this@CheckAboutPayment as Context,
                R.style.SheetDialog1).also {
                it.setContentView(inspectParent as View)
            }
        }
        return null
    }

    /**
     * Runs before each showing, so the behaviour settings and click listeners are applied again
     * every time the sheet opens.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if (id == dialogSelectInspectFile) {
            // inspectParent.parent is the container that BottomSheetDialog wraps the content in,
            // which is what BottomSheetBehavior.from needs. This relies on onCreateDialog having
            // set inspectParent.
            val bottomSheetBehavior = BottomSheetBehavior.from(inspectParent?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display = windowManager.defaultDisplay
            val displayPoint = Point()
            display.getSize(displayPoint)
            // Using the full display height as the peek height makes the sheet open fully
            // expanded, and isHideable false stops it from being dragged away.
            bottomSheetBehavior.peekHeight = displayPoint.y
            // Each choice starts its permission flow with checkRationale true and closes the
            // sheet.
            dialog.findViewById<LinearLayout>(R.id.selectFile).setOnClickListener {
                askPermissionsAndOpenFilePicker(true)
                dialog.dismiss()
            }
            dialog.findViewById<LinearLayout>(R.id.selectCamera).setOnClickListener {
                askPermissionsAndCamera(true)
                dialog.dismiss()
            }
            dialog.setOnCancelListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }


    /**
     * Starts the camera with EXTRA_OUTPUT pointing to a file in the public Downloads folder, named
     * by the current time in whole seconds: at 1700000000123 ms the name is "1700000000.jpg". The
     * path is stored before launch so onActivityResult can find the photo, and any exception, such
     * as a missing camera app, is only logged.
     */
    private fun openCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {

            // Relaxes the VM policy so a file:// URI can be handed to the camera app
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val photoFile = (System.currentTimeMillis() / 1000).toString() + ".jpg"
            val outputFileUri = Uri.fromFile(File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                photoFile))
            outputPhotoPath = outputFileUri.path

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            startActivityForResult(captureIntent, CAMERA_PIC_REQUEST)

        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    private fun openFilePicker() {
        val intentSelectFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
        val appId = Environment.getExternalStorageDirectory().path
        val uri = Uri.parse(appId)
        var mimeTypes: Array<String> = arrayOf("application/pdf", "image/*")

        intentSelectFile.setDataAndType(uri, "*/*")
        intentSelectFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intentSelectFile, RESULT_LOAD_FILE)
    }

    /**
     * A nested, non-inner class, so it has no implicit reference to the activity; everything it
     * touches comes in through the constructor. Its own mediaPath is copied from filePath in init,
     * and doInBackground reads that copy rather than the activity's field.
     */
    private class UploadFile(
        var filePath: String,
        var mContext: Context,
        var attachments: ArrayList<Int>,
        var loaderDialog: RelativeLayout,
        var imageFile: ImageView,
        var btnAddCheck: LinearLayout,
        var pdfDocView: PDFView,
        var viewFile: RelativeLayout,
        var deleteFile: RelativeLayout,
        var sendCheck: Button,
        var activity: CheckAboutPayment,
    ) :
        AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg params: Void?): String? {
            try {

                // Takes the part after the last slash: "/storage/x/check.pdf" gives index 11 and
                // "check.pdf". A path with no slash gives index 0 and the whole path.
                val index: Int = mediaPath.lastIndexOf("/") + 1
                val fileName: String = mediaPath.substring(index)
                val file = FileUtils.getFile(mediaPath)
                val mediaType = MediaType.parse(JavaUtils.getFileMimeType(mediaPath))
                val okHttpClient = OkHttpClient()
                // Multipart form with three fixed fields plus the file part, which carries the
                // file name and the type from JavaUtils.getFileMimeType.
                val requestBody: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", "settlement")
                    .addFormDataPart("domainId", "1")
                    .addFormDataPart("id", "0")
                    .addFormDataPart(
                        "file",
                        fileName,
                        RequestBody.create(mediaType, file)
                    )
                    .build()
                val userAgentHeader = System.getProperty("http.agent")

                // Authenticates with AccountActivity.token in the token header and extends the
                // system http.agent value in User-Agent.
                val request: Request = Request.Builder()
                    .url("https://upload.example/v1/upload/attachment")
                    .addHeader("Content-Type", "multipart/form-data")
                    .addHeader("Accept", "application/json")
                    .addHeader("token", AccountActivity.token)
                    .addHeader("User-Agent",
                        "$userAgentHeader AndroidPikApp Version=9.12")
                    .post(requestBody)
                    .build()
                try {
                    // A blocking call, which is allowed here because it runs on the background
                    // thread; use closes the response, and the body is read once into resultJson.
                    okHttpClient.newCall(request).execute().use { response ->
                        if (response.body() != null) {

                            resultJson = response.body()!!.string()

                        }

                    }
                } catch (e: Exception) {
                    Log.e("Exception", e.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // resultJson stays "" when the upload or the network call throws. JSONObject("") then
            // throws in onPostExecute, and its catch hides the loader, while the other views stay
            // as they were.
            return resultJson
        }

        var resultJson = ""
        val mediaPath: String
        /**
         * Expects JSON with an int "id" and a string "url". The id goes into the shared
         * attachments list before any view changes, so a later failure in this block still leaves
         * it recorded.
         */
        override fun onPostExecute(strJson: String) {
            super.onPostExecute(strJson)
            try {
                val objectJSON: JSONObject = JSONObject(strJson)
                attachments.add(objectJSON.getInt("id"))
                SettlementAgreementFormData().agreement = true
                viewFile.visibility = View.VISIBLE
                val urlIF = objectJSON.getString("url")
                // A plain substring check, so ".pdf" anywhere in the URL selects the PDF branch,
                // while a mixed-case ending such as "check.Pdf" matches neither test and goes to
                // the image branch.
                if (urlIF.contains(".pdf") || urlIF.contains(".PDF")) {
                    pdfDocView.visibility = View.VISIBLE
                    imageFile.visibility = View.GONE
                    // In the PDF branch the loader stays visible until LoadpdfCheck has fetched
                    // the document; it then hides the loader and shows the send button.
                    LoadpdfCheck(urlIF,
                        pdfDocView,
                        activity,
                        loaderDialog,
                        sendCheck).execute()
                } else {
                    // Glide loads the image asynchronously, so the loader is hidden and sending is
                    // enabled straight away.
                    imageFile.visibility = View.VISIBLE
                    pdfDocView.visibility = View.GONE
                    GlideApp.with(mContext).load(objectJSON.getString("url"))
                        .into(imageFile)
                    loaderDialog.visibility = View.GONE
                    sendCheck.visibility = View.VISIBLE

                }



                // Clears every stored id, not only the last one, and restores the add button;
                // hiding viewFile also lets the add-file row open the sheet again.
                deleteFile.setOnClickListener {
                    attachments.clear()
                    pdfDocView.visibility = View.GONE
                    imageFile.visibility = View.GONE
                    viewFile.visibility = View.GONE
                    btnAddCheck.visibility = View.VISIBLE
                    sendCheck.visibility = View.GONE

                }
                // Reached only when the response parsed and both fields were present.
                btnAddCheck.visibility = View.GONE
            } catch (e: Exception) {
                Log.e("error", e.toString())
                loaderDialog.visibility = View.GONE
            }
        }

        init {
            mediaPath = filePath
        }
    }

    /**
     * Downloads the PDF at url on a background thread and shows it in the given PDFView; only its
     * onPostExecute ends the loader that the PDF branch of UploadFile leaves visible.
     */
    class LoadpdfCheck(
        var url: String,
        var pdfView: PDFView,
        context: Activity?,
        var loaderDialog: RelativeLayout,
        var sendCheck: Button,
    ) : AsyncTask<Void?, Void?, InputStream?>() {
        var resultJson: String? = null
        var context: Activity? = null
        var inputStream: InputStream? = null
        /**
         * On any failure the exception is printed and inputStream stays null, and that null is
         * what onPostExecute receives.
         */
        override fun doInBackground(vararg voids: Void?): InputStream? {
            try {
                var input: InputStream?
                val url = URL(url)
                val connection = url.openConnection() as HttpURLConnection
                input = BufferedInputStream(connection.inputStream)

                inputStream = input

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return inputStream
        }

        override fun onPostExecute(inputStream: InputStream?) {
            // The stream is read by PDFView after this point, on the main thread; pages(0) limits
            // the view to the first page.
            pdfView.fromStream(inputStream).pages(0).load()
            loaderDialog.visibility = View.GONE
            sendCheck.visibility = View.VISIBLE
        }

    }

    /**
     * Each key serves as both the fragment tag and the fragment result key, which links the
     * permission dialogs to the listeners registered in onCreate.
     */
    companion object {
        private const val REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG = "REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG"
        private const val REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG = "REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG"
        private const val REQUEST_SEND_FILE_PERMISSIONS_FRAGMENT_TAG =
            "REQUEST_SEND_FILE_PERMISSIONS_FRAGMENT_TAG"
    }
}
