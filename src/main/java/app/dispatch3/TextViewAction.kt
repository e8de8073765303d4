/*
 * Runs one hide action on the text view fixed at construction. Index 0 hides it directly, and 1 to
 * 3 pass it to PaymentTabFragment helpers. Any other index hides it and records the qris note as
 * shown through OnboardingPrefManager.
 */
package app.dispatch3

import android.widget.TextView
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.utils.setGone

// Hides the given text view, choosing the handler by dispatchIndex.
class TextViewAction(private val view: TextView, private val dispatchIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (dispatchIndex) {
            0 -> {
                view.setGone()
                Unit
            }
            1 -> PaymentTabFragment.hideSnackbarView(view)
            2 -> PaymentTabFragment.hideAppealSnackbarView(view)
            3 -> PaymentTabFragment.hideQrisSnackbarView(view)
            else -> {
                view.setGone()
                OnboardingPrefManager.getInstance()
                OnboardingPrefManager.markShown("qris_note_id")
                Unit
            }
        }
    }
}
