/*
 * Handles the decline button of the call recording consent dialog by resuming the suspended
 * consent check with false; no preference is stored.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CallRecordingDeclineListener(
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        continuation.resume(false)
    }
}
