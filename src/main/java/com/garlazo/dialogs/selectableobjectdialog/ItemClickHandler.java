/*
 * Routes row events from the adapter back to the dialog. The more button opens the expense item
 * popup menu. Tapping a row records its id as selected, redraws the list and reports the choice to
 * the dialog's listener.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.garlazo.R;
import com.garlazo.activities.expense.PopupMenuDispatcher;

class ItemClickHandler implements SelectableObjectAdapter.OnItemClickListener {

    private final SelectableObjectDialog dialog;

    public ItemClickHandler(SelectableObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMoreClick(SelectableObject dataItem, View view) {
        PopupMenu popup = new PopupMenu(dialog.context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.expense_item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenuDispatcher(1, dialog, dataItem));
        popup.show();
    }

    @Override
    public void onItemSelected(SelectableObject dataItem) {
        // While adapter.searchQuery is non-null, rows are marked by name, so the new id alone does
        // not move the radio mark.
        dialog.adapter.selectedId = dataItem.getId();
        dialog.adapter.refresh();
        dialog.objectClickListener.onObjectSelected(dialog, dataItem);
    }
}
