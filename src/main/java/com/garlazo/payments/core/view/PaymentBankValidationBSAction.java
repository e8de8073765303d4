/*
 * Runs one of five actions for the bank validation bottom sheet, chosen by an integer kind. Kind 0
 * reads the Bank passed in the sheet's arguments, kinds 1 to 3 close the sheet, and any other kind
 * starts validation of the customer's bank account. All kinds except 0 return Unit.
 */
package com.garlazo.payments.core.view;

import android.os.Bundle;

import com.garlazo.database.entity.Bank;
import com.garlazo.payments.core.viewmodel.PaymentBankValidationBSViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentBankValidationBSAction implements Function0 {
    public final int kind;
    public final PaymentBankValidationBS sheet;

    public PaymentBankValidationBSAction(PaymentBankValidationBS paymentBankValidationBS, int i) {
        this.kind = i;
        this.sheet = paymentBankValidationBS;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // the bank passed in the sheet's arguments, if any
                Bundle arguments = this.sheet.getArguments();
                Bank bank = arguments != null ? (Bank) arguments.getParcelable("bank") : null;
                // Returns null when the sheet has no arguments or no "bank" entry.
                return bank instanceof Bank ? bank : null;
            }
            // Kinds 1, 2 and 3 do the same thing here: each closes the sheet.
            case 1:
                this.sheet.closeBottomSheet();
                return Unit.INSTANCE;
            case 2:
                this.sheet.closeBottomSheet();
                return Unit.INSTANCE;
            case 3:
                this.sheet.closeBottomSheet();
                return Unit.INSTANCE;
            default:
                ((PaymentBankValidationBSViewModel) this.sheet.viewModelDelegate.getValue()).validateAndAddCustomerBankAccount();
                return Unit.INSTANCE;
        }
    }
}
