package com.garlazo.activities.transaction.customer;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 serving two ProfileCompletionDialog callbacks, chosen by caseId. 0 passes a
 * Boolean to handleResult, and any other id passes a List to onCustomerTypesSelected.
 */
public final class ProfileCompletionCallback implements Function1 {
    public final int caseId;
    public final ProfileCompletionDialog dialog;

    public ProfileCompletionCallback(ProfileCompletionDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                {
                    // Auto-unboxing here throws NullPointerException if the value is null.
                    boolean booleanValue = (Boolean) value;
                    return ProfileCompletionDialog.handleResult(this.dialog, booleanValue);
                }
            default:
                return ProfileCompletionDialog.onCustomerTypesSelected(this.dialog, (List) value);
        }
    }
}
