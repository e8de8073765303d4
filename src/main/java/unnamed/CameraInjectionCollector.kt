/*
 * Lists every activity that answers the image-capture intent and flags the device when more than
 * one exists. This happens only on API 29 and below. On newer versions, or when the lookup throws,
 * the result stays false with an empty list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore

import com.renvelia.devicefingerprint.models.devicedataholder.CameraInjectionInfo
import com.renvelia.devicefingerprint.tools.logError

import javax.inject.Inject

class CameraInjectionCollector @Inject constructor(val context: Context) : CameraInjectionDetector {
    override fun getCameraInfo(): CameraInjectionInfo {

        var cameraInfo = CameraInjectionInfo(
            false,
            listOf()
        )

        try {
            // Above API 29 no query runs, so API 30, for example, always yields false with no
            // packages.
            if (Build.VERSION.SDK_INT <= 29) {

                val cameraApps =
                    context.packageManager.queryIntentActivities(
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                        0
                    )
                val packageNames = arrayListOf<String>()

                // All matching activities are listed, including several from one package, so a
                // package name can appear twice.
                for (cameraApp in cameraApps) {
                    packageNames.add(cameraApp.activityInfo.packageName)
                }

                // More than one app answering the capture intent is reported
                cameraInfo = CameraInjectionInfo(
                    cameraApps.size > 1,
                    packageNames
                )
            } else {
                cameraInfo = CameraInjectionInfo(false, listOf())
            }
        } catch (t: Throwable) {
            // The error is only logged, and whatever cameraInfo held before the throw is returned.
            logError(t)
        }

        return cameraInfo
    }
}
