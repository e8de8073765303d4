/*
 * Android extension helpers: string and boolean values in one private shared preferences file
 * named "preference", a network check, Glide loading, bitmap rotation, hex encoding and view
 * visibility. Java callers reach them through the ExtensionKt class.
 */
@file:JvmName("ExtensionKt")

package id.lanvira.privypass_merchant_core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions


/**
 * A missing key returns the supplied empty default rather than null.
 */
fun Context.getPreferenceString(key: String): String? =
        getSharedPreferences("preference", Context.MODE_PRIVATE).getString(key, "")

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connectivityManager != null) {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // False when no network is active, since activeNetworkInfo is then null, or when the
        // active one is not connected.
        return activeNetwork?.isConnected == true
    }
    return false
}

fun ImageView.loadImage(drawable: Drawable?) {
    // Disk caching is off, so nothing from this load is written to Glide's disk cache.
    Glide.with(this).asDrawable().load(drawable).apply(
            RequestOptions.diskCacheStrategyOf(
                    DiskCacheStrategy.NONE
            )
    ).into(this)
}

fun Bitmap.rotateBitmap(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    val rotatedBitmap =
            Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    return rotatedBitmap
}

fun Context.savePreference(key: String, value: String) {
    val sharedPreferences = getSharedPreferences("preference", Context.MODE_PRIVATE)
    sharedPreferences.edit().apply {
        putString(key, value)
        apply()
    }
}

/** Same "preference" file as savePreference, for a flag. */
fun Context.saveBooleanPref(key: String, value: Boolean) {
    getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}

fun ByteArray.toHex(): String {
    // Masking with 0xff makes negative bytes positive and padStart keeps two digits, so byte -1
    // gives "ff" and 10 gives "0a".
    return joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.`show`() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
