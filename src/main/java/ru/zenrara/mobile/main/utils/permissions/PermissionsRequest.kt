/*
 * Bundles a list of permission names with callbacks for the granted, rationale, denied and blocked
 * outcomes, built through a fluent Builder. The Builder holds mutable settings until build, which
 * delegates to the overridable createRequest so a subclass can return its own request type. The
 * protected copy constructor lets such a subclass take over every field of an already built
 * request.
 */
package ru.zenrara.mobile.main.utils.permissions

open class PermissionsRequest protected constructor(
  protected val permissions: Array<out String>,
  protected val onPermissionsGranted: (() -> Unit),
  protected val onShowRationale: ((Array<String>) -> Unit)?,
  protected val onPermissionsDenied: ((Array<String>) -> Unit)?,
  protected val onPermissionsBlocked: ((Array<String>) -> Unit)?,
) {

  /**
   * Copies each field from the given request, sharing its permissions array and callbacks rather
   * than duplicating them.
   */
  protected constructor(request: PermissionsRequest) : this(
    permissions = request.permissions,
    onPermissionsGranted = request.onPermissionsGranted,
    onShowRationale = request.onShowRationale,
    onPermissionsBlocked = request.onPermissionsBlocked,
    onPermissionsDenied = request.onPermissionsDenied
  )

  open class Builder(
    protected val onPermissionsGranted: () -> Unit
  ) {

    // Stays empty if setPermissions is never called, so the built request carries no permissions.
    private var permissions: Array<out String> = arrayOf()
    private var onShowRationale: ((Array<String>) -> Unit)? = null
    private var onPermissionsDenied: ((Array<String>) -> Unit)? = null
    private var onPermissionsBlocked: ((Array<String>) -> Unit)? = null

    open fun setPermissions(vararg requestPermissions: String): Builder {
      // Stores the vararg array as passed, so an array spread in with * is kept as given.
      this.permissions = requestPermissions
      return this
    }

    open fun setOnDeniedPermissionListener(onPermissionsDenied: ((Array<String>) -> Unit)?): Builder {
      this.onPermissionsDenied = onPermissionsDenied
      return this
    }

    open fun setOnBlockedPermissionListener(onPermissionsBlocked: ((Array<String>) -> Unit)?): Builder {
      this.onPermissionsBlocked = onPermissionsBlocked
      return this
    }

    open fun setShowRationalePermissionListener(onShowRationale: ((Array<String>) -> Unit)?): Builder {
      this.onShowRationale = onShowRationale
      return this
    }

    // Override hook that build calls; subclasses can return a richer request from the collected
    // fields.
    protected open fun createRequest(): PermissionsRequest {
      return PermissionsRequest(
        permissions,
        onPermissionsGranted,
        onShowRationale,
        onPermissionsDenied,
        onPermissionsBlocked
      )
    }

    open fun build(): PermissionsRequest {
      return createRequest()
    }

  }

}
