/*
 * Turns a chosen file or stream into an attachment message and passes it to the chat view model
 * for sending. The file is probed first: image bounds for small images, and playback length for
 * audio or video. The results fill a Message.Attachment and Message.Extras pair. Sending happens
 * only when the current chat has a chid, a visitor id and an rchatid; otherwise the call ends
 * without effect.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.utils.ImageUtils
import common.ServerClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

internal suspend fun ChatFragment.shareFileInBackground(
    file: File?,
    messageTime: Long?,
    stream: InputStream?,
    fileName: String?,
    size: Long,
    mimetype: String?,
    isVoiceNote: Boolean
) {
    // Falls back to the server clock when no time is passed. The value feeds both the generated
    // file name and the sent time.
    val time = messageTime ?: ServerClock.now()
    var dimensions: Message.Attachment.Dimension? = null
    // A given file wins over the stream; with neither, nothing below runs.
    val currentAttachedFile = file ?: stream?.let {
        ImageUtils.writeImageToFile(
            it,
            ImageUtils.getFileName(fileName, time)
        )
    }
    currentAttachedFile?.let { f ->
        if (size <= 50000000L) {
            if (mimetype?.contains("image") == true) {
                dimensions =
                    BitmapFactory.Options().run {
                        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                        // outWidth and outHeight, which the call below reads.
                        inJustDecodeBounds = true
                        inInputShareable = false
                        inPurgeable = true
                        inPreferredConfig = Bitmap.Config.ALPHA_8
                        inDither = true
                        BitmapFactory.decodeFile(f.absolutePath, this)
                        ImageUtils.getDimensions(outWidth, outHeight)
                    }
            }
        }
        val context = context
        var duration = -1L
        var durationString: String? = null
        // Duration stays -1 and its text stays null when there is no context, when the source
        // cannot be opened, or when the metadata is missing or not a number.
        if (mimetype?.contains("video") == true || mimetype?.contains("audio") == true) {
            context?.let {
                val retriever = MediaMetadataRetriever()
                val strMillis = try {
                    retriever.setDataSource(context, Uri.fromFile(f))
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } catch (e: RuntimeException) {
                    null
                } finally {
                    // Release runs in finally so the retriever is freed even when setDataSource
                    // throws.
                    retriever.release()
                }
                val millis = strMillis?.toLongOrNull() ?: -1L
                if (millis != -1L) {
                    duration = millis
                    // Example: 65,000 ms gives 1 minute 5 seconds, shown as 01:05; minutes are not
                    // capped, so 6,000,000 ms shows as 100:00.
                    val minutes = (millis / 1000) / 60
                    val remainingSeconds = (millis / 1000) % 60
                    val minutesString = if (minutes >= 10) "$minutes" else "0$minutes"
                    val secondsString =
                        if (remainingSeconds >= 10) "$remainingSeconds" else "0$remainingSeconds"
                    durationString = "$minutesString:$secondsString"
                }
            }
        }
        // The local copy lets the nested null checks smart-cast and keeps every read on one chat
        // object.
        val salesIQChat = salesIQChat
        salesIQChat?.chid?.let { chid ->
            salesIQChat.visitorid?.let { visitorId ->
                if (salesIQChat.rchatid != null) {
                    // Checks run in order, so a mimetype containing both image and video counts as
                    // an image; a null mimetype gives File.
                    val type = when {
                        mimetype?.contains("image") == true -> Message.Type.Image
                        mimetype?.contains("video") == true -> Message.Type.Video
                        mimetype?.contains("audio") == true -> Message.Type.Audio
                        else -> Message.Type.File
                    }
                    val attachment = Message.Attachment(
                        filename = fileName,
                        size = size,
                        filetype = mimetype,
                        contentType = mimetype,
                        dimension = dimensions,
                        localPath = currentAttachedFile.absolutePath
                    )
                    val extras =
                        Message.Extras(
                            localPath = currentAttachedFile.absolutePath,
                            fileName = currentAttachedFile.name,
                            fileSize = size,
                            duration = duration,
                            durationString = durationString,
                            uploadFileType = if (isVoiceNote) UploadFileType.VoiceNote else UploadFileType.Attachment
                        )
                    // This threshold is inclusive, and sending still goes ahead after the dialog
                    // on the main dispatcher, with largeFile passed along.
                    val largeFile = size >= 50000000L
                    if (largeFile) {
                        withContext(Dispatchers.Main) {
                            showFileSizeLimitDialog(null)
                        }
                    }
                    getChatViewModel().sendAttachment(
                        conversationId = salesIQChat.convID,
                        url = visitorId,
                        chid = chid,
                        key = null,
                        type = type,
                        time = time.toString(),
                        attachment = attachment,
                        extras = extras,
                        value = currentAttachedFile,
                        largeFile = largeFile
                    )
                }
            }
        }
    }
}
