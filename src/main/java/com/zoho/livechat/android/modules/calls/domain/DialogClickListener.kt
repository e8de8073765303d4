/*
 * Routes a dialog button click to one of two ZSIQAVCallHelper handlers, forwarding the shared
 * reference, the dialog and the clicked index.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogClickListener(
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // Only kind 0 picks the first handler, and any other value goes to the alternate one.
        when (kind) {
            0 -> ZSIQAVCallHelper.handleDialogClick(ref, di, i)
            else -> ZSIQAVCallHelper.handleAlternateDialogClick(ref, di, i)
        }
    }
}
