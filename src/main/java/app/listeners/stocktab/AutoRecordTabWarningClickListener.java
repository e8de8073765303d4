/*
 * Closes the auto-record tab warning popup when clicked. The listener holds the popup and an
 * action id, but every id leads to dismiss, so an instance behaves the same whichever id it is
 * given.
 */
package app.listeners.stocktab;

import android.view.View;

import com.garlazo.dialogs.stocktab.AutoRecordTabWarningPopup;

public final class AutoRecordTabWarningClickListener implements View.OnClickListener {
    public final int actionId;
    public final AutoRecordTabWarningPopup dialog;

    public AutoRecordTabWarningClickListener(AutoRecordTabWarningPopup autoRecordTabWarningPopup, int actionId) {
        this.actionId = actionId;
        this.dialog = autoRecordTabWarningPopup;
    }

    @Override
    public final void onClick(View view) {
        AutoRecordTabWarningPopup popup = this.dialog;
        // Both actions only close the popup, as its own buttons do.
        switch (this.actionId) {
            case 0:
                popup.dismiss();
                return;
            default:
                popup.dismiss();
                return;
        }
    }
}
