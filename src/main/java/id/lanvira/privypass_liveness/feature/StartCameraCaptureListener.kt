/*
 * Triggers a photo when the readiness callback reports true, the activity is not processing and
 * the step is "1D-1" or "1D-2". The image is written to a JPEG named after the current millisecond
 * time. The result goes to PhotoSavedCallback on the main thread.
 */
package id.lanvira.privypass_liveness.feature

import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat

import java.io.File

internal class StartCameraCaptureListener(
    private val activity: CameraAutoCaptureActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isReady: Boolean) {
        if (isReady && !activity.isProcessing &&
            (activity.currentStep == "1D-1" || activity.currentStep == "1D-2")
        ) {
            activity.faceAnalyzer.passiveMode = true

            // Take picture into the first external media dir
            activity.imageCapture?.let { imageCapture ->
                val outputDirectory = activity.externalMediaDirs.firstOrNull()
                val photoFile =
                    File(outputDirectory, "${System.currentTimeMillis()}.jpeg")

                imageCapture.takePicture(
                    ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                    ContextCompat.getMainExecutor(activity),
                    PhotoSavedCallback(activity, photoFile)
                )
            }
        }
    }
}
