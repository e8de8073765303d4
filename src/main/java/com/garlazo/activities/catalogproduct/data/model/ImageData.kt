/*
 * Gson model wrapping a single image URL read from the imageUrl key.
 */
package com.garlazo.activities.catalogproduct.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageData(@SerializedName("imageUrl") val imageUrl: String)
