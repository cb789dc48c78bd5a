/*
 * Extends the dialog permissions request so that denial and blocking, when the builder has no
 * listener for them, show a PermissionDeniedDialog instead of doing nothing. Its Builder adds two
 * description resources and lets the parent builder create a FragmentDialogPermissionsRequest. It
 * then wraps that request through the copy constructor. build runs initRequest on the wrapper, so
 * the launcher and the result listener belong to the wrapper's own uuid and not to the discarded
 * inner request.
 */
package ru.zenrara.mobile.main.utils.permissions

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.main.utils.ViewOwner

class FragmentDialogWithDefaultDeniedPermissionsRequest(
    protected val permissionsDeniedDescription: Int,
    protected val permissionsBlockedDescription: Int,
    request: FragmentDialogPermissionsRequest
) : FragmentDialogPermissionsRequest(request) {
    override fun defaultOnDenied() {
        // The dialog is given requestPermissionsCode, so a result it posts under that code reaches
        // the listener from initRequest and asks again. The uuid prefix keeps the tag distinct per
        // request.
        PermissionDeniedDialog.newInstance(permissionsDeniedDescription, false, requestPermissionsCode)
            .show(fragmentManager, uuid + DENIED_PERMISSIONS_TAG)
    }

    override fun defaultBlocked() {
        // No request code is passed, so this dialog cannot trigger the listener that asks again.
        // The true flag is the only other difference from the denied dialog.
        PermissionDeniedDialog.newInstance(permissionsBlockedDescription, true)
            .show(fragmentManager, uuid + BLOCKED_PERMISSIONS_TAG)
    }

    class Builder(
        viewOwner: ViewOwner,
        permissionsManager: PermissionsManager,
        onPermissionsGranted: () -> Unit
    ) : FragmentDialogPermissionsRequest.Builder(viewOwner, permissionsManager, onPermissionsGranted) {
        /**
         * Both descriptions default to the same string as the parent's required description until
         * their setters are called.
         */
        private var permissionsDeniedDescription: Int = R.string.permission_denied_description
        private var permissionsBlockedDescription: Int = R.string.permission_denied_description

        /**
         * These overrides only narrow the return type to this Builder, so the subclass-only
         * setters stay reachable in a chain.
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

        public override fun setPermissionsRequiredTitle(permissionsRequiredTitle: Int): Builder {
            super.setPermissionsRequiredTitle(permissionsRequiredTitle)
            return this
        }

        public override fun setPermissionsRequiredDescription(permissionsRequiredDescription: Int): Builder {
            super.setPermissionsRequiredDescription(permissionsRequiredDescription)
            return this
        }

        fun setPermissionsDeniedDescription(permissionsDeniedDescription: Int): Builder {
            this.permissionsDeniedDescription = permissionsDeniedDescription
            return this
        }

        fun setPermissionsBlockedDescription(permissionsBlockedDescription: Int): Builder {
            this.permissionsBlockedDescription = permissionsBlockedDescription
            return this
        }

        override fun createRequest(): FragmentDialogWithDefaultDeniedPermissionsRequest {
            // The parent's request never had initRequest called, so dropping it after wrapping
            // leaves no launcher or listener behind.
            val request = super.createRequest()
            return FragmentDialogWithDefaultDeniedPermissionsRequest(
                permissionsDeniedDescription,
                permissionsBlockedDescription,
                request
            )
        }

        override fun build(): FragmentDialogWithDefaultDeniedPermissionsRequest {
            // initRequest has to run on the wrapper, because that object's overridden hooks are
            // the ones the listeners must reach.
            val request = createRequest()
            request.initRequest()
            return request
        }
    }

    companion object {
        private const val DENIED_PERMISSIONS_TAG = "DENIED_PERMISSIONS_TAG"
        private const val BLOCKED_PERMISSIONS_TAG = "BLOCKED_PERMISSIONS_TAG"
    }
}
