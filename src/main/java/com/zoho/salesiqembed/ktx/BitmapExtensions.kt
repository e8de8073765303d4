/*
 * Converts bitmaps to blurred copies, to JPEG-based Base64 text and to PNG bytes, and decodes
 * Base64 text back into a bitmap. Blurring takes its RenderScript context from the Application
 * held by MobilistenInitProvider and returns null when there is none. The Base64String wrapper
 * carries encoded text between toBase64String and toBitmap.
 */
package com.zoho.salesiqembed.ktx

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.io.ByteArrayOutputStream

fun String.asBase64String() = Base64String(this)

/**
 * Returns null when the provider has no Application or the receiver is null; otherwise the result
 * is a blurred copy.
 */
fun Bitmap?.applyBlur(radius: Int): Bitmap? {
    return MobilistenInitProvider.application()?.let {
        this.renderScriptBlur(it, radius.toFloat())
    }
}

private fun Bitmap?.renderScriptBlur(context: Context, radius: Float): Bitmap? {

    if (this == null) return null

    // Blurs a mutable ARGB_8888 copy so the result can be written back while the caller's bitmap
    // stays unchanged.
    val blurredBitmap =
        this.copy(Bitmap.Config.ARGB_8888, true)

    // Initialize RenderScript.
    val renderScript = RenderScript.create(context)

    // Allocate memory for Renderscript to work with.
    val input = Allocation.createFromBitmap(
        renderScript,
        blurredBitmap,
        Allocation.MipmapControl.MIPMAP_FULL,
        Allocation.USAGE_SHARED
    )
    val output = Allocation.createTyped(renderScript, input.type)


    // The intrinsic blur accepts only radii in (0, 25], so 30 becomes 25 and 0 becomes 1.
    val clippedRadius = when {
        radius < 1f -> 1f
        radius > 25f -> 25f
        else -> radius
    }

    val script =
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    script.setInput(input)
    script.setRadius(clippedRadius)
    script.forEach(output)
    output.copyTo(blurredBitmap)

    // Release memory.
    renderScript?.destroy()
    input.destroy()
    output.destroy()
    return blurredBitmap
}

fun Bitmap.toBase64String(): Base64String? {
    val baos: ByteArrayOutputStream = ByteArrayOutputStream()
    // JPEG at quality 100 still drops alpha, so transparency is lost when the text is decoded
    // again with toBitmap.
    this.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val byteArray: ByteArray = baos.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)?.asBase64String()
}

fun Base64String.toBitmap(): Bitmap? {
    // Falls back to URL-safe decoding when the default decoding fails or yields no bitmap
    return kotlin.runCatching {
        Base64.decode(this.value, Base64.DEFAULT)?.let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }
    }.getOrNull() ?: Base64.decode(this.value, Base64.URL_SAFE).let {
        BitmapFactory.decodeByteArray(it, 0, it?.size ?: 0)
    }
}

fun Bitmap.toByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    // PNG is lossless and keeps alpha; the quality argument has no effect for this format.
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return baos.toByteArray()
}
