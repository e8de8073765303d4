/*
 * Routes a dialog cancel to one of five actions chosen by kind, casting target to the type that
 * case expects. A wrong pairing throws ClassCastException only when the dialog is cancelled.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.garlazo.dialogs.printer.BluetoothRequestDialog;
import com.garlazo.dialogs.printer.EnableBluetoothDialog;
import com.garlazo.dialogs.stocktab.AutoRecordTabWarningPopup;
import com.garlazo.dialogs.stocktab.StockTabWarningPopup;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
                action.invoke(dialog);
                break;
            // Cancelling reports false through the dialog's result callback, so callers see it the
            // same way as a refusal.
            case 1:
                ((BluetoothRequestDialog) target).getOnResult$app_prodRelease().invoke(false);
                break;
            // Both dialogs only close when cancelled, as their own cancel listeners do.
            case 2:
                ((EnableBluetoothDialog) target).dismiss();
                break;
            case 3:
                ((AutoRecordTabWarningPopup) target).dismiss();
                break;
            // Every kind above 3, and any negative one, lands here and runs the popup's dismiss
            // action instead of calling dismiss() on it.
            default:
                ((StockTabWarningPopup) target).getOnDismissAction().invoke();
                break;
        }
    }

    public DialogCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
