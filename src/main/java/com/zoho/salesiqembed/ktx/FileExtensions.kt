/*
 * Creates and deletes files only where the canonical path contains Mobilisten, logging any error
 * and reporting failure as false.
 */
package com.zoho.salesiqembed.ktx

import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File

fun File.createNewSafe(): Boolean {
    var value = false

    try {
        // Any other path returns false without touching the disk; an IOException from
        // canonicalPath is caught as well.
        if (this.canonicalPath.contains("Mobilisten"))
            value = createNewFile()
    } catch (th: Throwable) {
        LiveChatUtil.log(th)
    }

    return value
}

fun File.deleteSafe(): Boolean {
    var value = false
    try {
        if (this.canonicalPath.contains("Mobilisten")) {
            value = delete()
        }
    } catch (th: Throwable) {
        LiveChatUtil.log(th)
    }

    return value
}

fun File.rename(newName: String): Boolean {
    // The new file stays in the same parent directory; the result is whatever renameTo returns.
    val newFile = File(this.parent, newName)
    return renameTo(newFile)
}
