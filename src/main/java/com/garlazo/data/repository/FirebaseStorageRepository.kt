/*
 * Compresses bitmaps to JPEG and uploads them to Firebase Storage under paths built from the user,
 * business and customer ids, then returns the object's download URL as a string. The three suspend
 * uploads await the upload and then the URL request in sequence. The callback variant chains the
 * same two steps as Tasks and reports through the callback. Failures are recorded to Crashlytics
 * and surface as a null result.
 */
package com.garlazo.data.repository

import android.graphics.Bitmap
import kotlinx.coroutines.tasks.await
import com.garlazo.utils.recordException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirebaseStorageRepository {

    /**
     * Returns null at once for a null bitmap; for user "u1" and business "b2" it writes
     * business_logo/u1/b2.jpg, replacing any earlier logo at that path.
     */
    suspend fun uploadBusinessLogo(image: Bitmap?,userId: String,businessId:String) : String? {
        if (image == null){
            return null
        }
        return try {
            val storageRef: StorageReference = FirebaseStorage.getInstance().reference.child("business_logo/$userId/$businessId.jpg")
            val profilePictureData = compressAsByteArray(image)
            storageRef.putBytes(profilePictureData).await()
            // The URL is requested only after putBytes has completed, so the object already
            // exists.
            val uri = storageRef.downloadUrl.await()
            uri.toString()
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    fun uploadCustomerImageWithTask(
        image: Bitmap?,
        userId: String,
        businessId: String,
        customerId: String,
        callback: (String?) -> Unit
    ) {
        // Starts a new scope that no caller lifecycle cancels; the result arrives only through the
        // callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (image == null) {
                    callback(null)
                    return@launch
                }
                val storageRef: StorageReference = FirebaseStorage.getInstance().reference
                    .child("customer_profile/$userId/$businessId/$customerId.jpg")
                val profilePictureData = compressAsByteArray(image)
                // Rethrowing the upload's exception fails the chained task, so the completion
                // listener sees an unsuccessful task and calls back with null.
                storageRef.putBytes(profilePictureData).continueWithTask {
                    if (!it.isSuccessful) {
                        it.exception?.let { it1 ->
                            it1.recordException()
                        }
                        throw it.exception ?: IllegalStateException("Upload did not complete")
                    }
                    storageRef.downloadUrl
                }.addOnCompleteListener {
                    if (it.isSuccessful) {
                        val downUri = it.result
                        callback(downUri.toString())
                    } else {
                        callback(null)
                    }
                }
            } catch (ex: Exception) {
                // Catches errors thrown before the task chain is attached; the callback is not
                // invoked on this path.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Writes to the same customer_profile path as the callback variant, but suspends and returns
     * the URL directly.
     */
    suspend fun uploadCustomerPicture(
        image: Bitmap?,
        userId: String,
        businessId: String,
        customerId: String,
    ): String? {
        if (image == null) {
            return null
        }

        return try {
            val storageRef: StorageReference = FirebaseStorage.getInstance().reference
                .child("customer_profile/$userId/$businessId/$customerId.jpg")
            val profilePictureData = compressAsByteArray(image)
            storageRef.putBytes(profilePictureData).await()
            val uri = storageRef.downloadUrl.await()
            uri.toString()
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }


    /**
     * Unlike the other uploads, the bitmap is non-null here, so there is no early null return.
     */
    suspend fun uploadProfilePicture(
        image: Bitmap,
        userId: String,
        businessId: String
    ): String? {
        return try {
            val storageRef: StorageReference = FirebaseStorage.getInstance().reference.child("profile/$userId/$businessId.jpg")
            val profilePictureData = compressAsByteArray(image)
            storageRef.putBytes(profilePictureData).await()
            val uri = storageRef.downloadUrl.await()
            uri.toString()
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Compression runs on the IO dispatcher, so callers on the main thread do not encode the JPEG
     * themselves.
     */
    private suspend fun compressAsByteArray(image: Bitmap): ByteArray  = withContext(Dispatchers.IO){
        val bytes = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, COMPRESS_RATE, bytes)
        bytes.toByteArray()
    }

    companion object{
        /**
         * JPEG quality on Bitmap.compress's 0–100 scale.
         */
        private const val COMPRESS_RATE = 45
    }


}
