/*
 * Prepares a picked file for sharing and shows a full-screen preview before it is sent.
 * shareConfirmation writes an image stream to a file and returns the file and a drawable through
 * Ref holders. ChatFragmentShareConfirmation1.invoke inflates the preview layout and picks the
 * title and preview by MIME type. It then adds the view to the activity's WindowManager as an
 * overlay. Back removes the overlay and closes the stream. Send removes it and launches
 * fragment.shareFileInBackground in the fragment's lifecycleScope.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.zoho.livechat.android.utils.ImageUtils
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import android.text.Spannable
import android.text.SpannableString
import android.view.WindowManager
import com.garlazo.R
import androidx.core.content.ContextCompat
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import com.zoho.livechat.android.utils.CustomTypefaceSpan
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import common.ChatPreferences
import common.ServerClock
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 /**
  * Results go out through the two Ref holders. The drawable is null when no file comes back, and
  * also when the file cannot be decoded.
  */
 fun shareConfirmation(inputStream: InputStream, path: String?, time: Long, file: Ref.ObjectRef<File?>, imageDrawable: Ref.ObjectRef<Drawable?>) {
    file.element = ImageUtils.writeImageToFile(inputStream, ImageUtils.getFileName(path, time))
    file.element?.absolutePath?.let {
        imageDrawable.element = Drawable.createFromPath(it)
    } ?: run {
        imageDrawable.element = null
    }
}

/**
 * Shows a full-screen preview overlay for a picked file and, on send, hands the stream, name, size
 * and capture time to the fragment's shareFileInBackground.
 */
class ChatFragmentShareConfirmation1(private val fragment: ChatFragment, private val mimetype: String?, private val stream: java.io.InputStream, private val fileName: String, private val size: Long) {
    /**
     * Views are created and changed outside the IO block, so this must run where UI work is
     * allowed.
     */
    public suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val view: android.view.View
        var windowManager: WindowManager? = null
        var asyncDrawable: Drawable? = null
        val time: Long?
        var destFile: java.io.File? = null
        // Starts as the picked stream. The image branch replaces it with an in-memory copy,
        // because reading the preview consumes the original.
        var shareStream: InputStream = stream
        val layoutInflater: android.view.LayoutInflater
        val imagePreview: ZoomableImageView
        val backButton: android.widget.ImageView
        val sendLayout: android.widget.FrameLayout
        try {
            val activity = fragment.getActivity()
            // A null activity makes this cast throw. The catch below then logs, closes the stream
            // and returns without showing anything.
            layoutInflater = (if (activity == null) null else activity.getSystemService("layout_inflater")) as android.view.LayoutInflater
            view = layoutInflater.inflate(R.layout.siq_image_preview, null as android.view.ViewGroup?)
            imagePreview = view.findViewById(R.id.siq_imagepreview)
            backButton = view.findViewById(R.id.siq_imgpreview_back)
            sendLayout = view.findViewById(R.id.siq_imagepreview_send_layout)
            sendLayout.setBackground(GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(ResourceUtil.getColorAttribute(sendLayout.getContext(), R.attr.siq_chat_screenshot_preview_icon_background_color)) })
            view.findViewById<android.widget.ImageView>(R.id.siq_imagepreview_send_icon).setImageDrawable(LiveChatUtil.changeDrawableColor(sendLayout.getContext(), R.drawable.salesiq_vector_send, (android.graphics.Color.WHITE)))
            val previewTitle: android.widget.TextView = view.findViewById(R.id.siq_imgpreview_title)
            var typefaceSpan = CustomTypefaceSpan(ChatPreferences.typeface)
            // This is the default title, and both branches below overwrite it.
            var spannableString = SpannableString(previewTitle.getContext().getString(R.string.livechat_messages_sharescreenshot))
            spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            previewTitle.setText(spannableString)
            // Taken once and captured by the send listener, so the share carries the time the
            // preview opened, not the time send was tapped.
            time = ServerClock.getCurrentTime()
            // A null type, or one not starting with "image" such as "application/pdf", gets the
            // generic file icon instead of a decoded preview.
            if (mimetype?.startsWith("image") == true) {
                typefaceSpan = CustomTypefaceSpan(ChatPreferences.typeface)
                spannableString = SpannableString(previewTitle.getContext().getString(R.string.livechat_messages_shareimage))
                spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                previewTitle.setText(spannableString)
                withContext(Dispatchers.IO) {
                    // Loads the preview of the picked image off the main thread
                    val bytes = stream.use { it.readBytes() }
                    // Two separate streams over the same bytes, so decoding the preview cannot use
                    // up the stream that is shared later.
                    shareStream = bytes.inputStream()
                    asyncDrawable = Drawable.createFromStream(bytes.inputStream(), fileName)
                }
                // If decoding fails, the preview stays empty but the file can still be sent.
                asyncDrawable?.let { imagePreview.setImageDrawable(it) }
            } else {
                typefaceSpan = CustomTypefaceSpan(ChatPreferences.typeface)
                spannableString = SpannableString(previewTitle.getContext().getString(R.string.livechat_messages_option_sharefile))
                spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                previewTitle.setText(spannableString)
                imagePreview.setImageDrawable(ContextCompat.getDrawable(imagePreview.getContext(), R.drawable.salesiq_fileicon))
            }
        } catch (e: Throwable) {
            // runCatching keeps a failing close from escaping the catch.
            LiveChatUtil.log(e)
            runCatching { stream.close() }
            return
        }
        try {
            val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
            params.height = ChatPreferences.screenHeight()
            params.width = ChatPreferences.screenWidth()
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION
            // The overlay does not take key focus and lets touches outside its bounds reach the
            // windows below.
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            val activity2 = fragment.getActivity()
            val systemService: Any? = if (activity2 == null) null else activity2.getSystemService("window")
            // With no activity or no manager, the overlay is never added and neither button can be
            // tapped.
            windowManager = systemService as? WindowManager
            // The preview is shown as an overlay on the activity's window
            windowManager?.addView(view, params)
            backButton.setOnClickListener {
                windowManager?.removeViewImmediate(view)
                // Closes the stream held for sharing, which for images is the in-memory copy.
                runCatching { shareStream.close() }
            }
            sendLayout.setOnClickListener {
                // The overlay is removed first so it closes even when the share throws.
                windowManager?.removeViewImmediate(view)
                try {
                    // Passes the stream held for sharing, with the capture time, name, size and
                    // type, and false as the last argument.
                    fragment.lifecycleScope.launch { fragment.shareFileInBackground(destFile, time, shareStream, fileName, size, mimetype, false) }
                } catch (e: Throwable) {
                    LiveChatUtil.log(e)
                }
            }
        } catch (e: Throwable) {
            // Failures while adding the overlay or setting its listeners are only logged.
            LiveChatUtil.log(e)
        }
    }
}
