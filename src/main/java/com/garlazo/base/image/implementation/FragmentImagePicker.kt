/*
 * Implements ImagePicker with launchers registered on a Fragment, following the same flow as the
 * activity-based picker. Each open call stores its callback, and the camera call also stores its
 * file. The registered handlers later deliver results through those fields. Registration happens
 * in the constructor, so the picker must be built before the fragment reaches the created state.
 * The gallery always uses GetContent, whatever the API level.
 */
package com.garlazo.base.image.implementation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.base.image.api.ImagePicker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class FragmentImagePicker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fragment: Fragment
) : ImagePicker {

    private var onImageGalleryResult: (Uri?) -> Unit = {}

    private var onImageCameraResult: (Uri?) -> Unit = {}

    /**
     * Read by handleCameraResult to rebuild the Uri and by handleCameraPermission to re-enter
     * openCamera. A later openCamera call replaces it.
     */
    private var cameraFile: File? = null

    private val galleryLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(
            ActivityResultContracts.GetContent(),
            this::handleGalleryResult
        )

    private val cameraLauncher: ActivityResultLauncher<Uri> =
        fragment.registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            this::handleCameraResult
        )

    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            this::handleCameraPermission
        )

    private fun handleCameraPermission(isSuccess: Boolean) {
        // A permission result with no recorded file is ignored; on denial onResult receives
        // null.
        val cameraFile = cameraFile ?: return

        when {
            isSuccess -> {
                openCamera(cameraFile, onImageCameraResult)
            }
            else -> {
                onImageCameraResult(null)
            }
        }
    }

    /**
     * The TakePicture contract yields only success, so the Uri comes from cameraFile. False or a
     * missing file gives the callback null.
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

    /**
     * Launch and result handling share this method, so both produce the same content Uri for a
     * given file.
     */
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
        // Failures are reported by calling onResult with null.
        try {
            cameraFile = file

            onImageCameraResult = onResult

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without an attached context the permission is requested as well
                val permissionStatus = fragment.context?.let {
                    PermissionHelper.checkCameraPermissionForContext(it)
                }
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    // Returning here leaves the camera launch to handleCameraPermission, which
                    // calls openCamera again after a grant.
                    return
                }
            }
            cameraLauncher.launch(uriProviderFromFile(file))
        } catch (ex: Exception) {
            onResult(null)
        }
    }

    override fun openGallery(onResult: (Uri?) -> Unit) {
        try {
            onImageGalleryResult = onResult
            // GetContent is used on every API level here, and a cancelled pick delivers null.
            galleryLauncher.launch("image/*")
        } catch (ex: Exception) {
            onResult(null)
        }
    }
}
