package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.ImageUtils
import java.io.File

/** Checks the captured image's dimensions into a named file and records that file and its size. */
internal class TakePictureFileAction(
    var file: File?,
    private val imageFile: File,
    private val fileName: String,
    private val messageTime: Long,
    var size: Long,
) {
    suspend fun execute() {
        file = ImageUtils.checkImageDimension(
            imageFile, ImageUtils.getFileName(
                fileName,
                messageTime
            )
        )
        // Callers read file and size after execute. A null file gives a size of 0.
        size = file?.length() ?: 0L
    }
}
