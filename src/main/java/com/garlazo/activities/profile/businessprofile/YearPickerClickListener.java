/*
 * Adapts a dialog button click to one of two YearPickerDialog static handlers. It forwards the
 * captured dialog, the clicked DialogInterface and the button index unchanged.
 */
package com.garlazo.activities.profile.businessprofile;

import android.content.DialogInterface;

// Dialog click listener that dispatches to YearPickerDialog handlers based on kind.
public final class YearPickerClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final YearPickerDialog dialog;

    public YearPickerClickListener(YearPickerDialog yearPickerDialog, int i) {
        this.kind = i;
        this.dialog = yearPickerDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 confirms. Every other kind, not only 1, cancels, so an unexpected kind behaves as
        // a cancel.
        switch (this.kind) {
            case 0:
                YearPickerDialog.onConfirmClicked(this.dialog, dialogInterface, i);
                return;
            default:
                YearPickerDialog.onCancelClicked(this.dialog, dialogInterface, i);
                return;
        }
    }
}
