package com.garlazo.activities.transaction.customer;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.dispatch3.PaymentActionFunction;

/**
 * Editor action listener whose target type depends on caseId. 0 casts the target to
 * ProfileCompletionDialog and returns that dialog's answer. Any other id treats the target as a
 * PaymentActionFunction.
 */
public final class ProfileCompletionEditorActionListener implements TextView.OnEditorActionListener {
    public final int caseId;
    public final Object target;

    public ProfileCompletionEditorActionListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.caseId) {
            case 0:
                return ProfileCompletionDialog.onEditorAction((ProfileCompletionDialog) this.target, textView, actionId, keyEvent);
            default:
                // Only the Done action triggers the payment action; other actions do nothing.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    ((PaymentActionFunction) this.target).invoke();
                }
                // Returns true for every action, so the event is always reported as handled.
                return true;
        }
    }
}
