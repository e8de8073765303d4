/*
 * Turns a CompoundButton's checked-state change into a call to a static handler on the object it
 * was built for. The constructor stores target and kind; onCheckedChanged switches on kind, casts
 * target and passes it, the button and the new state on, so each handler receives its owner
 * explicitly. Holding target keeps that activity, fragment, dialog or view reachable for as long
 * as the button keeps this listener.
 */
package ui.callbacks;


import com.garlazo.activities.invoice.InvoiceSettingActivity;
import com.garlazo.activities.onboarding.NewLoginActivity;
import com.garlazo.activities.onboarding.form.OperationHourSelectorFragment;
import com.garlazo.activities.selfreminder.SetSelfReminderActivity;
import com.garlazo.activities.transaction.customer.LunaskanBottomSheetDialog;
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog;
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity;
import com.garlazo.payments.ppob.confirmation.adapter.PaymentMethodsAdapter;
import com.garlazo.ui_component.component.checkbox.BukuCheckBox;

/**
 * `target` must match `kind`: 0 is a PaymentMethodsItemViewHolder, 1 InvoiceSettingActivity, 2
 * NewLoginActivity, 3 OperationHourSelectorFragment, 4 SetSelfReminderActivity, 5
 * LunaskanBottomSheetDialog, 6 ProfileCompletionDialog, 7 AddTransactionActivity, and any other
 * value BukuCheckBox (8, a Chip library internal that nothing constructs, is removed). A mismatch
 * throws ClassCastException on the first toggle, not at
 * construction.
 */
public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // Both fields are final, so the pairing set at construction decides which handler runs on
        // every toggle.
        switch (kind) {
            case 0: {
                PaymentMethodsAdapter.PaymentMethodsItemViewHolder holder = (PaymentMethodsAdapter.PaymentMethodsItemViewHolder) target;
                PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleCheckedChange(holder, buttonView, isChecked);
                break;
            }
            case 1: {
                InvoiceSettingActivity activity = (InvoiceSettingActivity) target;
                InvoiceSettingActivity.handleCheckedChange(activity, buttonView, isChecked);
                break;
            }
            case 2: {
                NewLoginActivity activity = (NewLoginActivity) target;
                NewLoginActivity.handleCheckedChange(activity, buttonView, isChecked);
                break;
            }
            // Cases 3 to 6 call handlers with their own names rather than handleCheckedChange, but
            // pass the same three arguments.
            case 3: {
                OperationHourSelectorFragment fragment = (OperationHourSelectorFragment) target;
                OperationHourSelectorFragment.onAlwaysOpenChanged(fragment, buttonView, isChecked);
                break;
            }
            case 4: {
                SetSelfReminderActivity activity = (SetSelfReminderActivity) target;
                SetSelfReminderActivity.onReminderActiveChanged(activity, buttonView, isChecked);
                break;
            }
            case 5: {
                LunaskanBottomSheetDialog dialog = (LunaskanBottomSheetDialog) target;
                LunaskanBottomSheetDialog.onSmsCheckedChanged(dialog, buttonView, isChecked);
                break;
            }
            case 6: {
                ProfileCompletionDialog dialog = (ProfileCompletionDialog) target;
                ProfileCompletionDialog.onSellingMethodChecked(dialog, buttonView, isChecked);
                break;
            }
            case 7: {
                AddTransactionActivity activity = (AddTransactionActivity) target;
                AddTransactionActivity.handleCheckedChange(activity, buttonView, isChecked);
                break;
            }
            // Reached for 8 and above and for negative kinds, so any unlisted value is treated as
            // a BukuCheckBox.
            default: {
                BukuCheckBox checkBox = (BukuCheckBox) target;
                BukuCheckBox.handleCheckChanged(checkBox, buttonView, isChecked);
                break;
            }
        }
    }

    /**
     * Takes target before kind; since both fields are final, a listener cannot be retargeted after
     * creation.
     */
    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
