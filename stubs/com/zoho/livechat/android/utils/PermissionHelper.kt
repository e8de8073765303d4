// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.PermissionHelper (chat SDK, not served): the permissions the user
// turned down for good (kept in the SDK's preferences, each under its own name, by the chat screen's permission result), and
// the dialog that sends the user to the app's settings for them.
package com.zoho.livechat.android.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.garlazo.R
import dialogs.DialogUtil

object PermissionHelper {
    @JvmStatic
    val alwaysDeniedPermissions: Set<String>
        get() = SharedPreferencesProvider.preferences.all.filter { (key, value) -> key == value }.keys

    /** Shows [message]; its positive button opens the app's settings for result [requestCode]. */
    @JvmStatic
    fun showPermissionDialog(activity: Activity?, requestCode: Int, message: String?): AlertDialog {
        val context = activity ?: throw IllegalStateException("No screen to show the permission dialog on")
        return DialogUtil.createAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.livechat_permission_positive) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                context.startActivityForResult(intent, requestCode)
            }
            .setNegativeButton(R.string.siq_permission_negative_button_text, null)
            .show()
    }
}
