/*
 * Routes popup menu item clicks for four screens chosen by kind: income/expense sort order, edit
 * or delete of a selectable object, and delete of a bank account or refund bank account row. The
 * two captured objects are cast per kind.
 */
package com.garlazo.activities.expense;

import com.garlazo.R;

// Popup menu listener shared by several screens; kind selects the handler.
public final class PopupMenuDispatcher implements android.widget.PopupMenu.OnMenuItemClickListener {
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final int kind;

    public PopupMenuDispatcher(int kind, java.lang.Object first, java.lang.Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(android.view.MenuItem menuItem) {
        // The locals swap order: target is second and owner is first.
        java.lang.Object target = second;
        // Owner is cast to the class whose handler runs, and target is the item the menu was
        // opened for.
        java.lang.Object owner = first;
        switch (kind) {
            case 0:
                return ((IncomeExpenseTab) owner).onSortOrderSelected$app_prodRelease((android.widget.PopupMenu) target, menuItem);
            case 1:
                com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog selectableObjectDialog = (com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog) owner;
                int i = com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog.DEFAULT_INT;
                int itemId = menuItem.getItemId();
                com.garlazo.dialogs.selectableobjectdialog.SelectableObject selectableObject = (com.garlazo.dialogs.selectableobjectdialog.SelectableObject) target;
                // Edit opens an editor dialog. Delete forwards the object to the dialog's object
                // click listener. Any other item id does nothing.
                if (itemId != R.id.edit) {
                    if (itemId == R.id.delete) {
                        selectableObjectDialog.objectClickListener.onObjectMenuOpened(selectableObjectDialog, selectableObject);
                    }
                } else {
                    // Built on the selectable object dialog's context with the light dialog theme.
                    com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog addNewSelectableObjectDialog = new com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog(selectableObjectDialog.context, R.style.BaseDialogThemeLight);
                    // Prefills the editor with the object's current name.
                    addNewSelectableObjectDialog.initialValue = selectableObject.getName();
                    // The callback captures both the new dialog and the edited object, so the save
                    // handler receives them along with the entered name.
                    addNewSelectableObjectDialog.saveListener = name -> selectableObjectDialog.onNameSaved(addNewSelectableObjectDialog, name, selectableObject);
                    addNewSelectableObjectDialog.show();
                }
                // Returns true for every item id, so the click counts as consumed even when
                // nothing ran.
                return true;
            case 2:
                return ((com.garlazo.payments.adapters.BankAccountListAdapter.BankAccountViewHolder) owner).handleDeleteMenuItem$app_prodRelease((com.garlazo.database.entity.BankAccount) target, menuItem);
            default:
                // Any kind above 2 needs the owner to be a refund bank account view holder.
                return ((com.garlazo.payments.adapters.RefundBankAccountListAdapter.RefundBankAccountViewHolder) owner).onDeleteMenuClick$app_prodRelease((com.garlazo.database.entity.RefundBankAccount) target, menuItem);
        }
    }
}
