/*
 * Suspends until the user answers the call recording consent dialog, returning true on accept and
 * false on decline. The message is the channel's own consent text when it is present and not
 * empty, otherwise the default string. The accept listener also stores the consent in preferences.
 */
package com.zoho.livechat.android.modules.calls.domain

import androidx.appcompat.view.ContextThemeWrapper
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlin.coroutines.suspendCoroutine

internal class ValidateCallRecordingConsentAction(
    private val context: ContextThemeWrapper,
    private val channel: Channel
) {
    suspend operator fun invoke(): Boolean {
        // isCancelable is false, so the dialog can only be closed through a button; dismissing it
        // any other way would leave the continuation never resumed.
        return suspendCoroutine { continuation ->
            MobilistenAlertDialog.display(
                context,
                title = context.getString(R.string.siq_call_recording_consent_title),
                message = channel.recording?.callConsentMessage.takeIf { it.isNotNullAndEmpty() }
                    ?: context.getString(R.string.siq_call_recording_consent_message),
                okTitle = context.getString(R.string.siq_call_recording_consent_accept),
                okListener = CallRecordingAcceptListener(continuation),
                cancelTitle = context.getString(R.string.siq_call_recording_consent_decline),
                cancelListener = CallRecordingDeclineListener(continuation),
                titleColor = context.getColorAttribute(
                    R.attr.siq_chillie_red
                ),
                isCancelable = false
            )
        }
    }
}
