/*
 * Image helpers for uploads: validateUpload checks a file against size limits and, for images,
 * pixel limits, logging each failure and returning the error kind, which getValidationErrorMessage
 * turns into text using formatFileSize. compressImage and resizeImageFile shrink images, and
 * resizeImageFile rewrites the file in place as JPEG. getFileType classifies files by extension
 * and decides whether the resolution checks run. writeTextToOutputFile appends to the shared
 * outputFile, which callers must set first, or the call does nothing.
 */
package com.garlazo.lib.webview.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.os.Build
import androidx.core.net.toUri
import com.garlazo.lib.webview.R
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.QualityConstraint
import id.zelory.compressor.constraint.ResolutionConstraint
import id.zelory.compressor.constraint.SizeConstraint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object ImageUtils {

    // File that writeTextToOutputFile appends to
    internal var outputFile: File? = null

    /**
     * Blocks the calling thread until the suspending Compressor call on the IO dispatcher
     * finishes, then returns the compressed file. The resolution constraint is added only when
     * both width and height are non-null.
     */
    fun compressImage(
        context: Context,
        file: File,
        sizeLimit: Long,
        imageQuality: Int,
        widthResolution: Int?,
        heightResolution: Int?
    ): File = runBlocking(Dispatchers.IO) {
        Compressor.compress(context, file) {
            constraint(QualityConstraint(imageQuality))
            constraint(SizeConstraint(sizeLimit, 10, 10))
            widthResolution?.let {
                heightResolution?.let {
                    constraint(ResolutionConstraint(widthResolution, heightResolution))
                }
            }
        }
    }

    /**
     * Scales the image so neither side exceeds maxSize, keeping the aspect ratio, applies the EXIF
     * rotation, then overwrites the same path as a JPEG at quality 100. It returns without writing
     * if the full decode fails or runs out of memory.
     */
    fun resizeImageFile(maxSize: Float, pathToFile: String) {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true

        }
        // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
        // outHeight.
        var bitmap = BitmapFactory.decodeFile(pathToFile, options)

        var destHeight = options.outHeight
        var destWidth = options.outWidth

        val bitmapRatio: Float = options.outWidth.toFloat() / options.outHeight.toFloat()

        val maxRatio = maxSize / maxSize

        if (destHeight > maxSize || destWidth > maxSize) {
            // Example with maxSize 1000 and a 4000x3000 image: the ratio 1.33 takes the second
            // branch, giving height 1000 / 4000 * 3000 = 750 and width 1000. Images already within
            // maxSize keep their size.
            if (bitmapRatio < maxRatio) {
                destWidth = (maxSize / destHeight * destWidth).toInt()
                destHeight = maxSize.toInt()
            } else if (bitmapRatio > maxRatio) {
                destHeight = (maxSize / destWidth * destHeight).toInt()
                destWidth = maxSize.toInt()
            } else {
                destHeight = maxSize.toInt()
                destWidth = maxSize.toInt()
            }
        }

        options.inJustDecodeBounds = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            // Decodes at full resolution with no sampling; an OutOfMemoryError leaves bitmap null,
            // so the method returns below.
            bitmap = BitmapFactory.decodeFile(pathToFile, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        if (bitmap == null) return

        var newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)

        val ratioX = destWidth.toFloat() / options.outWidth
        val ratioY = destHeight.toFloat() / options.outHeight
        val middleX = destWidth.toFloat() / 2.0f
        val middleY = destHeight.toFloat() / 2.0f
        // Scaling about the canvas centre while the full bitmap is drawn centred on it maps the
        // source onto exactly destWidth by destHeight.
        val scaleMatrix = Matrix().apply {
            setScale(ratioX, ratioY, middleX, middleY)
        }
        val canvas = Canvas(newBitmap)
        canvas.apply {
            setMatrix(scaleMatrix)
            drawBitmap(bitmap, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        try {
            val exifInterface = ExifInterface(pathToFile)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            Matrix().apply {
                // EXIF orientations 3, 6 and 8 mean rotate 180, 90 and 270 degrees. Any other
                // value leaves an identity matrix, so the copy is unchanged. A 90 or 270 degree
                // rotation swaps the output width and height.
                when (orientation) {
                    3 -> postRotate(180f)
                    6 -> postRotate(90f)
                    8 -> postRotate(270f)
                }
            }.run {
                newBitmap = Bitmap.createBitmap(
                    newBitmap,
                    0,
                    0,
                    newBitmap.width,
                    newBitmap.height,
                    this,
                    true
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Opening the stream truncates the original file at pathToFile, which is then refilled
        // with the JPEG.
        var outstream: FileOutputStream? = null
        try {
            outstream = FileOutputStream(pathToFile)
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            outstream?.close()
        }
    }

    fun formatFileSize(context: Context, fileSize: Long): String {
        // Under 1 MiB the size shows as whole KB, truncated: 1536 bytes gives 1. A multiple of
        // 1 MiB shows whole MB. Otherwise it shows one decimal in the default locale:
        // 1572865 gives 1.5.
        return if (fileSize < 1024 * 1024) {
            context.getString(R.string.fileSizeKB, (fileSize / 1024f).toInt())
        } else if (fileSize % (1024 * 1024) == 0L) {
            context.getString(R.string.fileSizeMB, (fileSize / 1024f / 1024f).toInt())
        } else {
            context.getString(R.string.fileSizeMB2, String.format("%.1f", fileSize / 1024f / 1024f))
        }
    }

    fun getFileType(file: File): String {
        // Takes the text after the last dot, lowercased; a leading or trailing dot gives no
        // extension. For example, "photo.JPG" gives "jpg" and IMAGE, while ".png" and "file." give
        // NONE.
        val fileExt = file.name.let {
            val lastIndexOfExt = it.lastIndexOf('.')
            if((lastIndexOfExt > 0) && (lastIndexOfExt < (it.length - 1))) {
                it.substring(lastIndexOfExt+1).lowercase(Locale.ROOT)
            } else null
        }
        return when (fileExt) {
            "pdf", "PDF" -> "PDF"
            "jpg", "png", "gif", "jpeg" -> "IMAGE"
            else -> "NONE"
        }
    }

    // Looks up the first resolution configured for the current SDK level or a later one
    internal fun HashMap<Int, Resolution>?.findResolutionForSdk(): Resolution? {
        var res: Resolution? = null

        // Scans from SDK_INT up to 39 and returns the first entry found, so on SDK 33 with keys 30
        // and 35 it returns the entry for 35. A null map or an SDK_INT of 40 or more gives null.
        for (i in Build.VERSION.SDK_INT until 40) {
            res = this?.get(i)
            if (res != null) {
                break
            }
        }
        return res
    }

    /**
     * Maps an error kind to a localized message that uses the configured limit. Size errors give
     * null when their limit is unset, and a null error gives null.
     */
    fun getValidationErrorMessage(context: Context, validationError: UploadValidationError?,
                                  validation: UploadsValidation?): String? {
        return when (validationError) {
            UploadValidationError.MAX_SIZE_EXCEEDED -> {
                validation?.maxFileSize?.toLong()?.let { context.getString(R.string.maxFileSize, formatFileSize(context, it)) }
            }
            UploadValidationError.MIN_SIZE_NOT_MET -> {
                validation?.minFileSize?.toLong()?.let { context.getString(R.string.minFileSize, formatFileSize(context, it)) }
            }
            UploadValidationError.MAX_RESOLUTION_EXCEEDED -> {
                validation?.maxImageResolution.let { context.getString(R.string.maxImageResolution, it?.width, it?.height) }
            }
            UploadValidationError.MIN_RESOLUTION_NOT_MET -> {
                validation?.minImageResolution.let { context.getString(R.string.minImageResolution, it?.width, it?.height) }
            }
            else -> null
        }
    }

    /**
     * Runs the checks in a fixed order: max size, min size, then max and min resolution for IMAGE
     * files only. It stops at the first failure, which is logged as an analytics event and
     * broadcast as an exception before being returned. Null means every configured check passed or
     * none were set.
     */
    fun validateUpload(activity: Activity, file: File, validation: UploadsValidation?, useCase: String?): UploadValidationError? {

        val analyticsMap = mutableMapOf<String, Any?>(
            "use_case" to useCase
        )

        validation?.maxFileSize?.toLong()?.let {
            if (file.length() > it) {
                analyticsMap["error_type"] = UploadValidationError.MAX_SIZE_EXCEEDED
                AnalyticsUtil.sendLogEvent(activity,"validation_error", analyticsMap.toJsonString())
                Utils.broadcastLogException(activity, Exception("${UploadValidationError.MAX_SIZE_EXCEEDED} in $useCase"))
                return UploadValidationError.MAX_SIZE_EXCEEDED
            }
        }

        validation?.minFileSize?.toLong()?.let {
            if (file.length() < it) {
                analyticsMap["error_type"] = UploadValidationError.MIN_SIZE_NOT_MET
                AnalyticsUtil.sendLogEvent(activity,"validation_error", analyticsMap.toJsonString())
                Utils.broadcastLogException(activity, Exception("${UploadValidationError.MIN_SIZE_NOT_MET} in $useCase"))
                return UploadValidationError.MIN_SIZE_NOT_MET
            }
        }

        if (getFileType(file) == "IMAGE") {
            val uri = file.toUri()
            val imageStream = activity.contentResolver.openInputStream(uri)

            val options: BitmapFactory.Options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The bounds-only decode reads the header without allocating pixels, and use closes
            // the stream afterwards.
            imageStream.use { BitmapFactory.decodeStream(it, null, options) }

            val res = Resolution(options.outWidth, options.outHeight)
            validation?.maxImageResolution?.let {
                // Either side over its limit fails, with no allowance for rotation: a 1080x1920
                // image checked against a 1920x1080 maximum fails on height.
                if (res.height > it.height || res.width > it.width) {
                    analyticsMap["error_type"] = UploadValidationError.MAX_RESOLUTION_EXCEEDED
                    AnalyticsUtil.sendLogEvent(activity,"validation_error", analyticsMap.toJsonString())
                    Utils.broadcastLogException(activity, Exception("${UploadValidationError.MAX_RESOLUTION_EXCEEDED} in $useCase"))
                    return UploadValidationError.MAX_RESOLUTION_EXCEEDED
                }
            }

            validation?.minImageResolution?.let {
                if (res.height < it.height || res.width < it.width) {
                    analyticsMap["error_type"] = UploadValidationError.MIN_RESOLUTION_NOT_MET
                    AnalyticsUtil.sendLogEvent(activity,"validation_error", analyticsMap.toJsonString())
                    Utils.broadcastLogException(activity, Exception("${UploadValidationError.MIN_RESOLUTION_NOT_MET} in $useCase"))
                    return UploadValidationError.MIN_RESOLUTION_NOT_MET
                }
            }

        }

        return null
    }

    internal fun writeTextToOutputFile(resolver: ContentResolver, text: String) {
        // Returns quietly when outputFile is unset or the descriptor is null. Mode "wa" appends,
        // so each call adds text after earlier content, and I/O errors are only printed.
        val uriWrite = outputFile?.toUri() ?: return
        return try {
            val pfd = resolver.openFileDescriptor(uriWrite, "wa") ?: return
            pfd.use {
                FileOutputStream(it.fileDescriptor).use { fileOutputStream ->
                    fileOutputStream.write(text.toByteArray())
                }
            }
        }catch (e: FileNotFoundException){
            e.printStackTrace()
        }catch (e: IOException){
            e.printStackTrace()
        }
    }

    /**
     * Failure kinds returned by validateUpload, one per check, and turned into text by
     * getValidationErrorMessage.
     */
    enum class UploadValidationError {
        MAX_SIZE_EXCEEDED,
        MIN_SIZE_NOT_MET,
        MAX_RESOLUTION_EXCEEDED,
        MIN_RESOLUTION_NOT_MET
    }
}
