/*
 * Observes the payments screen's live data by mode: mode 0 shows the emitted string in a message
 * dialog, and any other mode ignores the value and offers a forced logout.
 */
package com.garlazo.payments

import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.base_android.extensions.showAlertDialog
import com.garlazo.base_android.extensions.showMessageDialog
import com.garlazo.session.SessionManager

class PaymentsActivityObserver(private val activity: PaymentsActivity, private val mode: Int)
    : Observer<Any>{
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> {
                t as String
                showMessageDialog(activity, t)
            }
            else -> {
                // No logout prompt is shown while a token refresh is in progress.
                if (!SessionManager.getInstance().isRefreshingToken) {
                    showAlertDialog(activity, message = activity.getString(R.string.forced_logout_desc),
                        positiveText = R.string.logout,
                        listener = PaymentsLogoutListener(activity))
                }
            }
        }

    }
}
