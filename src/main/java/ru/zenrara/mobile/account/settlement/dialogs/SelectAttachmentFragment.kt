/*
 * Bottom sheet that lets the user attach an image either from a content picker or from the camera.
 * Each button first goes through a permission request, whose granted callback launches the
 * matching intent through an activity-result launcher registered at construction. The launcher
 * callback publishes a path under FILE_RESULT or CAMERA_RESULT with key PATH_BUNDLE and then
 * dismisses the sheet. For the camera, the target path is chosen before launch and kept in
 * outputFileUri. That field is saved and restored across recreation so the result callback can
 * still report it.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import java.io.File
import ru.zenrara.mobile.databinding.DialogSelectInspectFileBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.ActivityResult
import ru.zenrara.mobile.main.utils.extensions.newCameraWithFilePermissionsRequest
import ru.zenrara.mobile.main.utils.extensions.newSendFilePermissionsRequest
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogWithDefaultDeniedPermissionsRequest

/**
 * Фрагмент bottom sheet, возвращающий результат через setFragmentResult:
 * - При выборе файла: "FILE_RESULT" с ключом "PATH_BUNDLE" и путем к файлу в качестве значения
 * - При выборе камеры: "CAMERA_RESULT" с ключом "PATH_BUNDLE" и путем к файлу в качестве значения
 *
 * Предоставляет пользователю возможность:
 * - Выбрать файл из хранилища
 * - Сделать фото с помощью камеры
 */
class SelectAttachmentFragment : BaseBottomSheetFragmentPik() {

    /**
     * Filesystem path the camera was told to write to. It is set in openCamera, read by the camera
     * result callback, and kept across recreation under the key "outputFileUri".
     */
    var outputFileUri: String? = null

    private lateinit var binding: DialogSelectInspectFileBinding

    /**
     * The grant callback is openFilePicker, so the picker is opened only through this request.
     */
    private val sendFilePermissionRequest = newSendFilePermissionsRequest(
        this::openFilePicker
    )

    private val cameraPermissionRequest = newCameraWithFilePermissionsRequest(
        this::openCamera
    )

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state.
     */
    private val startSelectFileForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // On a non-OK result nothing is published, but the sheet still dismisses below.
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                // A missing result intent throws here and is caught below, so no FILE_RESULT is
                // sent in that case.
                val selectedFile = it.data!!.data
                val filePath = ActivityResult.getFileFromUri(requireContext(), selectedFile)
                // The fragment extension publishes through parentFragmentManager, so listeners
                // must register FILE_RESULT there. A null path is still published rather than
                // skipped.
                setFragmentResult(
                    FILE_RESULT,
                    bundleOf(
                        PATH_BUNDLE to (filePath ?: "")
                    )
                )
            } catch (e: Exception) {
                Log.e(
                    "Пользователь отменил", "загрузку файлов"
                )
            }
        }
        // Runs on every outcome, including cancel and exceptions, so at most one result is sent
        // per opening.
        dismiss()
    }

    private val startSelectPhotoForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Reports only if a target path was recorded; after recreation it comes from the
            // restored state.
            outputFileUri?.let { uri ->
                setFragmentResult(
                    CAMERA_RESULT,
                    bundleOf(
                        PATH_BUNDLE to uri
                    )
                )
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target so a photo taken while the fragment was recreated is still
        // reported.
        if (savedInstanceState != null) {
            this.outputFileUri = savedInstanceState.getString("outputFileUri")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectInspectFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectFile.setOnClickListener { sendFilePermissionRequest.askPermission() }

        // и снова с камерой
        binding.selectCamera.setOnClickListener {
            cameraPermissionRequest.askPermission()
        }
    }

    private fun openFilePicker() {
        val openFileIntent = Intent(Intent.ACTION_GET_CONTENT)
        val fileDir = Environment.getExternalStorageDirectory()
        openFileIntent.setDataAndType(Uri.parse(fileDir.path), "image/*")
        startSelectFileForResult.launch(openFileIntent)
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // The name is whole seconds since the epoch plus ".jpg": 1700000000123 ms gives
            // "1700000000.jpg". Two captures in the same second get the same name.
            val timeStamp: String = (System.currentTimeMillis() / 1000).toString() + ".jpg"
            val imagesFolder =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(imagesFolder, timeStamp)
            val uri: Uri = Uri.fromFile(file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Stores Uri.path, not the Uri string, and CAMERA_RESULT later carries exactly this
            // value.
            outputFileUri = uri.path
            startSelectPhotoForResult.launch(intent)
        } catch (e: Exception) {
            // Failures are only logged; if launch fails after the assignment above, outputFileUri
            // stays set.
            Log.e("Error", e.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same key.
        outState.putString("outputFileUri", outputFileUri)
    }

    companion object {
        const val CAMERA_RESULT = "CAMERA_RESULT"
        const val FILE_RESULT = "FILE_RESULT"
        const val PATH_BUNDLE = "PATH_BUNDLE"
    }
}
