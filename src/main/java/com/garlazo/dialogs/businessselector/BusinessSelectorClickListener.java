/*
 * Connects the generic selectable-object dialog to stored business types: a tapped entry goes
 * straight to the listener, submitted text becomes a new business type, the action callback
 * renames an entry and the menu callback deletes one. Each edit changes dialog.items, reassigns
 * that same list to the adapter and refreshes it, then persists through AppConfigManager.
 */
package com.garlazo.dialogs.businessselector;

import com.garlazo.dialogs.selectableobjectdialog.SelectableObject;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectAdapter;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog;
import com.garlazo.preference.AppConfigManager;

import java.util.List;

class BusinessSelectorClickListener implements SelectableObjectDialog.OnObjectClickListener {
    public final BusinessSelectorDialog.BusinessSelectedListener listener;

    public BusinessSelectorClickListener(BusinessSelectorDialog.BusinessSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onObjectSelected(SelectableObjectDialog dialog, SelectableObject object) {
        this.listener.onBusinessSelected(object);
    }

    @Override
    public final void onTextSubmitted(SelectableObjectDialog dialog, String text) {
        // The id is text.hashCode(), so two submissions of the same text get the same id, and that
        // id can be negative.
        BusinessType customBusiness = new BusinessType(text.hashCode(), text, 1);
        List items = dialog.items;
        items.add(customBusiness);
        SelectableObjectAdapter adapter = dialog.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // Saved only after the visible list already shows the entry; the listener is told last.
        AppConfigManager.getInstance().addBusinessType(customBusiness);
        this.listener.onNewBusinessAdded(customBusiness);
    }

    @Override
    public final void onObjectActionSelected(SelectableObjectDialog dialog, String text, SelectableObject object) {
        List items = dialog.items;
        // The object must be in items: indexOf matches by equals and returns -1 when nothing
        // matches, which makes get throw IndexOutOfBoundsException.
        int itemIndex = items.indexOf(object);
        SelectableObject item = (SelectableObject) items.get(itemIndex);
        item.setName(text);
        SelectableObjectAdapter adapter = dialog.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        AppConfigManager.getInstance().editBusinessType((BusinessType) object, text);
        this.listener.onBusinessSelected(object);
    }

    @Override
    public final void onObjectMenuOpened(SelectableObjectDialog dialog, SelectableObject object) {
        List items = dialog.items;
        // remove drops only the first equal entry and does nothing when none matches; the listener
        // is not told about deletions.
        items.remove(object);
        SelectableObjectAdapter adapter = dialog.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        AppConfigManager.getInstance().deleteBusinessType((BusinessType) object);
    }
}
