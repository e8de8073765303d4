/*
 * Supplies three parameterless calls on KomisiAgenInfoDialog, each given the held dialog, and
 * returns whatever the call produces. Kind 0 calls createBinding, 1 calls onTermsClick, and any
 * other value calls onDashboardClick.
 */
package com.garlazo.activities.homepage.view;

import kotlin.jvm.functions.Function0;

public final class KomisiAgenInfoSupplier implements Function0 {
    public final int kind;
    public final KomisiAgenInfoDialog dialog;

    public KomisiAgenInfoSupplier(KomisiAgenInfoDialog komisiAgenInfoDialog, int kind) {
        this.kind = kind;
        this.dialog = komisiAgenInfoDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The result is typed as Object, so a caller using kind 0 must cast it to the type
                // createBinding returns.
                return KomisiAgenInfoDialog.createBinding(this.dialog);
            case 1:
                return KomisiAgenInfoDialog.onTermsClick(this.dialog);
            default:
                return KomisiAgenInfoDialog.onDashboardClick(this.dialog);
        }
    }
}
