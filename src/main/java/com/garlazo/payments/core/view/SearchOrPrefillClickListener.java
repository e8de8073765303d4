/*
 * Click listener shared by two screens and chosen by an integer kind. Kind 0 clears the stored
 * pay-out form data and dismisses a PaymentDataPrefillBS. Any other kind hides the keyboard and
 * navigates back from a SearchBankAccountActivity.
 */
package com.garlazo.payments.core.view;

import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.garlazo.payments.pref.PaymentPrefManager;
import com.garlazo.utils.InputUtils;

public final class SearchOrPrefillClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type must match the kind: a PaymentDataPrefillBS for kind 0 and a
     * SearchBankAccountActivity for any other kind; a mismatch throws ClassCastException in
     * onClick.
     */
    public final Object target;

    public SearchOrPrefillClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // discard the saved pay-out form data and close the prefill sheet
                SharedPreferences.Editor editor = PaymentPrefManager.Companion.getInstance().editor;
                editor.remove("PAY_OUT_FILLED_DATA");
                // commit() writes synchronously, so the entry is removed before the sheet is
                // dismissed; its boolean result is ignored.
                editor.commit();
                ((PaymentDataPrefillBS) this.target).dismiss();
                return;
            }
            default: {
                int i = SearchBankAccountActivity.defaultIndex;
                ComponentActivity activity = (SearchBankAccountActivity) this.target;
                // The keyboard is hidden before going back so that it does not stay open over the
                // previous screen.
                InputUtils.hideKeyboard(activity);
                activity.onBackPressed();
                return;
            }
        }
    }
}
