/*
 * Small standalone helpers that share no state: a camera-feature check, an HMAC-SHA256 signature
 * string, hex-to-bytes and MD5-to-hex conversions, and a TextView formatter. The formatter splits
 * a wording around the localized terms-and-conditions phrase and rebuilds it with that phrase
 * colored.
 */
package id.lanvira.privypass_liveness.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.widget.TextView

import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_merchant_core.utils.getPreferenceString

import java.math.BigInteger
import java.security.MessageDigest

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun Context.checkCameraHardware(): Boolean {
    return this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
}

/**
 * The MAC is taken over the Base64 text of data, not the raw bytes. Its 32 bytes become 64
 * lowercase hex characters, and those 64 ASCII bytes are Base64-encoded again, so the result is
 * always 88 characters long.
 */
fun createSignature(data: String, key: String): String {
    val encodedHeaderBody = Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)
    val sha256_HMAC = Mac.getInstance("HmacSHA256")
    val secret_key = SecretKeySpec(key.toByteArray(), "HmacSHA256")
    sha256_HMAC.init(secret_key)

    val encodedSignature = sha256_HMAC.doFinal(encodedHeaderBody.toByteArray())
    val strBuffer = StringBuffer()
    for (i in encodedSignature.indices) {
        strBuffer.append(String.format("%02x", encodedSignature[i]))
    }

    return Base64.encodeToString(strBuffer.toString().toByteArray(), Base64.NO_WRAP)
}

fun String.hexStringToByteArray() : ByteArray {
    // Each pair of characters becomes one byte, so "0aff" gives [10, -1] because 255 wraps to -1
    // through toByte(). An odd-length string drops its last character, and a non-hex pair throws
    // NumberFormatException.
    return ByteArray(this.length / 2) { this.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    // The signum 1 keeps the digest positive. toString(16) drops leading zero digits, so padStart
    // restores the full 32 hex characters.
    return BigInteger(1, md.digest(toByteArray())).toString(16).padStart(32, '0')
}

fun TextView.setTnC(context: Context, wording: String, color: String) {
    val partsString = mutableListOf<String>()
    // The elvis operator binds tighter than ==, so a missing preference compares "" and falls to
    // the Indonesian phrase.
    if (context.getPreferenceString("language_active") ?: "" == "english") {
        partsString.addAll(wording.split(context.getString(R.string.tnc_en)))
    } else {
        partsString.addAll(wording.split(context.getString(R.string.tnc_id)))
    }

    // Assigning text replaces any earlier content, and the appends below build on it. If the
    // phrase is absent, split returns the whole wording as the only part, and the phrase is still
    // appended after it.
    val description = SpannableString(partsString[0])
    description.setSpan(StyleSpan(Typeface.NORMAL), 0, description.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = description

    val tnc = SpannableString(if (context.getPreferenceString("language_active") ?: "" == "english") {
        context.getString(R.string.tnc_en)
    } else {
        context.getString(R.string.tnc_id)
    })
    // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
    tnc.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, tnc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    tnc.setSpan(StyleSpan(Typeface.NORMAL), 0, tnc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(tnc)

    // Only the text between the first and second occurrence of the phrase is kept. Anything after
    // a second occurrence is dropped.
    if (partsString.size > 1) {
        val merchantDesc = SpannableString(partsString[1])
        merchantDesc.setSpan(StyleSpan(Typeface.NORMAL), 0, merchantDesc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(merchantDesc)
    }
}
