/*
 * Handles the accept button of the call recording consent dialog: it stores the acceptance in
 * SalesIQ preferences and resumes the suspended consent check with true.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.DialogInterface
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CallRecordingAcceptListener(
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        // The flag is written before resuming, so code that runs once the caller continues already
        // sees the stored acceptance.
        SalesIQPreferences.putBoolean(PreferenceKey.CallRecordingConsentAccepted, true).apply()
        continuation.resume(true)
    }
}
