/*
 * Requests one runtime permission for a fragment and reacts to the answer. Construction attaches
 * the observer to the fragment's lifecycle, and onCreate then registers the launcher and a
 * fragment result listener keyed by the permission name. A grant runs the success callback. A
 * denial shows a rationale dialog when the system allows one, otherwise a final denied dialog.
 */
package ru.zenrara.mobile.main.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.R

class OnePermissionLifecycleObserver(
    private val fragment: Fragment,
    private val permissionName: String,
    private val isNeedDescriptionBefore: Boolean = false,
    private val onSuccessCallback: () -> Unit,

    ) : DefaultLifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(owner: LifecycleOwner) {
        // Any fragment result posted under the permission name relaunches the request.
        fragment.setFragmentResultListener(permissionName) { _, _ ->
            launcher.launch(permissionName)
        }
        // The key includes the permission name, so observers for different permissions register
        // separately, and the registration is bound to owner's lifecycle.
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "permission$permissionName", owner,
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                if (fragment.shouldShowRequestPermissionRationale(permissionName)) {//Если запрещено пользователем и нужно обосновать возможно
                    // isNeedDescriptionBefore is passed as isRepeat; when it is true, the dialog
                    // gets an empty string in place of the permission name.
                    showRationaleDialog(isNeedDescriptionBefore)
                } else {//итоговый отказ
                    val dialog = PermissionDeniedDialog.newInstance(
                        R.string.file_permission_denied_description,
                        true
                    )
                    dialog.show(fragment.parentFragmentManager, "")
                }
            } else {
                onSuccessCallback.invoke()
            }
        }
    }

    private fun showRationaleDialog(isRepeat: Boolean = false) {
        val dialog =
            PermissionRationaleDialog.newInstance(
                if (!isRepeat) permissionName else "",
                fragment.resources.getString(R.string.permissions_reuqired_title),
                fragment.resources.getString(R.string.send_file_permissions_description),
                arrayOf(permissionName)
            )

        dialog.show(fragment.parentFragmentManager, "")
    }

    fun checkPermission() {
        // Throws if called before onCreate, because launcher is lateinit.
        launcher.launch(permissionName)
    }
}
