/*
 * Handles the two buttons of a generic dialog. Variant 0 runs the optional confirm function and
 * any other variant the optional cancel function. Both then dismiss the dialog.
 */
package webview.dialog.actions;

import android.view.View;

import com.garlazo.lib.webview.dialog.GenericDialog;

import kotlin.jvm.functions.Function0;

public final class GenericDialogClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int variant;
    public final GenericDialog dialog;

    public GenericDialogClickListener(GenericDialog genericDialog, int variant) {
        this.variant = variant;
        this.dialog = genericDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GenericDialog confirmDialog = this.dialog;
                // The function is fetched at click time, so one set after this listener was built
                // is still used.
                Function0 function0 = confirmDialog.getOnConfirm();
                if (function0 != null) {
                    // The function runs before dismiss is called.
                    function0.invoke();
                }
                confirmDialog.dismiss();
                return;
            default:
                GenericDialog cancelDialog = this.dialog;
                Function0 function02 = cancelDialog.getOnCancel();
                // A null cancel function skips straight to dismissing.
                if (function02 != null) {
                    function02.invoke();
                }
                cancelDialog.dismiss();
                return;
        }
    }
}
