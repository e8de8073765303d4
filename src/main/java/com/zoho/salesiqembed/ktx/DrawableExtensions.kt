/*
 * Tints a drawable with one SRC_IN color, logging failures instead of throwing, and returns the
 * same nullable instance.
 */
package com.zoho.salesiqembed.ktx

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import com.zoho.livechat.android.utils.LiveChatUtil

fun Drawable?.changeColor(newColor: Int): Drawable? {
    runCatching {
        this?.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
    }.onFailure { LiveChatUtil.log(it) }
    return this
}
