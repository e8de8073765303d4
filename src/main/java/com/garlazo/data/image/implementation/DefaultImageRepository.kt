/*
 * Uploads the image behind a Uri on the IO dispatcher. It decodes the Uri to a bitmap with the
 * application context, then hands the bitmap to ImageFirebase under the given path.
 */
package com.garlazo.data.image.implementation

import android.content.Context
import android.net.Uri
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.utils.toBitmap
import com.garlazo.data.image.api.ImageRepository
import com.garlazo.data.image.implementation.firebase.api.ImageFirebase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DefaultImageRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageFirebase: ImageFirebase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ImageRepository {

    override suspend fun uploadImage(uri: Uri, path: String): String? = withContext(ioDispatcher) {
        // Starting from an empty string means that a failure in decoding, uploading or the cast
        // leaves "" as the result. Null comes back only if the upload itself yields null.
        var downloadUrl: String? = ""
        try {
            downloadUrl = imageFirebase.uploadBitmap(uri.toBitmap(context), path) as String?
        } catch (e: Exception) {
            // a failed upload yields an empty string
        }
        return@withContext downloadUrl
    }
}
