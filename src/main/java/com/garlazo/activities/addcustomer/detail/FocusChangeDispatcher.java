/*
 * Serves focus changes for several unrelated screens from one listener class. The kind chosen at
 * construction picks the handler and fixes what the Object target must be: a CustomerActivity, a
 * BusinessCardActivity, a single EditText, an EditUserBusinessProfileFragment, or, for any other
 * kind, an array of EditText. A mismatched target fails with ClassCastException at the first focus
 * change.
 */
package com.garlazo.activities.addcustomer.detail;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.garlazo.activities.card.BusinessCardActivity;
import com.garlazo.activities.onboarding.helper.OtpExtensionsKt;
import com.garlazo.activities.profile.update.EditUserBusinessProfileFragment;

// Forwards focus changes to the handler selected by kind.
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0 to 3 delegate to another class. Every other kind handles the target here as a
        // group of fields.
        switch (kind) {
            case 0:
                CustomerActivity.onAmountFocusChanged((CustomerActivity) target, view, hasFocus);
                break;
            case 1:
                BusinessCardActivity.onFocusChange((BusinessCardActivity) target, view, hasFocus);
                break;
            case 2:
                OtpExtensionsKt.onFocusChanged((EditText) target, view, hasFocus);
                break;
            case 3:
                EditUserBusinessProfileFragment.onProfileFocusChanged((EditUserBusinessProfileFragment) target, view, hasFocus);
                break;
            default: {
                // Hide the keyboard once none of the fields holds focus.
                EditText[] editTexts = (EditText[]) target;
                // Returning while any field in the group still has focus keeps the keyboard up as
                // focus moves inside the group. An empty array falls straight through to hiding
                // it.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) return;
                }

                // The view's window token identifies the window whose keyboard is hidden. Flag 0
                // asks for no special hide behaviour.
                InputMethodManager methodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                if (methodManager != null) {
                    methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            }
        }
    }

}
