/*
 * Registers utility objects with Koin: a shared PermissionsManager and WiFiSuggestionUtil as
 * singletons, a FlashLightUtils built anew for each activity and surface, and named factories that
 * build permission-request objects. Each permission factory takes its runtime arguments from
 * parametersOf in the order they are destructured, first a ViewOwner and then a success callback,
 * and passes the same PermissionsManager singleton through get(). Callers pick a request by its
 * string qualifier, so a misspelled or missing name fails at resolution time rather than at
 * compile time. The notification request resolves to null below API 33, so its callers must handle
 * that.
 */
package ru.zenrara.mobile.main.di

import android.app.Activity
import android.os.Build
import android.view.SurfaceView
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.FlashLightUtils
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.main.utils.ViewOwner
import ru.zenrara.mobile.main.utils.WiFiSuggestionUtil
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogPermissionsRequest
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogWithDefaultDeniedPermissionsRequest

/**
 * The definitions only resolve after this module has been loaded into the running Koin container;
 * the named factories below, including the flashlight one that requests CAMERA alone, all depend
 * on the PermissionsManager declared here.
 */
val utilsModule = module {
    // A single is created once per Koin container, and every permission factory below gets it
    // through get(), so any state it holds is shared by all of those requests.
    single<PermissionsManager> {
        PermissionsManager()
    }

    // Also a single, so every injection point in the container receives the same instance.
    single<WiFiSuggestionUtil> {
        WiFiSuggestionUtil()
    }

    // A new instance is made on each resolution, and parameters are matched by position: the
    // caller must pass parametersOf(activity, surfaceView) in that order, or resolution fails on a
    // type mismatch.
    factory<FlashLightUtils> { (activity: Activity, surfaceView: SurfaceView) ->
        FlashLightUtils(activity, surfaceView)
    }

    /**
     * Request permission to post notifications; null for android < 33
     */
    factory<FragmentDialogPermissionsRequest?>(named("NOTIFICATION_PERMISSIONS_REQUEST")) { (
                                                                                  viewOwner: ViewOwner,
                                                                                  onResult: () -> Unit,
                                                                                  onShowRationale: ((Array<String>) -> Unit)?
                                                                              ) ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU (API 33), so only then
            // is a request built; onShowRationale may be null and is passed to the builder
            // unchanged.
            FragmentDialogPermissionsRequest.Builder(
                viewOwner = viewOwner,
                permissionsManager = get(),
                onPermissionsGranted = onResult
            )
                .setPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                .setShowRationalePermissionListener(onShowRationale)
                .build()
        } else null
    }

    /**
     * Request permissions to send file:
     *   Gallery for android >= 33 and external storage for android < 33
     */
    factory<FragmentDialogWithDefaultDeniedPermissionsRequest>(named("SEND_FILE_PERMISSIONS_REQUEST")) { (
                                                                            viewOwner: ViewOwner,
                                                                            onResult: () -> Unit
                                                                        ) ->
        FragmentDialogWithDefaultDeniedPermissionsRequest.Builder(
            viewOwner = viewOwner,
            permissionsManager = get(),
            onPermissionsGranted = onResult
        )
            .setPermissions(
                if (Build.VERSION.SDK_INT >= 33) {
                    // The literal 33 is the same level as TIRAMISU: on API 34 this requests
                    // READ_MEDIA_IMAGES, while on API 30 the else branch requests
                    // WRITE_EXTERNAL_STORAGE.
                    android.Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    // Below API 33 the media permissions do not exist, so the storage permission
                    // is used instead.
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            )
            .setPermissionsDeniedDescription(R.string.file_permission_denied_description)
            .setPermissionsBlockedDescription(R.string.file_permission_blocked_description)
            .setPermissionsRequiredTitle(R.string.permissions_reuqired_title)
            .setPermissionsRequiredDescription(R.string.send_file_permissions_description)
            .build()
    }

    /**
     * Request permissions to download file:
     *   Gallery for android >= 33 and external storage for android < 33
     */
    factory<FragmentDialogWithDefaultDeniedPermissionsRequest>(named("DOWNLOAD_FILE_PERMISSIONS_REQUEST")) { (
                                                                                viewOwner: ViewOwner,
                                                                                onResult: () -> Unit
                                                                            ) ->
        FragmentDialogWithDefaultDeniedPermissionsRequest.Builder(
            viewOwner = viewOwner,
            permissionsManager = get(),
            onPermissionsGranted = onResult
        )
            .setPermissions(
                if (Build.VERSION.SDK_INT >= 33) {
                    // The permission choice matches the send-file request; only the
                    // required-description string resource differs between the two.
                    android.Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            )
            .setPermissionsDeniedDescription(R.string.file_permission_denied_description)
            .setPermissionsBlockedDescription(R.string.file_permission_blocked_description)
            .setPermissionsRequiredTitle(R.string.permissions_reuqired_title)
            .setPermissionsRequiredDescription(R.string.download_file_permissions_description)
            .build()
    }

    /**
     * Request permissions to take photo and load file from gallery or camera:
     *   [android.Manifest.permission.CAMERA] and for android >= 33 [android.Manifest.permission.READ_MEDIA_IMAGES]
     *   or [android.Manifest.permission.READ_EXTERNAL_STORAGE] for android < 33
     */
    factory<FragmentDialogWithDefaultDeniedPermissionsRequest>(named("CAMERA_WITH_FILE_PERMISSIONS_REQUEST")) { (
                                                                                    viewOwner: ViewOwner,
                                                                                    onResult: () -> Unit
                                                                                ) ->
        FragmentDialogWithDefaultDeniedPermissionsRequest.Builder(
            viewOwner = viewOwner,
            permissionsManager = get(),
            onPermissionsGranted = onResult
        )
            .setPermissions(
                android.Manifest.permission.CAMERA,
                if (Build.VERSION.SDK_INT >= 33) {
                    // CAMERA is always requested, together with one media or storage permission,
                    // so the request holds two permissions at every API level, for example CAMERA
                    // and READ_MEDIA_IMAGES on API 33.
                    android.Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    // Unlike the send and download requests, this branch asks for
                    // READ_EXTERNAL_STORAGE rather than WRITE_EXTERNAL_STORAGE.
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
            .setPermissionsDeniedDescription(R.string.camera_with_file_permission_denied_description)
            .setPermissionsBlockedDescription(R.string.camera_with_file_permission_blocked_description)
            .setPermissionsRequiredTitle(R.string.permissions_reuqired_title)
            .setPermissionsRequiredDescription(R.string.camera_permissions_description)
            .build()
    }

    /**
     * Request permissions to use flashlight:
     *   [android.Manifest.permission.CAMERA]
     */
    factory<FragmentDialogWithDefaultDeniedPermissionsRequest>(named("FLASHLIGHT_PERMISSIONS_REQUEST")) { (
                                                                              viewOwner: ViewOwner,
                                                                              onResult: () -> Unit
                                                                          ) ->
        FragmentDialogWithDefaultDeniedPermissionsRequest.Builder(
            viewOwner = viewOwner,
            permissionsManager = get(),
            onPermissionsGranted = onResult
        )
            .setPermissions(android.Manifest.permission.CAMERA)
            .setPermissionsDeniedDescription(R.string.flashlight_permission_denied_description)
            .setPermissionsBlockedDescription(R.string.flashlight_permission_blocked_description)
            .setPermissionsRequiredTitle(R.string.permissions_reuqired_title)
            .setPermissionsRequiredDescription(R.string.camera_flashlight_permissions_description)
            .build()
    }
}
