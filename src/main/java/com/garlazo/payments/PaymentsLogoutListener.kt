/*
 * Dialog button callback that ends the session, then opens the new or old login screen as remote
 * config selects.
 */
package com.garlazo.payments

import android.content.DialogInterface
import android.content.Intent
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils

/**
 * Logs the user out and opens the login screen in a fresh task.
 */
class PaymentsLogoutListener(
    private val activity: PaymentsActivity
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, resultRegistry: Int) {
        SessionManager.getInstance().logOutInstance()
        val intent = if (RemoteConfigUtils.isNewLoginEnabled()) {
            Intent(activity, NewLoginActivity::class.java)
        } else {
            Intent(activity, LoginActivity::class.java)
        }
        // Clearing the task removes the payments activity and everything under it, so Back cannot
        // return to screens from the logged-out session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("skipToLogin", true)
        activity.startActivity(intent)
    }
}
