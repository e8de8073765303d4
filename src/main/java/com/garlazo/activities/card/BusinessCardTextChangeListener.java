/*
 * Copies an edit field into its card preview text view after every change and shows or hides the
 * preview row around it. Non-empty text makes a gone row visible, and empty text hides the row.
 * When the row is null, only the text is copied, so that line is never hidden.
 */
package com.garlazo.activities.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BusinessCardTextChangeListener implements TextWatcher {
    TextView targetTv;
    LinearLayout targetLayout;

    /**
     * Kept from construction but not read by any method shown here.
     */
    final BusinessCardActivity activity;

    public BusinessCardTextChangeListener(BusinessCardActivity activity, TextView targetTv, LinearLayout targetLayout) {
        this.activity = activity;
        this.targetTv = targetTv;
        this.targetLayout = targetLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the whole current text, not just the changed range, so the preview always matches
        // the field.
        targetTv.setText(String.valueOf(s));
        // The length is checked without trimming, so a single space keeps the row visible.
        if (String.valueOf(s).length() > 0) {
            // Only a row that is gone is switched on, so a row that is invisible stays as it is.
            if (targetLayout != null && targetLayout.getVisibility() == View.GONE)
                targetLayout.setVisibility(View.VISIBLE);
        } else {
            if (targetLayout != null)
                targetLayout.setVisibility(View.GONE);
        }
    }
}
