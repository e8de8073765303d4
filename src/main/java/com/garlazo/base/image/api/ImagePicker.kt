/*
 * Callback contract for capturing a camera photo or picking one image.
 */
package com.garlazo.base.image.api

import android.net.Uri
import java.io.File

interface ImagePicker {
    fun openCamera(
        file: File,
        onResult: (Uri?) -> Unit
    )

    fun openGallery(onResult: (Uri?) -> Unit)
}
