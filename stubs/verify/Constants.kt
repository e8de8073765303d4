// Missing piece of the device-fingerprint SDK (no registry serves it): whether the app holds each of the permissions.
package verify

import android.content.Context
import unnamed.PermissionHelper

object Constants {
    fun checkAccess(context: Context, permissions: List<String>): Boolean = permissions.all { PermissionHelper.hasPermission(context, it) }
}
