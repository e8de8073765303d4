/*
 * Filters the dialog's list as the search text changes. After each edit it keeps the type 0 and
 * type 1 entries whose name contains the typed text, ignoring case, and swaps the list for an
 * empty notice when nothing matches. It then hands the matches to the adapter to regroup.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class SearchTextWatcher implements TextWatcher {

    private final SelectableObjectDialog dialog;

    public SearchTextWatcher(SelectableObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        List<SelectableObject> listText = new ArrayList<>();
        // Filtering always starts from the dialog's full list, not the shown one, so deleting
        // characters widens the result again, and empty text matches every named entry.
        for (SelectableObject object:
                (List<SelectableObject>) dialog.items) {
            if (object.getType() == 0 || object.getType() == 1) {
                if (object.getName() == null) continue;
                if (object.getName().toLowerCase().contains(text.toLowerCase())) {
                    listText.add(object);
                }
            }
        }
        if (listText.isEmpty()) {
            dialog.recyclerView.setVisibility(View.GONE);
            dialog.emptyText.setVisibility(View.VISIBLE);
        } else {
            dialog.recyclerView.setVisibility(View.VISIBLE);
            dialog.emptyText.setVisibility(View.GONE);
        }
        dialog.adapter.items = listText;
        dialog.adapter.refresh();
    }
}
