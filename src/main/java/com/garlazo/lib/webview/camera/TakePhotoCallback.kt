/*
 * Handles the CameraX save result for takePhoto. For IN_STORE and STORE_FRONT it unbinds the
 * camera and shows the saved image in the activity's preview container with two actions. Every
 * other type finishes at once through CameraKycActivity.finishWithResult.
 */
package com.garlazo.lib.webview.camera

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

internal class TakePhotoCallback(
    private val activity: CameraKycActivity,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback {

    override fun onCaptureProcessProgressed(progress: Int) {

    }

    /**
     * On failure only a toast appears, and the activity stays open.
     */
    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
        val msg = "Error: ${exc.message}"
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCaptureStarted() {

    }


    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val isInStore = activity.type == "IN_STORE"
        if (isInStore || activity.type == "STORE_FRONT") {
            // Unbinding stops the live preview while the saved photo is on screen.
            activity.cameraProvider.unbindAll()
            activity.binding.let { binding ->
                Glide.with(binding.imageView)
                    .asDrawable()
                    .load(output.savedUri)
                    .apply(
                        RequestOptions.fitCenterTransform()
                    )
                    .into(binding.imageView)

                // secondTextView only hides the group, while firstTextView returns the file
                // through finishWithResult.
                binding.secondTextView.setOnClickListener {
                    binding.group.visibility = View.GONE
                }
                binding.firstTextView.setOnClickListener {
                    CameraKycActivity.finishWithResult(activity, photoFile)
                }

                binding.group.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.containerLayout.visibility = View.VISIBLE
            }
        } else {
            CameraKycActivity.finishWithResult(activity, photoFile)
        }
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {

    }

}
