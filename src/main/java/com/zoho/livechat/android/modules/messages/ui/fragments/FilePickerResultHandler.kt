package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import androidx.activity.result.ActivityResult
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * Handles processing of the file picker result: checks the size and opens the stream
 * before switching to the main thread. Failures are logged.
 */
internal class FilePickerResultHandler(
    private val result: ActivityResult?,
    private val fragment: ChatFragment
) {

    /**
     * The MIME type and file name are read before the try block, so a failure there escapes the
     * logging below.
     */
    suspend fun process() {
        val uri = result?.data?.data
        val platformMimeType = MobilistenUtil.File.getMimeType(uri)
        val imageName = ImageUtils.getFileNameFromUri(uri)
        var stream: InputStream? = null
        try {
            val size = uri?.let { fragment.getDocumentSize(it) }
            // Files at or above this size are rejected
            if ((size ?: 0L) < 51200000L) {
                // The stream is opened here, before the switch to the main thread, and passed to
                // the upload still open.
                stream = fragment.openUriStream(uri)

                withContext(Dispatchers.Main) {
                    ShareFileAction(
                        null, null, stream, imageName, size ?: 0L,
                        platformMimeType, fragment, false
                    ).execute()
                }
            } else {
                withContext(Dispatchers.Main) {
                    fragment.showFileSizeLimitDialog(null)
                }
            }
        } catch (e: Throwable) {
            // Every failure is only logged, so the user sees neither an upload nor the too-large
            // message.
            LiveChatUtil.log(e)
        }
    }
}
