/*
 * Connects the selectable-object dialog to cash categories of one transaction type: a pick updates
 * the activity's selection, submitted text creates a UUID-keyed category that is selected at once,
 * the action callback renames a category in the list and in CashRepository, and the menu callback
 * only opens a delete confirmation. The dialog's selectedName and the adapter's searchQuery are
 * kept equal to the chosen name so the list keeps showing the selection.
 */
package com.garlazo.dialogs.categoryselector;

import com.garlazo.R;
import com.garlazo.activities.bulktransaction.view.ActionClickListener;
import com.garlazo.activities.categorydetail.tasks.UpdateCashAsyncTask;
import com.garlazo.activities.expense.NewCashTransactionActivity;
import com.garlazo.activities.expense.NewCashTransactionListener;
import com.garlazo.activities.expense.category.Category;
import com.garlazo.activities.expense.dialog.DeleteConfirmationDialog;
import com.garlazo.activities.settings.CancelDeleteListener;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectAdapter;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;

import java.util.List;

class CategorySelectorClickListener implements SelectableObjectDialog.OnObjectClickListener {
    public final NewCashTransactionListener categoryCallback;
    /**
     * activity for getting context
     */
    public final NewCashTransactionActivity activity;
    /**
     * cash transaction type, IN / OUT
     */
    public final int transactionType;

    public CategorySelectorClickListener(NewCashTransactionListener callback, NewCashTransactionActivity activity, int transactionType) {
        this.categoryCallback = callback;
        this.activity = activity;
        this.transactionType = transactionType;
    }

    @Override
    public final void onObjectSelected(SelectableObjectDialog dialog, SelectableObject object) {
        // Two handlers run: the static activity callback, given the callback's activity, and then
        // this listener's own activity, which records the category.
        NewCashTransactionActivity.onCategoryDialogSelected(categoryCallback.activity, (Category) object, dialog);
        activity.setSelectedCategory((Category) object);
    }

    @Override
    public final void onTextSubmitted(SelectableObjectDialog dialog, String text) {
        String categoryId = AppIdGenerator.generateUuid();
        // The new category takes the text for both of its name arguments and carries this
        // listener's transaction type.
        Category customCategory = new Category(categoryId, text, text, transactionType, 1);
        List items = dialog.items;
        items.add(customCategory);
        SelectableObjectAdapter adapter = dialog.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        dialog.selectedName = text;
        if (dialog.adapter != null) {
            dialog.adapter.searchQuery = text;
        }
        activity.setSelectedCategory(customCategory);
        // Dismissing here closes the picker as soon as a custom category is created.
        dialog.dismiss();
    }

    @Override
    public final void onObjectActionSelected(SelectableObjectDialog dialog, String text, SelectableObject object) {
        // Computed before any rename, because afterwards the old name is gone; the comparison
        // ignores case, and a null selectedName counts as not selected.
        boolean cat_status = dialog.selectedName != null && dialog.selectedName.equalsIgnoreCase(object.getName());
        List items = dialog.items;
        int itemIndex = items.indexOf(object);
        SelectableObject item = (SelectableObject) items.get(itemIndex);
        item.setName(text);
        SelectableObjectAdapter adapter = dialog.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        CashRepository cashRepository = CashRepository.getInstance(activity);

        // The stored entity is fetched by its id string; when none exists the rename stays in
        // memory only.
        CashCategoryEntity category = cashRepository.getCashCategoryById(object.getIdString());
        if (category != null) {
            category.name = text;
            CashCategoryEntity[] categories = new CashCategoryEntity[]{category};
            new UpdateCashAsyncTask().execute(categories);
        }

        // Renames the passed instance too, since the list entry found by equals need not be the
        // same object.
        object.setName(text);
        // Only when the renamed category was the selection are the selection name, search query
        // and activity moved to the new name.
        if (cat_status) {
            dialog.selectedName = text;
            if (dialog.adapter != null) {
                dialog.adapter.searchQuery = text;
            }
            activity.setSelectedCategory((Category) object);
        }
    }

    @Override
    public final void onObjectMenuOpened(SelectableObjectDialog dialog, SelectableObject object) {
        String deleteTitle = activity.getString(R.string.category_selector_click_delete_title, object.getName());
        String deleteMessage;
        Category cat = (Category) object;
        CashRepository.getInstance(activity).countAllCategoryTransactions(object.getIdString(), User.getBusinessId());
        deleteMessage = activity.getString(R.string.category_selector_click_text, object.getName());
        // Clears the shared flag before the prompt appears; the removal itself is left to the
        // ActionClickListener given as the confirm handler.
        CategorySelectorDialog.deleteInProgress = false;
        DeleteConfirmationDialog deleteConfirmationDialog = new DeleteConfirmationDialog(activity, deleteTitle, deleteMessage, new CancelDeleteListener(1), new ActionClickListener(dialog, 11, object, activity));
        // The theme is applied to the selector's context before the confirmation is shown.
        dialog.getContext().setTheme(R.style.CategorySelectorDialogTheme);
        deleteConfirmationDialog.show();
    }
}
