/*
 * Handles a file picked through another activity: it reads the returned URI's MIME type, file name
 * and size, then on the main thread either starts sharing the file or shows the size-limit dialog.
 * Exceptions from the size lookup, stream opening or those UI calls are logged and swallowed.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleActivityResult(fragment: ChatFragment, intent: Intent?) {
    val selectedImage = intent?.data
    val mimeType = MobilistenUtil.MimeTypeResolver.getMimeType(selectedImage)
    val fileName = ImageUtils.getFileNameFromUri(selectedImage)
    try {
        // A null intent or URI gives size 0, which falls into the size-limit branch.
        val size = if (selectedImage != null) {
            fragment.getDocumentSize(selectedImage)
        } else 0L
        // Only non-empty files below 50 MB are shared; otherwise the size limit dialog is shown.
        if (size > 0L && size < 50000000L) {
            val stream = fragment.openUriStream(selectedImage)
            withContext(Dispatchers.Main) {
                shareSelectedFile(fragment, fileName, mimeType, stream, selectedImage)
            }
        } else {
            withContext(Dispatchers.Main) {
                showFileSizeLimit(fragment)
            }
        }
    } catch (e: Exception) {
        LiveChatUtil.log(e)
    }
}
