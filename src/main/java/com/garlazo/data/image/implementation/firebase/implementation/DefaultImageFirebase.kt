/*
 * Compresses a bitmap to JPEG, writes the bytes to Firebase Storage at the given child path, then
 * requests the stored file's download URL. The callback-based upload and URL tasks are bridged
 * into one suspending call. It resumes with the URL string once both tasks succeed, and with the
 * failing task's exception otherwise.
 */
package com.garlazo.data.image.implementation.firebase.implementation

import android.graphics.Bitmap
import com.garlazo.data.image.implementation.firebase.api.ImageFirebase
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlin.coroutines.resumeWithException

class DefaultImageFirebase @Inject constructor(
) : ImageFirebase {



    override suspend fun uploadBitmap(bitmap: Bitmap, path: String): Any? =
        suspendCancellableCoroutine { continuation ->
            val outputStream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting. The whole encoded image is held in memory
            // as a byte array before upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val data = outputStream.toByteArray()
            val storageReference = FirebaseStorage.getInstance().reference.child(path)

            val uploadTask = storageReference.putBytes(data)
            uploadTask.addOnFailureListener(
                OnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
            )
            uploadTask.addOnSuccessListener(
                OnSuccessListener { taskSnapshot ->
                    // the download url is resolved after the upload succeeds
                    val urlTask =
                        taskSnapshot.metadata?.reference?.downloadUrl
                    // If the snapshot has no metadata or reference, the elvis branch fails the
                    // coroutine with IllegalStateException instead of leaving it suspended
                    // forever.
                    urlTask?.addOnSuccessListener { uri ->
                        continuation.resume(uri.toString(), null)
                    }?.addOnFailureListener { exception ->
                        continuation.resumeWithException(exception)
                    } ?: continuation.resumeWithException(
                        IllegalStateException("Upload snapshot has no storage reference")
                    )
                }
            )
        }
}
