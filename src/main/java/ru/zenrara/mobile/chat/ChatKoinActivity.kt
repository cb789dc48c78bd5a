/*
 * Gates the chat's camera, file picker and gallery actions behind runtime permissions handled by
 * an injected PermissionsManager. initPermissions must run before any ask method, since it builds
 * the three launchers those methods pass to the manager, and it registers a fragment-result
 * listener under each tag. Each ask method's rationale lambda shows a PermissionRationaleDialog
 * under its tag, and a result posted under that key calls the same ask method again. Subclasses
 * implement the three open functions.
 */
package ru.zenrara.mobile.chat

import android.Manifest
import android.os.Build

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager

abstract class ChatKoinActivity : PikActivity() {
    /**
     * Resolved lazily through Koin on first access, so a PermissionsManager binding must exist
     * before initPermissions runs.
     */
    protected val permissionsManager: PermissionsManager by inject()

    /**
     * Each tag is both the fragment tag of a rationale dialog and the first argument to
     * PermissionRationaleDialog.newInstance, and it is the key whose listener in initPermissions
     * restarts that flow.
     */
    val REQUEST_FILE_PERMISSIONS_TAG: String = "REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG"
    val REQUEST_CAMERA_PERMISSIONS_TAG: String = "REQUEST_CAMERA_PERMISSIONS_FRAGMENT_TAG"
    val REQUEST_GALLERY_PERMISSIONS_TAG: String = "REQUEST_GALLERY_PERMISSIONS_FRAGMENT_TAG"

    /**
     * Set only in initPermissions; as lateinit, reading one earlier from an ask method throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleryPermissionLauncher: PermissionLauncher
    private lateinit var filePermissionLauncher: PermissionLauncher
    private lateinit var cameraPermissionLauncher: PermissionLauncher

    fun initPermissions() {
        // The camera flow requests CAMERA plus image access: READ_MEDIA_IMAGES on API 33
        // (TIRAMISU) and later, READ_EXTERNAL_STORAGE before it.
        cameraPermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            ::openCamera,
            ::onCameraPermissionsBlocked,
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // Below API 33 the file flow asks for WRITE_EXTERNAL_STORAGE rather than a read
        // permission.
        filePermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            ::openFilePicker,
            ::onFilePermissionsBlocked,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // The condition is written reversed, but it picks the same permission as the file flow on
        // each API level, and a block reuses the file denied dialog.
        galleryPermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            ::openGallery,
            ::onFilePermissionsBlocked,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES
        )

        // All listeners are tied to this activity's lifecycle. The gallery rationale posts
        // under its own key, so its result restarts the gallery request.
        supportFragmentManager.setFragmentResultListener(REQUEST_FILE_PERMISSIONS_TAG, this) { _, _ ->
            askPermissionsAndOpenFilePicker()
        }

        supportFragmentManager.setFragmentResultListener(REQUEST_GALLERY_PERMISSIONS_TAG, this) { _, _ ->
            askPermissionsAndOpenGallery()
        }

        supportFragmentManager.setFragmentResultListener(REQUEST_CAMERA_PERMISSIONS_TAG, this) { _, _ ->
            askPermissionsAndCamera()
        }
    }

    /**
     * Each reference is passed both to its launcher in initPermissions and as onPermissionResult
     * in the matching ask method, and receives whether access was granted.
     */
    abstract fun openFilePicker(isGranted: Boolean)
    abstract fun openGallery(isGranted: Boolean)
    abstract fun openCamera(isGranted: Boolean)

    fun askPermissionsAndOpenFilePicker() {
        // The rationale lambda forwards its argument unchanged to the dialog; checkRationale is
        // false in all three flows.
        permissionsManager.askPermissionsFromActivity(
            activity = this,
            launcher = filePermissionLauncher,
            onPermissionResult = ::openFilePicker,
            onShowRequestRationale = {
                PermissionRationaleDialog
                    .newInstance(
                        REQUEST_FILE_PERMISSIONS_TAG,
                        getString(R.string.permissions_reuqired_title),
                        getString(R.string.send_file_permissions_description),
                        it
                    )
                    .show(supportFragmentManager, REQUEST_FILE_PERMISSIONS_TAG)
            },
            checkRationale = false
        )
    }

    fun askPermissionsAndOpenGallery() {
        permissionsManager.askPermissionsFromActivity(
            activity = this,
            launcher = galleryPermissionLauncher,
            onPermissionResult = ::openGallery,
            onShowRequestRationale = {
                PermissionRationaleDialog
                    .newInstance(
                        REQUEST_GALLERY_PERMISSIONS_TAG,
                        getString(R.string.permissions_reuqired_title),
                        getString(R.string.send_file_permissions_description),
                        it
                    )
                    .show(supportFragmentManager, REQUEST_GALLERY_PERMISSIONS_TAG)
            },
            checkRationale = false
        )
    }

    fun askPermissionsAndCamera() {
        permissionsManager.askPermissionsFromActivity(
            activity = this,
            launcher = cameraPermissionLauncher,
            onPermissionResult = ::openCamera,
            onShowRequestRationale = {
                PermissionRationaleDialog
                    .newInstance(
                        REQUEST_CAMERA_PERMISSIONS_TAG,
                        getString(R.string.permissions_reuqired_title),
                        getString(R.string.camera_permissions_description),
                        it
                    )
                    .show(supportFragmentManager, REQUEST_CAMERA_PERMISSIONS_TAG)
            },
            checkRationale = false
        )
    }

    /**
     * Both denied dialogs show under the fixed tag PermissionDeniedTag and pass true as the second
     * argument.
     */
    private fun onFilePermissionsBlocked() {
        PermissionDeniedDialog.newInstance(
            R.string.file_permission_blocked_description,
            true
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * Its description covers camera and file access together, matching the two permissions the
     * camera launcher requests.
     */
    private fun onCameraPermissionsBlocked() {
        PermissionDeniedDialog.newInstance(
            R.string.camera_with_file_permission_blocked_description,
            true
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

}
