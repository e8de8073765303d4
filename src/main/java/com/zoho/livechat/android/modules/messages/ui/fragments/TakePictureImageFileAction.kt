/*
 * Finds the picture the camera saved, using SalesIQCache.cameraimageuri, and returns it as a File
 * or null.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.os.Build
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.SalesIQCache
import java.io.File

/** Resolves the file the camera wrote the captured picture to. */
internal class TakePictureImageFileAction {
    suspend fun execute(): File? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, the URI's file name is looked up on disk; before that, the URI
            // path is used directly.
            ImageUtils.getFileFromDisk(ImageUtils.getFileNameFromUri(SalesIQCache.cameraimageuri))
        } else {
            SalesIQCache.cameraimageuri.path?.let { File(it) }
        }
}
