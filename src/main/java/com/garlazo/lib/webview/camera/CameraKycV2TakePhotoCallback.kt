/*
 * Handles the outcome of one selfie capture for CameraKycV2Activity on the main thread. A saved
 * photo is previewed, compressed, checked as a selfie with KTP when that is enabled, and then
 * checked against the size limit. A failed check shows SizeLimitErrorBS and returns early; passing
 * both reveals the confirm controls. A capture error sends the activity back to capture mode.
 */
package com.garlazo.lib.webview.camera

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.bottomsheet.SizeLimitErrorBS
import com.garlazo.lib.webview.util.ImageUtils
import com.garlazo.lib.webview.util.Utils
import com.bumptech.glide.Glide
import java.io.File

/**
 * CameraKycV2Activity's save callback (TakePhotoCallback serves CameraKycActivity). Called on the
 * main executor, so views are updated directly.
 */
internal class CameraKycV2TakePhotoCallback(
    private val activity: CameraKycV2Activity,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback{
    /**
     * Progress and postview events are not used.
     */
    override fun onCaptureStarted() {}
    override fun onCaptureProcessProgressed(progress: Int) {}
    override fun onPostviewBitmapAvailable(preview: Bitmap) {}

    override fun onError(exc: ImageCaptureException) {
        activity.resetToCaptureImage()
        Toast.makeText(activity, exc.getLocalizedMessage(), Toast.LENGTH_SHORT).show()
    }
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        with(activity.binding) {
            // The preview loads the original photoFile, not the compressed copy.
            Glide.with(activity).load(photoFile).centerCrop().into(ivPreview)
            ivPreview.visibility = View.VISIBLE
            progressBar.visibility = View.GONE

            // If compressImage throws, the exception is logged, resizeImageFile runs on the
            // original's path and processed stays null, so the size check below measures
            // photoFile.
            val processed = try {
                ImageUtils.compressImage(
                    activity,
                    photoFile,
                    activity.getMaxSizeBytes(),
                    activity.jpegQuality,
                    activity.targetWidth.takeIf { v -> v != -1 },
                    activity.targetHeight.takeIf { v -> v != -1 },
                )
            } catch (e: Exception) {
                Utils.broadcastLogException(activity, e)
                ImageUtils.resizeImageFile(activity.compressionQuality, photoFile.absolutePath)
                null
            }
            activity.processedFile = processed

            val newFileSize = processed?.length() ?: photoFile.length()

            // Validation runs on the original photoFile under the SELFIE_WITH_KTP type; an error
            // message returns early, so the size check is skipped.
            if (activity.isKtpValidationEnabled == true) {
                val errorMessage = ImageUtils.getValidationErrorMessage(
                    activity,
                    ImageUtils.validateUpload(
                        activity,
                        photoFile,
                        activity.uploadsValidation,
                        "SELFIE_WITH_KTP",
                    ),
                    activity.uploadsValidation,
                )
                if (errorMessage != null) {
                    SizeLimitErrorBS.newInstance(
                        activity.getMaxSizeBytes(),
                        errorMessage,
                    ).show(activity.supportFragmentManager, "SizeLimitErrorBS")
                    return
                }
            }

            // With a 2,000,000-byte limit, a 2,400,000-byte result shows the sheet with no
            // message, and the confirm controls stay hidden.
            if (newFileSize > activity.getMaxSizeBytes()) {
                val theMaxSize = activity.getMaxSizeBytes()
                progressBar.visibility = View.GONE
                SizeLimitErrorBS.newInstance(
                    theMaxSize,
                    null,
                ).show(activity.supportFragmentManager, "SizeLimitErrorBS")

                return
            }

            // Passing every check swaps the capture button for primaryGroup and secondaryGroup.
            tvFooter.text = activity.getString(R.string.camera_kyc_v2_use_photo_footer)
            primaryGroup.visibility = View.VISIBLE
            secondaryGroup.visibility = View.VISIBLE
            btnPrimary.visibility = View.GONE
        }
    }
}
