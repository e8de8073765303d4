/*
 * Click listener that dismisses the dialog it holds, first casting it to the dialog type its label
 * names.
 */
package com.garlazo.payments.ppob.base.view;

import android.view.View;

import com.garlazo.dialogs.base.BaseDialogFragment;

// Dismisses the month list dialog (label 0) or the water bill area dialog.
public final class DialogDismissClickListener implements View.OnClickListener {
  public final int label;
  public final BaseDialogFragment dialog;

  public DialogDismissClickListener(BaseDialogFragment dialog, int label) {
    this.label = label;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View paramView) {
    // The cast must match the dialog passed in. Label 0 with any other dialog type, or a nonzero
    // label with a dialog that is not a WaterBillAreaDialog, throws ClassCastException on click.
    switch (this.label) {
      case 0:
        ((MonthListDialog) this.dialog).dismiss();
        return;
      default:
        ((WaterBillAreaDialog) this.dialog).dismiss();
        return;
    }
  }
}
