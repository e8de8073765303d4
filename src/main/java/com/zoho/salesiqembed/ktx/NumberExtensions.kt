/*
 * Converts dp and sp sizes to pixels, always reading the system-wide display metrics rather than
 * any context's resources. The Float and Int versions share the same formulas; the Int-returning
 * ones drop the fraction.
 */
package com.zoho.salesiqembed.ktx

import android.content.res.Resources
import android.util.TypedValue

inline val Number.dp: Dp get() = Dp(this)
inline val Number.sp: Sp get() = Sp(this)
/**
 * applyDimension scales by the font-scaled density, then toInt truncates, so 10.3f at a factor of
 * 2.0 gives 20.6, returned as 20.
 */
fun Float.toSp():Int{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}
fun Float.toSpFloat():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
}
/**
 * Multiplies by density and truncates, so 3.3f at density 2.0 gives 6.6, returned as 6.
 */
fun Float.dpToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.dpToPxFloat(): Float =
    this * Resources.getSystem().displayMetrics.density

fun Int.dpToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.dpToPxFloat(): Float =
    this * Resources.getSystem().displayMetrics.density

fun Int.toSp():Int{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}


fun Int.toSpFloat():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}
