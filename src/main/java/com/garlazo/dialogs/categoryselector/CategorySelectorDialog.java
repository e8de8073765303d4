/*
 * Builds the cash category picker: the default cash-in or cash-out categories are merged into the
 * caller's list, and a CategorySelectorClickListener bound to the activity, callback and
 * transaction type handles picks and edits.
 */
package com.garlazo.dialogs.categoryselector;

import com.garlazo.R;
import android.content.Context;

import androidx.annotation.StringRes;

import com.garlazo.activities.expense.NewCashTransactionActivity;
import com.garlazo.activities.expense.NewCashTransactionListener;
import com.garlazo.activities.expense.category.Category;
import com.garlazo.activities.expense.category.CategoryUtil;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog;

import java.util.List;

public class CategorySelectorDialog extends SelectableObjectDialog {
    /**
     * Shared by every selector instance; the click listener sets it to false before each delete
     * confirmation.
     */
    public static boolean deleteInProgress = false;


    public CategorySelectorDialog(Context context, List items, @StringRes int resId, @StringRes int title,
                                  @StringRes int firstSeparator, @StringRes int secondSeparator, @StringRes int emptyText) {
        super(context, items, resId, title, firstSeparator, secondSeparator, emptyText);
    }

    public static CategorySelectorDialog createSelector(NewCashTransactionActivity activity, List items, int transactionType, NewCashTransactionListener callback) {
        List<Category> defaultCategories;
        // Any positive type picks the cash-in defaults; zero or a negative value picks cash-out.
        if (transactionType > 0) {
            defaultCategories = CategoryUtil.getCashInCategories();
        } else {
            defaultCategories = CategoryUtil.getCashOutCategories();
        }
        for (Category category : defaultCategories) {
            // Only defaults not already present by equals are appended, in place, after the
            // caller's entries.
            if (!items.contains(category)) {
                items.add(category);
            }
        }

        CategorySelectorClickListener clickListener = new CategorySelectorClickListener(callback, activity, transactionType);
        // The same activity serves as the dialog's context.
        CategorySelectorDialog categorySelector = new CategorySelectorDialog(activity, items, R.string.category_selector_text_4, R.string.category_selector_text_2, R.string.category_selector_text_5, R.string.category_selector_text, R.string.category_selector_text_3);
        categorySelector.objectClickListener = clickListener;
        return categorySelector;
    }


    public interface OnCategorySelectedListener {
    }
}
