/*
 * Shows a full-screen list of selectable objects with a search mode and an add-new action.
 * onCreate wires the adapter, the text watcher and the click listeners, which all read and change
 * this dialog's public fields, so those fields are their shared state. Search mode swaps the title
 * bar for a search bar and lets the watcher replace the adapter's list; leaving it restores the
 * full list. Selections, menu actions and new names go out through objectClickListener.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.dialogs.base.BaseDialog;
import com.garlazo.dialogs.base.BaseDialogType;
import com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog;
import com.garlazo.dialogs.selectableobjectdialog.alreadyexistdialog.AlreadyExistDialog;
import com.garlazo.utils.InputUtils;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class SelectableObjectDialog<T extends SelectableObject> extends BaseDialog {
    public static final int DEFAULT_INT = 0;
    /**
     * Set by the search button listener and cleared by exitSearchMode; the back key uses it to
     * choose between leaving search and closing.
     */
    public boolean searchActive = false;

    /**
     * Full, unfiltered list; search filtering, duplicate checks and leaving search all read from
     * it.
     */
    public final List items;
    public final int titleResId;
    public final int firstSeparatorTextRes;
    public final int secondSeparatorTextRes;
    public final int confirmTextResId;
    public final int addNewTextRes;

    public RelativeLayout titleContainer;
    public RelativeLayout searchContainer;
    public EditText searchInput;
    public ImageView searchCancelButton;
    public MaterialButton confirmButton;
    public TextView emptyText;
    public ImageView searchButton;
    public RecyclerView recyclerView;
    public SelectableObjectAdapter adapter;
    /**
     * selectedId and selectedName are copied into the adapter only in onCreate, so they must be
     * set before the dialog is first shown.
     */
    public int selectedId;
    public String selectedName;

    /**
     * Called without a null check on selection and on saving a name, so it must be set before the
     * user can do either.
     */
    public OnObjectClickListener objectClickListener;

    public final Context context;

    public SelectableObjectDialog(@NonNull Context context, List<T> items, @StringRes int titleResId, int firstSeparatorTextRes, int secondSeparatorTextRes, int confirmTextResId, int addNewTextRes) {
        super(context, BaseDialogType.FULL_SCREEN);
        this.context = context;
        this.items = items;
        this.titleResId = titleResId;
        this.firstSeparatorTextRes = firstSeparatorTextRes;
        this.secondSeparatorTextRes = secondSeparatorTextRes;
        this.confirmTextResId = confirmTextResId;
        this.addNewTextRes = addNewTextRes;
    }

    @Override
    public int getResId() {
        return R.layout.selectable_dialog;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (searchActive) {
            exitSearchMode();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.closeDialog).setOnClickListener(new SelectableObjectDialogClickListener(this, 0));
        ((TextView) findViewById(com.garlazo.R.id.title)).setText(titleResId);
        recyclerView = findViewById(R.id.selectableRecyclerView);
        ItemClickHandler clickHandler = new ItemClickHandler(this);
        adapter = new SelectableObjectAdapter<>();
        adapter.items = items;
        adapter.itemClickListener = clickHandler;
        adapter.firstSeparatorTextRes = firstSeparatorTextRes;
        adapter.secondSeparatorTextRes = secondSeparatorTextRes;
        // Grouping and setHasStableIds come before setAdapter, because RecyclerView rejects
        // setHasStableIds once an observer is registered, and setAdapter registers one.
        adapter.buildItems();
        adapter.setHasStableIds(true);
        adapter.selectedId = selectedId;
        // A preset name takes precedence over selectedId for the radio mark.
        if (selectedName != null) adapter.searchQuery = selectedName;
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        emptyText = findViewById(R.id.emptyText);
        titleContainer = findViewById(R.id.titleContainer);
        searchContainer = findViewById(R.id.searchContainer);

        searchCancelButton = findViewById(R.id.searchCancelButton);
        searchButton = findViewById(R.id.searchButton);
        searchInput = findViewById(R.id.searchInput);

        // Each text change refilters through the watcher; the click listener codes used below are
        // 1 for search, 2 for cancelling search and 3 for add-new.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        searchButton.setOnClickListener(new SelectableObjectDialogClickListener(this, 1));
        searchCancelButton.setOnClickListener(new SelectableObjectDialogClickListener(this, 2));

        confirmButton = findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new SelectableObjectDialogClickListener(this, 3));
        confirmButton.setText(confirmTextResId);
    }

    public final void exitSearchMode() {
        // The typed search text stays in the field; restoring the full list below is what undoes
        // the filter.
        InputUtils.hideKeyboardForView(getContext(), searchInput);
        searchActive = false;
        searchContainer.setVisibility(View.GONE);
        titleContainer.setVisibility(View.VISIBLE);
        adapter.items = items;
        adapter.refresh();
    }

    /**
     * Save action of the add-new dialog: a name equal to an item's (trimmed, ignoring case) closes
     * it and shows the duplicate notice, saving nothing; otherwise a new name is submitted, or the
     * edited object renamed.
     */
    public final void onNameSaved(AddNewSelectableObjectDialog addNewDialog, String input, SelectableObject edited) {
        for (SelectableObject item : (List<SelectableObject>) items) {
            String name = item.getName();
            // Matching trims both sides and ignores case, so " Acme" equals "acme ". The list also
            // holds the edited object, so keeping its current name counts as a match.
            if (name == null || !input.trim().equalsIgnoreCase(name.trim())) {
                continue;
            }
            try {
                AlreadyExistDialog alreadyExistDialog = new AlreadyExistDialog(context);
                // The add-new dialog closes before the notice shows; if either step throws, it is
                // only logged and the method still returns without saving.
                addNewDialog.dismiss();
                alreadyExistDialog.show();
            } catch (Exception e) {
                Log.e("SelectableObjectDialog", "Exception", e);
            }
            return;
        }
        // A null edited object means a brand-new name, as the add-new button passes; otherwise the
        // name goes out as the action for that object.
        if (edited == null) {
            objectClickListener.onTextSubmitted(this, input);
        } else {
            objectClickListener.onObjectActionSelected(this, input, edited);
        }
    }

    public interface OnObjectClickListener {
        void onObjectSelected(SelectableObjectDialog dialog, SelectableObject object);
        void onObjectActionSelected(SelectableObjectDialog dialog, String action, SelectableObject object);
        void onObjectMenuOpened(SelectableObjectDialog dialog, SelectableObject object);
        void onTextSubmitted(SelectableObjectDialog dialog, String text);
    }
}
