/*
 * Shows a dialog built from the given log lines and, if the user confirms, passes those same lines
 * to the chat view model for sending before closing the dialog.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.content.DialogInterface

import com.zoho.livechat.android.ui.RequestLogDialog
import com.zoho.salesiqembed.ktx.isNotNull

internal suspend fun ChatFragment.showRequestLogDialog(logs: ArrayList<String>){
    val requestLogDailog = RequestLogDialog(activity, DialogInterface.OnClickListener { di, i ->
        when (i) {
            DialogInterface.BUTTON_POSITIVE -> {
                // sending logs
                if (salesIQChat?.visitorid.isNotNull() && salesIQChat?.chid.isNotNull()) {
                    chatViewModel.sendLog(logs, salesIQChat?.visitorid!!, salesIQChat?.convID, salesIQChat?.chid!!)
                }
                di.dismiss()
            }

            DialogInterface.BUTTON_NEGATIVE -> di.dismiss()
        }
    })
    requestLogDailog.init(logs)
    requestLogDailog.showDialog()
}
