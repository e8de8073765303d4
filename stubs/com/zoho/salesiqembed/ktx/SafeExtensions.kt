// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.ktx null-safe and view extensions that the repo's ktx files do not hold (chat SDK, not served).
package com.zoho.salesiqembed.ktx

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Int?.isGreaterThan(other: Int): Boolean = this != null && this > other

/** A number, or a string holding one, as an Int; anything else gives [default]. */
fun Any?.toIntOr(default: Int): Int = when (this) {
    is Number -> toInt()
    is String -> trim().toIntOrNull() ?: trim().toDoubleOrNull()?.toInt() ?: default
    else -> default
}

fun Any?.toIntOrZero(): Int = toIntOr(0)

fun Any?.toLongOrZero(): Long = when (this) {
    is Number -> toLong()
    is String -> trim().toLongOrNull() ?: trim().toDoubleOrNull()?.toLong() ?: 0L
    else -> 0L
}

fun JsonElement?.asJsonObjectSafe(): JsonObject? = if (this != null && isJsonObject) asJsonObject else null

fun JsonElement?.asJsonArraySafe(): JsonArray? = if (this != null && isJsonArray) asJsonArray else null

fun JsonElement?.asStringSafe(): String? =
    if (this != null && isJsonPrimitive) runCatching { asString }.getOrNull() else null

/** Gson's fromJson, giving null instead of throwing on bad input. */
fun <T> Gson.fromJsonSafe(json: String?, classOfT: Class<T>): T? =
    runCatching { fromJson(json, classOfT) }.getOrNull()

fun <T> Gson.fromJsonSafe(json: String?, typeOfT: Type): T? =
    runCatching { fromJson<T>(json, typeOfT) }.getOrNull()

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun Context.getColorAttribute(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

fun Context.vibrateOneShot(milliseconds: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
