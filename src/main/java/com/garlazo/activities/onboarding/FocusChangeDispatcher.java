/*
 * Routes focus changes of one edit text to the handler the index selects, passing the stored edit
 * text and target together with the view and focus flag from the callback. Indexes 0 and 1 call
 * the handler at once; indexes 2 and up cast the field to AppCompatAutoCompleteTextView and post
 * an ExpenseDeferredTask to it, so the work runs later on the UI thread rather than inside the
 * focus callback. The final argument, 2 or 3, passed to that task tells it which screen it serves.
 */
package com.garlazo.activities.onboarding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogFragment;
import com.garlazo.feature.transaction.record.fragment.expense.screen.ExpenseDeferredTask;
import com.garlazo.payments.checkout.PaymentCheckoutActivity;
import com.garlazo.payments.core.view.PaymentConfirmationPageActivity;
import com.garlazo.widget.SelfClearFocusEditText;

/** Routes focus changes of an edit text to the handler selected by index. */
public final class FocusChangeDispatcher implements android.view.View.OnFocusChangeListener {
    public final int index;
    /**
     * Kept separately from the view argument of onFocusChange, so handlers always receive this
     * field, whichever view fired.
     */
    public final EditText editText;
    public final Object target;

    public FocusChangeDispatcher(EditText editText, Object target, int index) {
        this.index = index;
        this.editText = editText;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        EditText editText = this.editText;
        switch (this.index) {
            case 0:
                NewVerifyOtpActivity.updateOtpFieldBackground((SelfClearFocusEditText) editText, (NewVerifyOtpActivity) target, view, hasFocus);
                return;
            case 1:
                ((NumericCaptchaDialogFragment) target).onDigitFormFocusChanged$app_prodRelease(editText, view, hasFocus);
                return;
            case 2:
                // The cast requires the stored field to be an AppCompatAutoCompleteTextView; any
                // other EditText throws ClassCastException when focus changes.
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) editText;
                appCompatAutoCompleteTextView.post(new ExpenseDeferredTask(hasFocus, (PaymentCheckoutActivity) target, appCompatAutoCompleteTextView, 2));
                return;
            default:
                Object defaultIndex = PaymentConfirmationPageActivity.Companion;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2 = (AppCompatAutoCompleteTextView) editText;
                appCompatAutoCompleteTextView2.post(new ExpenseDeferredTask(hasFocus, (PaymentConfirmationPageActivity) target, appCompatAutoCompleteTextView2, 3));
                return;
        }
    }
}
