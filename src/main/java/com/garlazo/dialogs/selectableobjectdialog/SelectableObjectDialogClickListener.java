/*
 * Handles the dialog's header and footer buttons, choosing behavior by the action code given at
 * construction. Code 0 closes, 1 opens search, 2 leaves it, and anything else opens an add-new
 * dialog whose save goes to onNameSaved.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.content.Context;
import android.view.View;

import com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog;
import com.garlazo.utils.InputUtils;

public final class SelectableObjectDialogClickListener implements View.OnClickListener {

    public final SelectableObjectDialog dialog;
    public final int action;

    public SelectableObjectDialogClickListener(SelectableObjectDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case (0):
                this.dialog.dismiss();
                break;
            case (1):
                // Opening search only shows the bar, focuses the input and raises the keyboard; no
                // filtering happens until the text changes.
                InputUtils.forceShowKeyboard(this.dialog.getContext());
                this.dialog.searchInput.requestFocus();
                this.dialog.searchActive = true;
                this.dialog.searchContainer.setVisibility(View.VISIBLE);
                this.dialog.titleContainer.setVisibility(View.GONE);
                break;
            case (2):
                this.dialog.exitSearchMode();
                break;
            // Action 3 and any unknown value land here. Each click makes and shows a fresh add-new
            // dialog with the add-new text.
            default:
                int textRes = dialog.addNewTextRes;
                Context context = dialog.context;
                AddNewSelectableObjectDialog addNewDialog = new AddNewSelectableObjectDialog(context, textRes);
                // Passing null as the edited object makes onNameSaved treat the name as new rather
                // than as a rename.
                addNewDialog.saveListener = name -> this.dialog.onNameSaved(addNewDialog, name, null);
                addNewDialog.show();
        }
    }
}
