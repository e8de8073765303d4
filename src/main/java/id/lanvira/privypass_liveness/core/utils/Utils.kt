/*
 * Static-style helpers on a companion object that keep no state between calls. They turn a
 * Retrofit HTTP error into a readable message, check a hex color string and produce a seconds
 * timestamp. They also load an image file upright and encode an upright image as compressed Base64
 * JPEG. Both image helpers read the file twice, once for pixels and once for EXIF tags, and rotate
 * through the shared rotateBitmap extension.
 */
package id.lanvira.privypass_liveness.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Base64
import com.google.gson.Gson
import id.lanvira.privypass_merchant_core.model.BaseResponse
import id.lanvira.privypass_merchant_core.utils.rotateBitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import retrofit2.HttpException

class Utils {

    companion object {
        /**
         * Tries to parse the error body as BaseResponse JSON. Any exception during parsing gives
         * null, so the result falls back to the HTTP status message. That fallback is also used
         * when the parsed message is null.
         */
        fun convertErrorHttpException(error: HttpException): String {
            val gson = Gson()
            val bodyError: BaseResponse<*>? = try {
                gson.fromJson(
                    error.response()?.errorBody()?.charStream(),
                    BaseResponse::class.java
                )
            } catch (e: Exception) {
                null
            }
            return bodyError?.message ?: error.message()
        }

        fun loadImageLocal(path: String): Bitmap {
            val imageFile = File(path)
            val myBitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            val ei = ExifInterface(path)
            // Only the three plain rotation values change the image; mirrored orientations and a
            // missing tag (read as ORIENTATION_UNDEFINED) return the bitmap as decoded.
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            var rotatedBitmap: Bitmap
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = myBitmap.rotateBitmap(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = myBitmap.rotateBitmap(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = myBitmap.rotateBitmap(270f)
                else -> rotatedBitmap = myBitmap
            }
            return rotatedBitmap
        }

        fun getEncoded64ImageHighQuality(path: String): String {
            val bm = BitmapFactory.decodeFile(path)
            val baos = ByteArrayOutputStream()
            if (bm != null) {
                val ei = ExifInterface(path)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                val angle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
                // A file tagged ROTATE_90 is turned 90 degrees, then compressed as JPEG at quality
                // 20 of 100; NO_WRAP keeps the Base64 text free of line breaks.
                bm.rotateBitmap(angle).compress(Bitmap.CompressFormat.JPEG, 20, baos)
                return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            } else {
                // A file BitmapFactory cannot decode gives an empty string instead of an
                // exception.
                return ""
            }
        }

        fun getTimestamp(): String {
            // Whole seconds since the epoch, truncated by integer division: 12345 ms gives "12".
            return "${System.currentTimeMillis() / 1000}"
        }

        fun checkHexColor(input: String): Boolean {
            // matches() needs the whole input to fit, so only '#' followed by 3, 6 or 8 lowercase
            // hex digits passes: "#a1b" is true, "#A1B" and "a1b" are false.
            val matchColorPattern = Pattern
                .compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})")
            val matchColorNo = matchColorPattern.matcher(input)
            return matchColorNo.matches()
        }
    }
}
