/*
 * Loads a URL or other Glide-accepted source into this ImageView as a circle-cropped drawable.
 */
package com.garlazo.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.loadImage(url: Any?) {
    Glide.with(this.context)
        .`as`(Drawable::class.java)
        .load(url)
        .circleCrop()
        .into(this)
}
