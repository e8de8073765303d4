/*
 * Prepares a captured photo for a liveliness check, uploads it and reports the outcome through
 * LiveData. uploadImage runs in viewModelScope and first calls compressImage. That decodes the
 * source file, rotates it upright from its EXIF orientation and rewrites it as a JPEG under a size
 * limit into the given target file. The file and the product id are then sent as a multipart
 * request through UploadPhotoUseCase. The response is mapped to a DetailEvent on
 * livelinessLiveData, which observers read through observeLivelinessDetail.
 */
package com.garlazo.activities.livelinesscheck

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.restclient.RestClient
import com.garlazo.domain.liveliness.UploadPhotoUseCase
import com.garlazo.los.model.LivelinessResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class CameraLivelinessViewModel @Inject constructor(private val uploadPhotoUseCase: UploadPhotoUseCase) : BaseViewModel() {
    private val livelinessLiveData: MutableLiveData<DetailEvent> = MutableLiveData()
    val observeLivelinessDetail: LiveData<DetailEvent> get() = livelinessLiveData

    /**
     * Returns null when the source cannot be decoded, leaving the target file untouched; otherwise
     * returns fileConverted whether or not the final write succeeds.
     */
    private fun compressImage(fileToChange: File?, fileConverted: File): File? {
        var f: File? = null
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val orientation: Int
        var bitmap: Bitmap? = null
        try {
            // Decoding failures, including a null or unreadable source, are recorded to
            // Crashlytics and leave bitmap null.
            bitmap =
                FileInputStream(fileToChange).use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (bitmap != null) {
            var exif: ExifInterface? = null
            if (fileToChange != null) {
                // The File constructor of ExifInterface exists only from Android Q, so older
                // versions open the file by path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    exif = ExifInterface(fileToChange)
                } else {
                    exif = ExifInterface(fileToChange.absolutePath)
                }
                orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                var rotate = 0f
                // Only the three pure rotations are handled; any other orientation value,
                // including mirrored ones, leaves rotate at 0 and the bitmap is copied unrotated.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270f
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180f
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90f
                }
                val matrix = Matrix()
                matrix.postRotate(rotate)
                // For 90 and 270 degrees the copy has width and height swapped, and filter true
                // smooths the resampling.
                bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width,
                    bitmap.height, matrix, true
                )
            }
            f = fileConverted
            // Any earlier file at the target path is removed before the new JPEG is written.
            if (f.exists()) f.delete()
            val out = ByteArrayOutputStream()
            var compressImgDimension = 105
            var streamLength = 800000
            // Quality starts at 100 and drops by 5 until the JPEG is under 800000 bytes or quality
            // 5 has been tried; for example 1,200,000 bytes at 100, 900,000 at 95 and 700,000 at
            // 90 stops at quality 90.
            while (streamLength >= 800000 && compressImgDimension > 5) {
                try {
                    out.flush()
                    // Resetting discards the previous attempt, so only the latest encoding is
                    // measured and later written.
                    out.reset()
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                compressImgDimension -= 5
                bitmap?.compress(Bitmap.CompressFormat.JPEG, compressImgDimension, out)
                val byteArray = out.toByteArray()
                streamLength = byteArray.size
            }
            try {
                val fos = FileOutputStream(f)
                // The last attempt is written even if it is still 800000 bytes or more at quality
                // 5.
                fos.write(out.toByteArray())
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return f
    }


    fun uploadImage(
        productId: String,
        file: File?,
        compressFile: File
    ): Job  = viewModelScope.launch {
        // If compression yields no file, the coroutine ends without posting any event.
        val tempFile = compressImage(file, compressFile) ?: return@launch
        val requestFile = tempFile.asRequestBody("image/octet-stream".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", tempFile.name, requestFile)
        val productIdBody = productId.toRequestBody("text/plain".toMediaTypeOrNull())
        // Any response type other than success or error falls to the empty branch and posts
        // nothing.
        when (val response = uploadPhotoUseCase.uploadPhoto(
            RestClient.onApiHost("https://api-v4.ledgerly.example/los/api/accounts/data/kyc-liveliness"),
            productIdBody,
            body
        )) {
            is ApiSuccessResponse -> {
                // A null body is reported the same way as a server error.
                val resp = response.body as LivelinessResponse?
                if (resp != null) {
                    // setValue can be called directly because viewModelScope resumes on the main
                    // thread after the upload call.
                    livelinessLiveData.setValue(DetailEvent.ApiSuccess(resp))
                } else {
                    livelinessLiveData.setValue(DetailEvent.ApiError(true))
                }
            }
            is ApiErrorResponse -> {
                livelinessLiveData.setValue(DetailEvent.ApiError(true))
            }
            else -> {}
        }
    }


    sealed class DetailEvent {
        data class ApiSuccess(val response: LivelinessResponse) : DetailEvent()
        /**
         * Every error posted by this view model sets isServerError to true.
         */
        data class ApiError(val isServerError: Boolean) : DetailEvent()
    }
}
