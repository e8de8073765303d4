/*
 * Commits keyboard input when the background view is tapped: it rewrites the expression as the
 * current amount, hides the result row, the cursor and the view passed in, calls the submit
 * listener, then marks the amount stale so restoreAmount keeps the text.
 */
package com.garlazo.keyboard;

import android.view.View;

import java.text.DecimalFormat;
import java.text.NumberFormat;

class BackgroundClickListener implements View.OnClickListener {
    public final CustomKeyboardView keyboard;
    public final CustomKeyboardView view;

    public BackgroundClickListener(CustomKeyboardView keyboard, CustomKeyboardView view) {
        this.keyboard = keyboard;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.keyboard.expressionView.getText().length() == 0) {
            this.keyboard.expressionView.setText("");
            this.keyboard.resultView.setText("0");
        } else {
            // At most one decimal place and no trailing zeros: amount 12.34 shows as "12.3" and
            // 12.0 as "12".
            NumberFormat format = new DecimalFormat("0.#");
            this.keyboard.expressionView.setText(format.format(this.keyboard.amount).toString());
        }

        v = this.view;
        v.setVisibility(View.GONE);
        this.keyboard.resultLayout.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        this.keyboard.hideCursor();
        if (this.keyboard.onSubmitListener != null) {
            CustomKeyboardView.OnSubmitListener listener = this.keyboard.onSubmitListener;
            listener.onSubmit();
        }

        this.keyboard.amountStale = true;
    }
}
