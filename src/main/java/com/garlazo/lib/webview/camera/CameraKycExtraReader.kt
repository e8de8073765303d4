/*
 * Wraps one CameraKycActivity and a fixed index into a no-argument function. Calling it reads a
 * launch-intent extra with its default, runs the default back handling, or finishes. For any other
 * index it handles the camera permission: it asks again when a rationale should be shown, and
 * otherwise opens the app's system settings page.
 */
package com.garlazo.lib.webview.camera

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import kotlin.jvm.functions.Function0

class CameraKycExtraReader(private val activity: CameraKycActivity, private val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        // Indexes 0, 3 and 6 never yield null. 1 and 2 give null for a missing extra, and 4 and 5
        // give null only when the intent itself is null.
        0 -> activity.intent?.getStringExtra("type") ?: ""
        1 -> activity.intent?.getStringExtra("title")
        2 -> activity.intent?.getStringExtra("hint_message")
        3 -> activity.intent?.getSerializableExtra("useCase") as? CameraKycActivity.UseCase
            ?: CameraKycActivity.UseCase.IMAGE
        4 -> activity.intent?.getBooleanExtra("check_luminosity", false)
        5 -> activity.intent?.getFloatExtra("min_luminosity", 0f)
        6 -> activity.intent?.getBooleanExtra("is_miniatm", false) ?: false
        7 -> activity.callSuperOnBackPressed()
        8 -> activity.finish()
        else -> {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                ActivityCompat.requestPermissions(activity, arrayOf(activity.cameraPermission), 414)
            } else {
                activity.settingsRequested = true
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }
        }
    }
}
