package com.garlazo.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.garlazo.activities.card.preview.LayoutToImageHandler
import com.garlazo.utils.ImageUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File

/**
 * Continuation run once a layout has been saved as an image file: shares the image with [message]
 * the way [LayoutToImageHandler] shares a card (to [packageName] and [phone]'s chat when
 * [whatsappShare], as an Instagram story when [instagramShare], else through the chooser). With a
 * [callback], the chooser reports the picked app to it. Nothing is shared when no file was saved.
 */
class ShareLayoutImage @JvmOverloads constructor(
    private val message: String?,
    private val context: Context?,
    private val packageName: String?,
    private val phone: String?,
    private val whatsappShare: Boolean,
    private val instagramShare: Boolean,
    private val callback: PendingIntent? = null,
) : Continuation<File?, Any?> {

    constructor(message: String?, context: Context?, callback: PendingIntent?) :
        this(message, context, null, null, false, false, callback)

    constructor(
        message: String?, context: Context?, packageName: String?, phone: String?,
        whatsappShare: Boolean, callback: PendingIntent?, instagramShare: Boolean
    ) : this(message, context, packageName, phone, whatsappShare, instagramShare, callback)

    override fun then(task: Task<File?>): Any? {
        val file = task.result ?: return null
        val uri = ImageUtils.getUriForFile(file)
        if (callback != null) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_TEXT, message)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context?.startActivity(Intent.createChooser(send, null, callback.intentSender))
        } else {
            LayoutToImageHandler(context as Activity, packageName, phone, whatsappShare, instagramShare)
                .shareLayoutImage(packageName, uri, message, phone, whatsappShare, instagramShare)
        }
        return null
    }
}
