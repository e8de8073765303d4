/*
 * Holds the captured arguments of one of two deferred actions and runs that action on invoke. The
 * constructor used fixes dispatchIndex, which decides how the four untyped fields are read back.
 * Index 0 logs a favourite-status event, flips the account's favourite flag and reports the
 * account to the payment detail callback. Index 1 passes the stored values to
 * CustomerActivity.onResultReceived.
 */
package app.dispatch3

import android.content.Intent
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.widget.PaymentDetailView

// Either toggles a bank account's favourite status (index 0) or forwards a customer result (index 1).
class PaymentDetailAction : () -> Any? {

    private val dispatchIndex: Int
    private val flag: Boolean
    private val target: Any?
    private val data: Any
    private val extra: Any

    constructor(
        item: BankAccountDetail?,
        accountDetailSelectable: Boolean,
        callback: PaymentDetailView.Callback,
        view: PaymentDetailView
    ) {
        dispatchIndex = 0
        flag = accountDetailSelectable
        target = item
        // The callback is cast to BaseActivity here, so a callback that is not a BaseActivity
        // fails at construction. invoke later casts it back to PaymentDetailView.Callback.
        data = callback as BaseActivity
        extra = view
    }

    constructor(
        activity: CustomerActivity,
        isEdit: Boolean,
        selectedPaymentType: String,
        data: Intent
    ) {
        dispatchIndex = 1
        flag = isEdit
        target = activity
        // this.data is the field, and it receives the payment type string. The parameter named
        // data is the Intent, which is stored in extra.
        this.data = selectedPaymentType as Any
        extra = data
    }

    override fun invoke(): Any? {
        return when (dispatchIndex) {
            0 -> {
                // The event is logged before the flag flips, so it describes the change about to
                // happen. A favourite account logs fav_to_unfav; a non-favourite or null one logs
                // unfav_to_fav.
                AppAnalytics.logEventWithProps(
                    "change_favorite_status",
                    AppAnalytics.PropBuilder().apply {
                        (target as BankAccountDetail?).let {
                            putValue("favorite_status_change", if (it?.flags?.favourite == true) "fav_to_unfav" else "unfav_to_fav")
                        }
                        (target as BankAccountDetail?).let {
                            putValue("bank_account_name", it?.accountDetail?.holderName)
                        }
                        putValue(
                            "entry_point",
                            if (flag) "payment_input_page" else "payment_confimration_page"
                        )
                    },
                    true,
                    true
                )
                (target as BankAccountDetail?).let {
                    // A null favourite counts as false, so it becomes true. When the item or its
                    // flags object is null, the safe calls skip the assignment and nothing
                    // changes.
                    it?.flags?.favourite = it?.flags?.favourite != true
                }
                (data as PaymentDetailView.Callback).onBankAccountSelected((target as BankAccountDetail?), (extra as PaymentDetailView).isDefault)
                Unit
            }
            else -> {
                CustomerActivity.onResultReceived(
                    (target as CustomerActivity),
                    flag,
                    (data as String),
                    (extra as Intent)
                )
            }
        }
    }
}
