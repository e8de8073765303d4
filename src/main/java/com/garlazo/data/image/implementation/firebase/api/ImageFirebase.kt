package com.garlazo.data.image.implementation.firebase.api

import android.graphics.Bitmap

/**
 * Interface definition for [com.garlazo.data.image.implementation.firebase.implementation.DefaultImageFirebase]
 */
interface ImageFirebase {

    /**
     * Upload an image to firebase
     *
     * @param bitmap image to be uploaded
     * @param path path to upload the image
     *
     * @return url of the image; fails with the upload's exception in case of no success
     */
    suspend fun uploadBitmap(bitmap: Bitmap, path: String): Any?
}
