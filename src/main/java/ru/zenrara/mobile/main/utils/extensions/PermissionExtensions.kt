/*
 * Builds permission-request objects for fragments and activities by resolving them from the Koin
 * default scope under fixed string qualifiers. Each builder passes toOwner() and the caller's
 * callbacks as injection parameters, so the registered definitions decide the real behaviour.
 * Every qualifier is resolved by one Fragment builder and one AppCompatActivity builder with the
 * same parameter order.
 */
package ru.zenrara.mobile.main.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

import ru.zenrara.mobile.main.utils.permissions.FragmentDialogPermissionsRequest
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogWithDefaultDeniedPermissionsRequest
import ru.zenrara.mobile.main.utils.toOwner

/**
 * Any failure to resolve this definition propagates to the caller, unlike the notification
 * builders, which return null.
 */
fun Fragment.newSendFilePermissionsRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest = getDefaultScope().get(
    qualifier = named("SEND_FILE_PERMISSIONS_REQUEST"),
    parameters = { parametersOf(toOwner(), onGranted) },
)

/**
 * The owner comes first and the callback second, an order the registered definition must match.
 */
fun Fragment.newCameraWithFilePermissionsRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest = getDefaultScope().get(
    qualifier = named("CAMERA_WITH_FILE_PERMISSIONS_REQUEST"),
    parameters = { parametersOf(toOwner(), onGranted) },
)

/**
 * Uses the same owner-then-callback parameter order as the other single-callback builders.
 */
fun Fragment.newFlashlightPermissionsRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest = getDefaultScope().get(
    qualifier = named("FLASHLIGHT_PERMISSIONS_REQUEST"),
    parameters = { parametersOf(toOwner(), onGranted) },
)

/**
 * Takes an extra nullable callback that receives a string array, passed as the third parameter
 * after the owner and the grant callback.
 */
fun Fragment.newNotificationPermissionsRequest(
    onPermissionsGranted: () -> Unit,
    onRationalePermissions: ((Array<String>) -> Unit)?
): FragmentDialogPermissionsRequest? = try {
    getDefaultScope().get<FragmentDialogPermissionsRequest>(
        qualifier = named("NOTIFICATION_PERMISSIONS_REQUEST"),
        parameters = {
            parametersOf(toOwner(), onPermissionsGranted, onRationalePermissions)
        }
    )
} catch (e: Exception) {
    // Any exception from resolving or building the request is swallowed here, so callers get null
    // and must handle a missing request.
    null
}

/**
 * The Fragment and activity versions share one qualifier, so both resolve the same registered
 * definition.
 */
fun Fragment.newDownloadFilesRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest =
    getDefaultScope().get(
        qualifier = named("DOWNLOAD_FILE_PERMISSIONS_REQUEST"),
        parameters = { parametersOf(toOwner(), onGranted) },
    )

/**
 * Activity counterpart of the Fragment builder above, with toOwner() called on the activity
 * instead.
 */
fun AppCompatActivity.newDownloadFilesRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest =
    getDefaultScope().get(
        qualifier = named("DOWNLOAD_FILE_PERMISSIONS_REQUEST"),
        parameters = { parametersOf(toOwner(), onGranted) },
    )

fun AppCompatActivity.newSendFilePermissionsRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest = getDefaultScope().get(
    qualifier = named("SEND_FILE_PERMISSIONS_REQUEST"),
    parameters = { parametersOf(toOwner(), onGranted) },
)

fun AppCompatActivity.newCameraWithFilePermissionsRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest = getDefaultScope().get(
    qualifier = named("CAMERA_WITH_FILE_PERMISSIONS_REQUEST"),
    parameters = { parametersOf(toOwner(), onGranted) },
)

fun AppCompatActivity.newFlashlightPermissionsRequest(
    onGranted: () -> Unit,
): FragmentDialogWithDefaultDeniedPermissionsRequest = getDefaultScope().get(
    qualifier = named("FLASHLIGHT_PERMISSIONS_REQUEST"),
    parameters = { parametersOf(toOwner(), onGranted) },
)

/**
 * Mirrors the Fragment notification builder, including the three-parameter order and returning
 * null on any failure.
 */
fun AppCompatActivity.newNotificationPermissionsRequest(
    onPermissionsGranted: () -> Unit,
    onRationalePermissions: ((Array<String>) -> Unit)?
): FragmentDialogPermissionsRequest? = try {
    getDefaultScope().get<FragmentDialogPermissionsRequest>(
        qualifier = named("NOTIFICATION_PERMISSIONS_REQUEST"),
        parameters = {
            parametersOf(
                toOwner(),
                onPermissionsGranted,
                onRationalePermissions,
            )
        },
    )
} catch (e: Exception) {
    null
}
