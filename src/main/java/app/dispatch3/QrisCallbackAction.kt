package app.dispatch3

import android.view.View
import com.garlazo.payments.widget.QrisBankAccountView

// Click handler that forwards to the QRIS bank account callback, if one is set.
class QrisCallbackAction(private val callback: QrisBankAccountView.Callback?, private val dispatchIndex: Int) : (View) -> Any? {

    /**
     * The clicked view is ignored. Index 0 means verify and any other index means locked account.
     * A null callback makes the click do nothing.
     */
    override fun invoke(value: View): Any? {
        return when (dispatchIndex) {
            0 -> {
                callback?.onVerifyClicked()
                Unit
            }
            else -> {
                callback?.onLockedAccountClicked()
                Unit
            }
        }
    }
}
