/*
 * Handles clicks on the login sheet according to kind: 0 dismisses the sheet's dialog, 1 requests
 * an OTP over SMS, and any other value requests it over WA.
 */
package com.garlazo.dialogs.login

import android.view.View
import com.garlazo.enums.NotificationChannel

class LoginDialogClickListener(private val dialog: LoginBottomSheetDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The safe call does nothing if the fragment has no dialog.
                dialog.dialog?.dismiss()
            }
            1 -> {
                dialog.requestOtp(NotificationChannel.SMS.value)
            }
            else -> {
                dialog.requestOtp(NotificationChannel.WA.value)
            }
        }
    }
}
