// Missing piece of the device-fingerprint SDK (no registry serves it): the permissions that the app asked for and holds.
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class QueueHolder(private val context: Context) {
    fun getGrantedPermissions(): List<String> {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val asked = info.requestedPermissions ?: return emptyList()
        return asked.filterIndexed { i, _ -> (info.requestedPermissionsFlags!![i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 }
    }
}
