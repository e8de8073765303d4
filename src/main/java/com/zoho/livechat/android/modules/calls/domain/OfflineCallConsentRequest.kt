/*
 * Shows an alert dialog when call operators are unavailable and suspends until it is answered. The
 * positive button resumes with true, while the negative button and the last listener resume with
 * false.
 */
package com.zoho.livechat.android.modules.calls.domain

import androidx.appcompat.view.ContextThemeWrapper
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

internal suspend fun ContextThemeWrapper.requestOfflineCallConsent(): Boolean = suspendCoroutine { cont ->
    val continuation = Ref.ObjectRef<Continuation<Boolean>>().also {
        it.element = cont
    }
    MobilistenAlertDialog.display(
        this,
        getString(R.string.siq_pre_chat_call_operators_unavailable_title),
        getString(R.string.siq_pre_chat_call_operators_unavailable_description),
        getString(R.string.siq_call_operators_unavailable_positive_button),
        { resumeWithResult(continuation, true) },
        null,
        getString(R.string.siq_call_operators_unavailable_negative_button),
        { resumeWithResult(continuation, false) },
        null,
        null,
        { resumeWithResult(continuation, false) }
    )
}

// Resumes at most once; the reference is cleared so later dialog callbacks are ignored.
private fun resumeWithResult(ref : Ref.ObjectRef<Continuation<Boolean>>, result: Boolean) {
    ref.element?.resumeWith(Result.success(result))
    ref.element = null
}
