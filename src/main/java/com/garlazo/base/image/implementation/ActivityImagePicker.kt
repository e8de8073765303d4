/*
 * Implements ImagePicker on top of a ComponentActivity's activity result launchers. Every launcher
 * is registered in the constructor, so the picker must be created before the activity reaches the
 * started state, or registration throws. openCamera and openGallery store the caller's callback in
 * fields, and openCamera also stores the target file. The registered handlers later read those
 * fields and invoke the stored callback. A camera request without permission first goes through
 * the permission launcher, whose handler re-enters openCamera. One pending callback per kind is
 * held, so a second call before a result arrives replaces the first.
 */
package com.garlazo.base.image.implementation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.base.image.api.ImagePicker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class ActivityImagePicker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activity: Activity
) : ImagePicker {

    /**
     * Throws ClassCastException if the injected activity is not a ComponentActivity, because every
     * registration below needs that type.
     */
    private val componentActivity = activity as ComponentActivity

    private var onImageGalleryResult: (Uri?) -> Unit = {}

    private var onImageCameraResult: (Uri?) -> Unit = {}

    /**
     * Set by openCamera. handleCameraResult rebuilds the content Uri from it, so it must still be
     * the file the camera was launched with.
     */
    private var cameraFile: File? = null

    private val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        componentActivity.registerForActivityResult(
            ActivityResultContracts
                .PickVisualMedia(),
            this::handleGalleryResult
        )
    } else {
        componentActivity.registerForActivityResult(
            ActivityResultContracts
                .PickVisualMedia(),
            this::handleGalleryResult
        )
    }

    private val galleryLauncher: ActivityResultLauncher<String> =
        componentActivity.registerForActivityResult(
            ActivityResultContracts.GetContent(),
            this::handleGalleryResult
        )

    private val cameraLauncher: ActivityResultLauncher<Uri> =
        componentActivity.registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            this::handleCameraResult
        )

    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        componentActivity.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            this::handleCameraPermission
        )

    private fun handleCameraPermission(isSuccess: Boolean) {
        val cameraFile = cameraFile ?: return

        when {
            isSuccess -> {
                // Re-entering openCamera re-checks the permission, now granted, and launches the
                // camera. On denial onResult receives null.
                openCamera(cameraFile, onImageCameraResult)
            }
            else -> {
                onImageCameraResult(null)
            }
        }
    }

    /**
     * TakePicture reports only a Boolean, so the result Uri is rebuilt from cameraFile. A false
     * result or a missing file gives the callback null.
     */
    private fun handleCameraResult(isSuccess: Boolean) {
        val file = this.cameraFile
        if (isSuccess && file != null) {
            onImageCameraResult(uriProviderFromFile(file))
        } else {
            onImageCameraResult(null)
        }
    }

    private fun handleGalleryResult(uri: Uri?) {
        onImageGalleryResult(uri)
    }

    private fun uriProviderFromFile(file: File): Uri {
        return FileProvider.getUriForFile(
            context, "com.garlazo.drod",
            file
        )
    }

    override fun openCamera(
        file: File,
        onResult: (Uri?) -> Unit
    ) {
        // Any failure, such as a file outside the provider paths, is caught and onResult receives
        // null.
        try {
            cameraFile = file

            onImageCameraResult = onResult

            // Example: with permission missing, file f and callback cb, the permission request
            // launches. On grant, handleCameraPermission calls openCamera(f, cb), which now
            // launches the camera with f's Uri, and success delivers that Uri to cb.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionStatus = PermissionHelper.checkCameraPermission(activity)
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    cameraLauncher.launch(uriProviderFromFile(file))
                }
            } else {
                cameraLauncher.launch(uriProviderFromFile(file))
            }
        } catch (ex: Exception) {
            onResult(null)
        }
    }

    override fun openGallery(onResult: (Uri?) -> Unit) {
        try {
            onImageGalleryResult = onResult

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                photoPickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                galleryLauncher.launch("image/*")
            }
        } catch (ex: Exception) {
            onResult(null)
        }
    }
}
