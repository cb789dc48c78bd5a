/*
 * Adds a fragment-dialog rationale flow to a permissions request, for an owner that is either a
 * fragment or an activity. Builder.build creates the request and calls initRequest, which gets a
 * launcher from PermissionsManager and registers a fragment result listener keyed by a code unique
 * to this instance. askPermission hands the manager a rationale callback. If no custom rationale
 * listener is set, that callback shows a PermissionRationaleDialog carrying the same code, and a
 * result posted under that code asks again with checkRationale false. Grant, deny and block
 * outcomes go to the builder's listeners, or to the overridable default hooks.
 */
package ru.zenrara.mobile.main.utils.permissions

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.ActivityViewOwner
import ru.zenrara.mobile.main.utils.FragmentViewOwner
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.main.utils.ViewOwner

open class FragmentDialogPermissionsRequest protected constructor(
    protected val viewOwner: ViewOwner,
    protected val lifecycleOwner: LifecycleOwner,
    protected val permissionsManager: PermissionsManager,
    protected val permissionsRequiredTitle: Int,
    protected val permissionsRequiredDescription: Int,
    request: PermissionsRequest
) : PermissionsRequest(request) {
    /**
     * A random value per instance, so the result keys and dialog tags of several requests on one
     * FragmentManager don't collide.
     */
    protected val uuid = UUID.randomUUID().toString()

    /**
     * Null until initRequest runs, and askPermission does nothing while it is null. A request made
     * by createRequest alone therefore never asks.
     */
    private var permissionLauncher: PermissionLauncher? = null

    /**
     * The new object gets its own uuid and no launcher, so initRequest has to run on the copy.
     */
    protected constructor(request: FragmentDialogPermissionsRequest) : this(
        request.viewOwner,
        request.lifecycleOwner,
        request.permissionsManager,
        request.permissionsRequiredTitle,
        request.permissionsRequiredDescription,
        request
    )

    /**
     * For example, uuid "ab-12" gives "ab-12REQUEST_PERMISSIONS".
     */
    protected val requestPermissionsCode: String
        get() = uuid + REQUEST_PERMISSIONS_CODE

    protected fun initRequest() {
        permissionLauncher = permissionsManager.initPermissions(
            viewOwner,
            this::onPermissionsCompleted,
            this::onPermissionBlocked,
            *permissions
        )
        if (viewOwner is FragmentViewOwner) {
            // Otherwise the listeners are registered from the observer's onCreate
            if (lifecycleOwner.lifecycle.currentState === Lifecycle.State.CREATED) {
                initFragmentResultListeners()
            } else {
                // A LifecycleRegistry replays earlier events to a new observer, so in STARTED or
                // RESUMED onCreate fires at once. In INITIALIZED it waits for the real onCreate.
                lifecycleOwner.lifecycle.addObserver(FragmentResultObserver())
            }
        } else if (viewOwner is ActivityViewOwner) {
            // Activity owners register at once, whatever their lifecycle state.
            initFragmentResultListeners()
        }
    }

    private fun initFragmentResultListeners() {
        // The listener is tied to lifecycleOwner and uses the same FragmentManager the dialog is
        // shown on, so a result posted under the code reaches it. The bundle's contents are
        // ignored.
        fragmentManager.setFragmentResultListener(
            requestPermissionsCode,
            lifecycleOwner
        ) { _: String, _: Bundle -> askPermission(false) }
    }

    private fun askPermission(checkRationale: Boolean) {
        // A local copy so the mutable property can be smart-cast to non-null.
        val permissionLauncher = permissionLauncher
        if (permissionLauncher != null) {
            permissionsManager.askPermissions(
                viewOwner,
                permissionLauncher,
                this::onPermissionsCompleted, { permissions: Array<String> ->
                    onShowRationale?.invoke(permissions) ?: run {
                        val title = viewOwner.getString(permissionsRequiredTitle)
                        val description = viewOwner.getString(permissionsRequiredDescription)
                        // The dialog is given requestPermissionsCode, which ties any result it
                        // posts to the listener from initFragmentResultListeners.
                        PermissionRationaleDialog.newInstance(
                            requestPermissionsCode,
                            title,
                            description,
                            permissions
                        )
                            .show(fragmentManager, uuid + REQUEST_PERMISSIONS_TAG)
                    }
                },
                checkRationale
            )
        }
    }

    protected val fragmentManager: FragmentManager
        get() = when (viewOwner) {
            is FragmentViewOwner -> {
                viewOwner.fragment.childFragmentManager
            }

            is ActivityViewOwner -> {
                viewOwner.activity.supportFragmentManager
            }
        }

    private fun onPermissionsCompleted(isGranted: Boolean) {
        if (isGranted) {
            onPermissionsGranted()
        } else {
            // Listeners receive a copy of the permissions array. With no listener set, the hook is
            // used, which does nothing in this class.
            onPermissionsDenied?.invoke(arrayOf(*permissions)) ?: defaultOnDenied()
        }
    }

    private fun onPermissionBlocked() {
        // As with denial, the builder's listener wins over defaultBlocked.
        onPermissionsBlocked?.invoke(arrayOf(*permissions)) ?: defaultBlocked()
    }

    fun askPermission() {
        // The first attempt, with rationale checking passed to the manager.
        askPermission(true)
    }

    fun askPermissionAgain() {
        // Skips the rationale check, the same call the fragment result makes.
        askPermission(false)
    }

    protected open fun defaultOnDenied() {}

    protected open fun defaultBlocked() {}

    /**
     * An inner class so that onCreate can reach the enclosing request's listener registration.
     */
    private inner class FragmentResultObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            initFragmentResultListeners()
        }
    }


    /**
     * Both dialog strings start from resource defaults. Only build calls initRequest, so a request
     * from createRequest alone stays inert.
     */
    open class Builder(
        private val viewOwner: ViewOwner,
        private val permissionsManager: PermissionsManager,
        onPermissionsGranted: () -> Unit
    ) : PermissionsRequest.Builder(onPermissionsGranted) {
        private var permissionsRequiredTitle = R.string.permissions_reuqired_title
        private var permissionsRequiredDescription = R.string.permission_denied_description

        /**
         * The setter overrides here exist only to return this Builder type, which keeps chained
         * calls on this class's setters.
         */
        public override fun setPermissions(vararg requestPermissions: String): Builder {
            super.setPermissions(*requestPermissions)
            return this
        }

        public override fun setOnDeniedPermissionListener(onPermissionsDenied: ((Array<String>) -> Unit)?): Builder {
            super.setOnDeniedPermissionListener(onPermissionsDenied)
            return this
        }

        public override fun setOnBlockedPermissionListener(onPermissionsBlocked: ((Array<String>) -> Unit)?): Builder {
            super.setOnBlockedPermissionListener(onPermissionsBlocked)
            return this
        }

        public override fun setShowRationalePermissionListener(onShowRationale: ((Array<String>) -> Unit)?): Builder {
            super.setShowRationalePermissionListener(onShowRationale)
            return this
        }

        open fun setPermissionsRequiredTitle(permissionsRequiredTitle: Int): Builder {
            this.permissionsRequiredTitle = permissionsRequiredTitle
            return this
        }

        open fun setPermissionsRequiredDescription(permissionsRequiredDescription: Int): Builder {
            this.permissionsRequiredDescription = permissionsRequiredDescription
            return this
        }

        override fun createRequest(): FragmentDialogPermissionsRequest {
            // super.createRequest builds the base PermissionsRequest with the listeners, which is
            // then wrapped together with the dialog settings.
            val request = super.createRequest()
            return FragmentDialogPermissionsRequest(
                viewOwner,
                viewOwner.lifecycleOwner,
                permissionsManager,
                permissionsRequiredTitle,
                permissionsRequiredDescription,
                request
            )
        }

        override fun build(): FragmentDialogPermissionsRequest {
            val request = createRequest()
            request.initRequest()
            return request
        }
    }

    companion object {
        private const val REQUEST_PERMISSIONS_TAG = "REQUEST_PERMISSIONS_TAG"
        private const val REQUEST_PERMISSIONS_CODE = "REQUEST_PERMISSIONS"
    }
}
