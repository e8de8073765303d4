/*
 * Decodes the image behind a content URI into a Bitmap, choosing the decoder by Android version.
 */
package com.garlazo.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.IOException

@Throws(IOException::class)
fun Uri.toBitmap(context: Context): Bitmap {
    // Android Q (API 29) and newer use ImageDecoder, while older versions use MediaStore's
    // getBitmap; decoding failures propagate as IOException.
    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source)
    } else {
        MediaStore.Images.Media.getBitmap(context.contentResolver, this)
    }
    return bitmap!!
}
