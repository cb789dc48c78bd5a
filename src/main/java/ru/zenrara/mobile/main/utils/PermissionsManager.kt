/*
 * Wraps the AndroidX Activity Result API for runtime permissions in two phases. An init call
 * registers a launcher on an activity or fragment and returns it in a PermissionLauncher together
 * with the requested names. A later ask call checks the current grants and then does one of three
 * things: reports success at once, hands off to a rationale callback, or opens the system dialog.
 * Exactly one name gets a single-permission launcher and two or more get a multi-permission
 * launcher, and the ask methods use whichever one is non-null. Answers from the dialog come back
 * through the callback bound at registration, which tells a plain denial from a blocked one.
 */
package ru.zenrara.mobile.main.utils

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionsManager {

    /**
     * The onPermissionResult given here is called only when everything is already granted. Answers
     * from the system dialog go to the callback passed to initPermissions, so pass the launcher
     * that initPermissions returned for this same owner.
     */
    fun askPermissions(
        viewOwner: ViewOwner,
        launcher: PermissionLauncher,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false
    ) {
        when (viewOwner) {
            is ActivityViewOwner -> askPermissionsFromActivity(
                viewOwner.activity,
                launcher,
                onPermissionResult,
                onShowRequestRationale,
                checkRationale
            )
            is FragmentViewOwner -> askPermissionsFromFragment(
                viewOwner.fragment,
                launcher,
                onPermissionResult,
                onShowRequestRationale,
                checkRationale
            )
        }
    }

    fun askPermissionsFromActivity(
        activity: AppCompatActivity,
        launcher: PermissionLauncher,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false
    ) {
        // singleLauncher is checked first. When both launchers are null, as for one initialised
        // with no names, neither branch runs and no callback fires.
        when {
            // askFirstPermission reads only the first stored name, which is enough because a
            // single launcher is built only when exactly one name was given.
            launcher.singleLauncher != null -> askFirstPermission(
                activity,
                launcher.singleLauncher,
                onPermissionResult,
                onShowRequestRationale,
                checkRationale,
                *launcher.requestPermissions
            )
            launcher.manyLauncher != null -> askAllPermissions(
                activity,
                launcher.manyLauncher,
                onPermissionResult,
                onShowRequestRationale,
                checkRationale,
                *launcher.requestPermissions
            )
        }
    }

    fun askPermissionsFromFragment(
        fragment: Fragment,
        launcher: PermissionLauncher,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false
    ) {
        // requireActivity throws if the fragment is not attached. A host that is not an
        // AppCompatActivity makes the call do nothing and report nothing.
        fragment.requireActivity().let {
            if (it is AppCompatActivity) {
                when {
                    launcher.singleLauncher != null -> askFirstPermission(
                        it,
                        launcher.singleLauncher,
                        onPermissionResult,
                        onShowRequestRationale,
                        checkRationale,
                        *launcher.requestPermissions
                    )
                    launcher.manyLauncher != null -> askAllPermissions(
                        it,
                        launcher.manyLauncher,
                        onPermissionResult,
                        onShowRequestRationale,
                        checkRationale,
                        *launcher.requestPermissions
                    )
                }
            }
        }
    }

    /**
     * Must run while the owner may still register result callbacks, which the AndroidX registry
     * allows only before the owner reaches STARTED; later registration throws. Keep the returned
     * launcher for askPermissions.
     */
    fun initPermissions(
        viewOwner: ViewOwner,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        vararg requestPermissions: String
    ): PermissionLauncher = when (viewOwner) {
        is ActivityViewOwner -> initPermissionsForActivity(
            viewOwner.activity,
            onPermissionResult,
            onPermissionBlocked,
            *requestPermissions
        )
        is FragmentViewOwner -> initPermissionsForFragment(
            viewOwner.fragment,
            onPermissionResult,
            onPermissionBlocked,
            *requestPermissions
        )
    }

    fun initPermissionsForActivity(
        activity: AppCompatActivity,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        vararg requestPermissions: String
    ): PermissionLauncher = initPermissions(
        activity,
        null,
        onPermissionResult,
        onPermissionBlocked,
        *requestPermissions
    )

    /**
     * The activity is passed as null on this path, so the result callback looks up the fragment's
     * host only when an answer arrives.
     */
    fun initPermissionsForFragment(
        fragment: Fragment,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        vararg requestPermissions: String
    ): PermissionLauncher = initPermissions(
        null,
        fragment,
        onPermissionResult,
        onPermissionBlocked,
        *requestPermissions
    )

    /**
     * Splits on count: one name uses the RequestPermission contract, two or more use
     * RequestMultiplePermissions, and none yields a launcher with both slots null, which the ask
     * methods silently ignore.
     */
    private fun initPermissions(
        activity: AppCompatActivity? = null,
        fragment: Fragment? = null,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        vararg requestPermissions: String
    ): PermissionLauncher = when {
        requestPermissions.size == 1 ->
            initSinglePermission(
                activity,
                fragment,
                onPermissionResult,
                onPermissionBlocked,
                *requestPermissions
            )
        requestPermissions.isNotEmpty() ->
            initManyPermissions(
                activity,
                fragment,
                onPermissionResult,
                onPermissionBlocked,
                *requestPermissions
            )
        else -> PermissionLauncher(null, null, arrayOf(*requestPermissions))
    }

    private fun askAllPermissions(
        activity: AppCompatActivity,
        launcher: ActivityResultLauncher<Array<String>>,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false,
        vararg requestPermissions: String
    ) {
        askManyPermissions(
            activity,
            launcher,
            onPermissionResult,
            onShowRequestRationale,
            checkRationale,
            *requestPermissions
        )
    }

    /**
     * first() cannot fail here, since a single launcher only exists for a one-name array.
     */
    private fun askFirstPermission(
        activity: AppCompatActivity,
        launcher: ActivityResultLauncher<String>,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false,
        vararg requestPermissions: String
    ) {
        askSinglePermission(
            activity,
            launcher,
            onPermissionResult,
            onShowRequestRationale,
            checkRationale,
            requestPermissions.first()
        )
    }

    // A permission counts as blocked when it was denied and no rationale may be shown for it anymore
    private fun permissionsAreBlockedOrDenied(
        activity: AppCompatActivity,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        permissions: Map<String, Boolean>
    ) {
        // One denied permission without a rationale marks the whole result as blocked. Once the
        // flag is true, || short-circuits and no more rationale queries run, and granted entries
        // never query at all. Example: {A=false, no rationale; B=true} calls onPermissionBlocked,
        // while {A=false, B=false, both with rationale} calls onPermissionResult(false).
        var isBlocked = false
        permissions.forEach { (permission, isGranted) ->
            isBlocked = isBlocked || (
                    !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permission
                    )
                    )
        }
        if (isBlocked) {
            onPermissionBlocked()
        } else {
            onPermissionResult(false)
        }
    }

    /**
     * Single-name counterpart, reached only after a denial. If no rationale may be shown, the
     * permission counts as blocked; otherwise it is reported as a plain false.
     */
    private fun permissionAreBlockedOrDenied(
        activity: AppCompatActivity,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        requestPermissions: String
    ) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                requestPermissions
            )
        ) {
            onPermissionBlocked()
        } else {
            onPermissionResult(false)
        }
    }

    private fun initSinglePermission(
        activity: AppCompatActivity? = null,
        fragment: Fragment? = null,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        vararg requestPermissions: String
    ): PermissionLauncher {
        val singlePermissionLauncher: ActivityResultLauncher<String>? =
            if (fragment != null) {
                fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    // activity is null on the fragment path, so the host is resolved when the
                    // answer arrives. If the host is not an AppCompatActivity, the answer is
                    // dropped without any callback.
                    val safeActivity = activity ?: fragment.requireActivity() as? AppCompatActivity
                    if (safeActivity != null) {
                        if (it) {
                            onPermissionResult(true)
                        } else {
                            permissionAreBlockedOrDenied(
                                safeActivity,
                                onPermissionResult,
                                onPermissionBlocked,
                                requestPermissions.first()
                            )
                        }
                    }
                }
            } else {
                activity?.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    if (it) {
                        onPermissionResult(true)
                    } else {
                        permissionAreBlockedOrDenied(
                            activity,
                            onPermissionResult,
                            onPermissionBlocked,
                            requestPermissions.first()
                        )
                    }
                }
            }
        // The names are copied into the launcher so that the ask methods can read them later.
        return PermissionLauncher(singlePermissionLauncher, null, arrayOf(*requestPermissions))
    }

    private fun initManyPermissions(
        activity: AppCompatActivity? = null,
        fragment: Fragment? = null,
        onPermissionResult: (Boolean) -> Unit,
        onPermissionBlocked: () -> Unit,
        vararg requestPermissions: String
    ): PermissionLauncher {
        val permissionsLauncher: ActivityResultLauncher<Array<String>>? =
            if (fragment != null) {
                fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                    val safeActivity = activity ?: fragment.requireActivity() as? AppCompatActivity
                    if (safeActivity != null) {
                        // Only a map where every value is true counts as success. One denial sends
                        // the whole map to the blocked-or-denied check.
                        if (permissions.all { it.value }) {
                            onPermissionResult(true)
                        } else {
                            permissionsAreBlockedOrDenied(
                                safeActivity,
                                onPermissionResult,
                                onPermissionBlocked,
                                permissions
                            )
                        }
                    }
                }
            } else {
                activity?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                    if (permissions.all { it.value }) {
                        onPermissionResult(true)
                    } else {
                        permissionsAreBlockedOrDenied(
                            activity,
                            onPermissionResult,
                            onPermissionBlocked,
                            permissions
                        )
                    }
                }
            }
        return PermissionLauncher(null, permissionsLauncher, arrayOf(*requestPermissions))
    }

    private fun askSinglePermission(
        activity: AppCompatActivity,
        launcher: ActivityResultLauncher<String>,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false,
        requestPermission: String
    ) {
        // Order matters: an existing grant wins even with checkRationale set. With checkRationale
        // and a rationale due, no dialog opens, and if onShowRequestRationale is null nothing is
        // reported at all. Otherwise the dialog opens.
        when {
            ContextCompat.checkSelfPermission(activity, requestPermission) == PackageManager.PERMISSION_GRANTED -> {
                onPermissionResult(true)
            }
            checkRationale
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, requestPermission) -> {
                onShowRequestRationale?.invoke(arrayOf(requestPermission))
            }
            else -> {
                launcher.launch(requestPermission)
            }
        }
    }

    // Granted permissions are skipped; only those neither granted nor needing a rationale are requested
    private fun askManyPermissions(
        activity: AppCompatActivity,
        launcher: ActivityResultLauncher<Array<String>>,
        onPermissionResult: (Boolean) -> Unit,
        onShowRequestRationale: ((permissions: Array<String>) -> Unit)? = null,
        checkRationale: Boolean = false,
        vararg requestPermissions: String
    ) {
        // permissionsToCheck ends as the names not yet granted, and permissionsToRequest as those
        // minus the ones due a rationale; with checkRationale false the two stay equal. Example:
        // [A granted, B denied with rationale, C denied without] and checkRationale=true give
        // check [B, C], request [C], rationale [B].
        var permissionsToRequest = requestPermissions.toMutableList()
        val permissionsToCheck = requestPermissions.toMutableList()
        val permissionsToRationale = mutableListOf<String>()
        requestPermissions.forEach { permission ->
            when {
                ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED -> {
                    permissionsToCheck.remove(permission)
                    permissionsToRequest.remove(permission)
                }
                checkRationale
                        && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                ) -> {
                    permissionsToRationale.add(permission)
                    permissionsToRequest.remove(permission)
                }
            }
        }
        when {
            // An empty check list means every name is already granted, so no dialog opens.
            permissionsToCheck.isEmpty() -> {
                onPermissionResult(true)
            }
            // A pending rationale takes priority over requesting the rest. The callback receives
            // the full original list, granted names included, and nothing is launched: in the
            // example above it gets [A, B, C] and C is not requested.
            checkRationale && permissionsToRationale.isNotEmpty() -> {
                onShowRequestRationale?.invoke(arrayOf(*requestPermissions))
            }
            else -> {
                // This branch runs only with checkRationale false or no rationale due, so
                // permissionsToRequest equals permissionsToCheck here and is not empty.
                launcher.launch(permissionsToRequest.toTypedArray())
            }
        }
    }

}
