/*
 * Click handler for SelectBankActivity. Action 0 hides the keyboard and then runs back handling;
 * any other code calls onCancelClicked on the lazily held SelectPayMethodViewModel.
 */
package com.garlazo.payments.selectbank;

import android.view.View;

import com.garlazo.utils.InputUtils;

public final class SelectBankClickListener implements View.OnClickListener {
    public final int action$1;
    public final SelectBankActivity activity$1;

    public SelectBankClickListener(SelectBankActivity selectBankActivity, int action) {
        this.action$1 = action;
        this.activity$1 = selectBankActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action$1;
        SelectBankActivity selectBankActivity = this.activity$1;
        switch (action) {
            case 0:
                // The keyboard is hidden before going back so that it does not remain open on the
                // next screen.
                InputUtils.hideKeyboard(selectBankActivity);
                selectBankActivity.onBackPressed();
                return;
            default:
                ((SelectPayMethodViewModel) selectBankActivity.viewModelLazy.getValue()).onCancelClicked();
                return;
        }
    }
}
