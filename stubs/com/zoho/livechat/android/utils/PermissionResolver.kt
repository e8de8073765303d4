// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.PermissionResolver (chat SDK, not served): PermissionHelper's
// permissions that may no longer be asked for and its settings dialog, under the names the voice-note button uses.
package com.zoho.livechat.android.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object PermissionResolver {
    @JvmStatic
    val requestedPermissions: Set<String>
        get() = PermissionHelper.alwaysDeniedPermissions

    @JvmStatic
    fun initAlert(activity: Activity?, requestCode: Int, message: String?): AlertDialog =
        PermissionHelper.showPermissionDialog(activity, requestCode, message)
}
