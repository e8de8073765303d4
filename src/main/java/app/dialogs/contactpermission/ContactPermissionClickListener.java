/*
 * Turns a click into one of a few responses to a contact-permission bottom sheet, chosen by the
 * action code fixed at construction. Codes 0 and 2 only dismiss the dialog. Code 1 and every other
 * value dismiss it and then call allowPermission on the dialog's listener, if one is set.
 */
package app.dialogs.contactpermission;

import android.view.View;

import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog;

public final class ContactPermissionClickListener implements View.OnClickListener {
    /**
     * This value picks the branch in onClick. For example, 2 only dismisses, while 1, 3 or -1 also
     * reach allowPermission.
     */
    public final int action;
    public final ContactPermissionBottomSheetDialog dialog;

    public ContactPermissionClickListener(ContactPermissionBottomSheetDialog contactPermissionBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = contactPermissionBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                {
                    ContactPermissionBottomSheetDialog dialog = this.dialog;
                    dialog.dismiss();
                    // The listener is read only after dismiss has been called, and a null listener
                    // simply skips the callback.
                    ContactPermissionBottomSheetDialog.ContactPermissionSheetListener listener = dialog.listener;
                    if (listener != null) {
                        listener.allowPermission();
                    }
                    return;
                }
            case 2:
                this.dialog.dismiss();
                return;
            default:
                {
                    ContactPermissionBottomSheetDialog dialog = this.dialog;
                    dialog.dismiss();
                    ContactPermissionBottomSheetDialog.ContactPermissionSheetListener listener = dialog.listener;
                    if (listener != null) {
                        listener.allowPermission();
                    }
                    return;
                }
        }
    }
}
