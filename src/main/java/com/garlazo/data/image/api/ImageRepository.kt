package com.garlazo.data.image.api

import android.net.Uri

/**
 * Interface definition for [com.garlazo.data.image.implementation.DefaultImageRepository]
 */
interface ImageRepository {

    /**
     * Upload an image
     *
     * @param uri uri of the image
     * @param path path to upload the image
     *
     * @return url of the image or an empty string in case of no success
     */
    suspend fun uploadImage(uri: Uri, path: String): String?
}
