/*
 * Turns a shared file or stream into an attachment message and sends it through the fragment's
 * chat view model. It first settles on a local file, copying the stream into the cache only when
 * no file was given. It then reads image bounds or a media duration, picks the message type, and
 * calls sendAttachment only when the current chat has chid, visitorid and rchatid. Once a file
 * exists, it always ends by clearing input focus through ShareFileClearFocusAction and resetting
 * the view model's message action state.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares a shared file (copying a stream into the cache when needed), reads its image
 * dimensions or media duration and sends it as an attachment message.
 */
internal class ShareFileAction(
    private val file: File?,
    private val messageTime: Long?,
    private val stream: InputStream?,
    private val fileName: String,
    private val size: Long,
    private val mimetype: String?,
    private val fragment: ChatFragment,
    private val isVoiceNote: Boolean,
) {
    suspend fun execute() {
        var filePath = file
        // When no time is given, server time is used; the same value names the cached copy and is
        // sent as the message time string.
        val time = messageTime ?: LDChatConfig.getServerTime()
        if (filePath == null && stream.isNotNull()) {
            filePath = ImageUtils.writeFileToCacheDirectory(
                stream,
                ImageUtils.getFileName(fileName, time)
            )
        }
        // Without a file nothing is sent, and the focus and action-state cleanup at the end is
        // skipped too.
        if (filePath == null) {
            return
        }
        var dimension: Message.Attachment.Dimension? = null
        // A size of exactly 51200000L passes this check and is also flagged as large below,
        // because one check uses <= and the other >=.
        if (size <= 51200000L) {
            if (mimetype != null && mimetype.startsWith("image")) {
                val options = BitmapFactory.Options()
                // Only outWidth and outHeight are filled and no pixels are decoded, so the return
                // value of decodeFile is ignored.
                options.inJustDecodeBounds = true
                options.inInputShareable = false
                options.inPurgeable = true
                options.inPreferredConfig = Bitmap.Config.ALPHA_8
                options.inDither = true
                BitmapFactory.decodeFile(filePath.absolutePath, options)
                dimension = ImageUtils.getDimensions(options.outWidth, options.outHeight)
            }
        }
        // The value -1 means the duration is unknown, and it is passed into the extras unchanged
        // in that case.
        var videodurationMillis: Long = -1
        var duration: String? = null
        // This is set when the retriever cannot open the file, and a video then becomes
        // Message.Type.File instead of Video.
        var videoParseError = false
        if (mimetype != null && (mimetype.startsWith("video") || mimetype.startsWith("audio"))) {
            if (fragment.context.isNotNull()) {
                val mMMRetriever = MediaMetadataRetriever()
                try {
                    mMMRetriever.setDataSource(fragment.context, Uri.fromFile(filePath))
                } catch (e: Throwable) {
                    videoParseError = true
                    LiveChatUtil.log(e)
                }
                // The release call sits in finally so the retriever is freed whether or not
                // extraction throws.
                val durationStr = try {
                    mMMRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } finally {
                    mMMRetriever.release()
                }
                videodurationMillis = durationStr?.toLongOrNull() ?: -1L
                if (videodurationMillis != -1L) {
                    // Builds mm:ss without rolling minutes into hours: 125000 ms gives 2 minutes 5
                    // seconds, so "02:05", and 3700000 ms gives "61:40".
                    var seconds = videodurationMillis / 1000
                    val minutes = seconds / 60
                    seconds %= 60
                    duration = (if (minutes < 10) "0$minutes" else minutes).toString() + ":" +
                        (if (seconds >= 10) seconds else "0$seconds")
                }
            }
        }
        // If chid, visitorid or rchatid is missing, the file is prepared but no message is sent.
        fragment.salesIQChat?.let { salesIQChat ->
            if (salesIQChat.chid.isNotNull() && salesIQChat.visitorid.isNotNull() && salesIQChat.rchatid.isNotNull()) {
                val shareFileViewModel = fragment.chatViewModel
                val convid = salesIQChat.convID
                val chid = salesIQChat.chid!!
                val visitorid = salesIQChat.visitorid!!
                // The first match wins; a video that failed to parse does not match audio either,
                // so it falls to File.
                val type = when {
                    mimetype != null && mimetype.startsWith("image") -> Message.Type.Image
                    mimetype != null && mimetype.startsWith("video") && !videoParseError -> Message.Type.Video
                    mimetype != null && mimetype.startsWith("audio") -> Message.Type.Audio
                    else -> Message.Type.File
                }
                val attachment = Message.Attachment(
                    mime_type = mimetype,
                    filesize = size,
                    filename = fileName,
                    file = filePath.absolutePath,
                    dimensions = dimension,
                    content_type = mimetype
                )
                val extras = Message.Extras(
                    filePath.absolutePath,
                    filePath.name,
                    size,
                    videodurationMillis,
                    duration,
                    if (isVoiceNote) UploadFileType.VoiceNote else UploadFileType.Attachment
                )
                // The large flag drives both the main-thread UI hook and sendAttachment's
                // largeFile.
                val isLargeFile = size >= 51200000L
                if (isLargeFile) {
                    withContext(Dispatchers.Main) {
                        fragment.shareFileLargeFile()
                    }
                }
                shareFileViewModel.sendAttachment(
                    convid, visitorid, chid, null, type,
                    time.toString(),
                    attachment, extras, value = filePath,
                    largeFile = isLargeFile
                )
            }
        }
        ShareFileClearFocusAction(fragment).execute()
        fragment.chatViewModel.resetMessageActionState()
    }
}

/** No upload notice exists in the chat layout stand-in; the large file is sent like any other (sendAttachment's largeFile). */
private fun ChatFragment.shareFileLargeFile() = Unit
