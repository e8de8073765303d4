/*
 * Handles the cancel and save buttons of the dialog that adds a new selectable item. Action 0
 * closes the dialog. Any other action hides the keyboard and reads the trimmed input text. When a
 * save listener is set, a non-empty value is passed to it and the dialog is closed.
 */
package app.listeners.selectableobject;

import android.view.View;

import com.garlazo.R;
import com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.NotificationUtils;

public final class AddNewSelectableObjectClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddNewSelectableObjectDialog dialog;

    public AddNewSelectableObjectClickListener(AddNewSelectableObjectDialog addNewSelectableObjectDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = addNewSelectableObjectDialog;
    }

    @Override
    public final void onClick(View view) {
        AddNewSelectableObjectDialog addNewDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                addNewDialog.dismiss();
                return;
            default:
                InputUtils.hideKeyboardForView(addNewDialog.getContext(), addNewDialog.inputEditText);
                // Without a save listener, the click does nothing beyond hiding the keyboard, and
                // the dialog stays open.
                if (addNewDialog.saveListener != null) {
                    String newValue = String.valueOf(addNewDialog.inputEditText.getText()).trim();
                    // Text that is empty after trimming, for example "   ", shows an error toast
                    // and leaves the dialog open for another try.
                    if (newValue == null || newValue.length() == 0) {
                        NotificationUtils.showToastAtTop(addNewDialog.getContext().getString(R.string.empty_name_error));
                        return;
                    } else {
                        addNewDialog.saveListener.onSave(newValue);
                        addNewDialog.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
