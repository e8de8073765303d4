/*
 * Feeds the dialog's RecyclerView a flat list of separator rows and data rows. buildItems turns
 * whatever is in items into type 1 rows under one separator, followed by type 0 rows under
 * another, and refresh reruns it and redraws. Each row's type doubles as its view type, which
 * picks the layout, and binding marks a row as selected by id or, when a search query is set, by
 * name.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.view.LayoutInflater;

public final class SelectableObjectAdapter<T extends SelectableObject> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list that callers assign before refresh or buildItems; after either call it holds the
     * grouped list with separators, which is what positions index into.
     */
    public List items;

    /**
     * When non-null, selection is decided by name equality instead of selectedId.
     */
    public String searchQuery;

    public int selectedId;
    public int firstSeparatorTextRes;
    public int secondSeparatorTextRes;

    public OnItemClickListener itemClickListener;

    public final void refresh() {
        buildItems();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Groups the items by type, sorts each group by name and puts a separator before each non-empty group.
    public final void buildItems() {
        HashMap<Integer, List<SelectableObject>> itemsMap = new HashMap<>();
        // Any row whose type is neither 0 nor 1 lands in a group that is never read back, so
        // separators of such types left from an earlier build are dropped and repeated refreshes
        // do not stack them.
        for (SelectableObject item: (List<SelectableObject>) items) {
            if (itemsMap.containsKey(item.getType())) {
                itemsMap.get(item.getType()).add(item);
            } else {
                List<SelectableObject> objects = new ArrayList<>();
                objects.add(item);
                itemsMap.put(item.getType(), objects);
            }
        }
        List newItems = new ArrayList();
        List<SelectableObject> selectableCompany = itemsMap.get(1);
        List<SelectableObject> selectablePerson = itemsMap.get(0);
        if (selectableCompany != null) {
            // If sorting throws, the group keeps its input order rather than failing the build.
            try {
                selectableCompany = UtilsKt.sortAlphabetically(selectableCompany);
            } catch (Exception ignored) {}
        }
        if (selectablePerson != null) {
            try {
                selectablePerson = UtilsKt.sortAlphabetically(selectablePerson);
            } catch (Exception ignored) {}
        }

        // Type 1 rows come first; for example, one type 0 row and two type 1 rows give separator,
        // type 1, type 1, separator, type 0, and an empty group gets no separator.
        if (selectableCompany != null && !selectableCompany.isEmpty()) {
            newItems.add(SelectableObjectSeparator.typeThreeSeparator);
            newItems.addAll(selectableCompany);
        }
        if (selectablePerson != null && !selectablePerson.isEmpty()) {
            newItems.add(SelectableObjectSeparator.typeTwoSeparator);
            newItems.addAll(selectablePerson);
        }
        this.items = newItems;
    }

    @Override
    public long getItemId(int position) {
        // Ids must be unique across the whole list, separators included, since the dialog switches
        // on stable ids.
        return ((SelectableObject)items.get(position)).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return ((SelectableObject)items.get(position)).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectableObject object = ((SelectableObject)items.get(position));
        // Separator rows need no binding; their text is set when their holder is created.
        if (object.getType() == 0 || object.getType() == 1) {
            SelectableObjectViewHolder itemHolder = ((SelectableObjectViewHolder)holder);
            boolean isSelected = searchQuery == null ? selectedId == object.getId() :
                    searchQuery.equals(object.getName());
            itemHolder.bind(object, isSelected);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 rows use the first separator text and type 3 rows the second; every other type,
        // including 0 and 1, gets a data row.
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_separator_item, parent, false);
            return new SelectableSeparatorViewHolder(v, firstSeparatorTextRes);
        } else if (viewType == 3){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_separator_item, parent, false);
            return new SelectableSeparatorViewHolder(v, secondSeparatorTextRes);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_data_item, parent, false);
            return new SelectableObjectViewHolder(this, v, itemClickListener);
        }
    }

    public interface OnItemClickListener {
        void onMoreClick(SelectableObject dataItem, View view);
        void onItemSelected(SelectableObject dataItem);
    }
}
