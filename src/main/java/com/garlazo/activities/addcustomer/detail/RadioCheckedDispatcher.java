/*
 * Shares one radio-group listener among four screens. The kind set at construction chooses both
 * the static handler and the type the Object target is cast to, so a target that does not match
 * its kind throws ClassCastException when a button is checked.
 */
package com.garlazo.activities.addcustomer.detail;

import android.widget.RadioGroup;

import com.garlazo.activities.edc.cardhistory.ui.CardTransactionSortingBottomSheet;
import com.garlazo.activities.inventory.detail.EditStockActivity;
import com.garlazo.activities.onboarding.form.OperationHourSelectorFragment;

// Forwards radio group changes to the screen selected by kind.
public final class RadioCheckedDispatcher implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public RadioCheckedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Kind 0 is the transaction type in CustomerActivity, 1 the card sort options and 2 the
        // stock active status; any other value goes to the operating-days handler. checkedId is
        // passed unchanged, including -1 when the group's selection is cleared.
        switch (kind) {
            case 0:
                CustomerActivity.onTransactionTypeChanged((CustomerActivity) target, group, checkedId);
                break;
            case 1:
                CardTransactionSortingBottomSheet.onSortOptionChecked((CardTransactionSortingBottomSheet) target, group, checkedId);
                break;
            case 2:
                EditStockActivity.onActiveStatusChecked((EditStockActivity) target, group, checkedId);
                break;
            default:
                OperationHourSelectorFragment.onOperatingDaysChanged((OperationHourSelectorFragment) target, group, checkedId);
                break;
        }
    }

}
