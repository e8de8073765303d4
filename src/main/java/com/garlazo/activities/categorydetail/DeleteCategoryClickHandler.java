/*
 * Handles a tap on the delete row. It counts the category's transactions and shows a
 * DeleteCatDialog with that count and a callback built from the activity and entity.
 * deleteCategoryAndNavigate, reached through confirmDeletion, runs the deletion and returns to
 * MainActivity when the flag is true.
 */
package com.garlazo.activities.categorydetail;

import android.view.View;

import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction;
import com.garlazo.activities.categorydetail.dialog.DeleteCatDialog;
import com.garlazo.activities.categorydetail.tasks.DeleteCashAsyncTask;
import com.garlazo.activities.expense.category.Category;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.session.User;

import kotlin.Unit;

public class DeleteCategoryClickHandler implements View.OnClickListener {

    final CashDetailActivity cashDetailActivity;
    final CashCategoryEntity customer;
    public DeleteCategoryClickHandler (CashDetailActivity ca, CashCategoryEntity cc) {
        cashDetailActivity = ca;
        customer = cc;
    }
    private final void showDeletionDialog(AppActivity activity, CashCategoryEntity customer) {
        CashRepository cashRepository = CashRepository.getInstance(activity);
        String cashCategoryId = customer.cashCategoryId;
        String businessId = User.getBusinessId();
        // The count is read synchronously inside the click handler, before the dialog appears.
        int numberTransactions = cashRepository.countAllCategoryTransactions(cashCategoryId, businessId);
        new DeleteCatDialog(activity, numberTransactions, (kotlin.jvm.functions.Function1) new SwitchDispatchFunction(2, activity, customer)).show();
    }

    /**
     * Public entry point for the deletion outcome; it always returns null.
     */
    public static Unit confirmDeletion(AppActivity activity, CashCategoryEntity customer, Boolean del) {
        return deleteCategoryAndNavigate(activity, customer, del);
    }
    private static Unit deleteCategoryAndNavigate(AppActivity activity, CashCategoryEntity entityCustomer, Boolean del) {
        // Unboxes the Boolean, so a null flag throws, and false does nothing.
        if (del) {
            // The one-argument constructor deletes the transactions together with the category and
            // finishes the activity afterwards.
            DeleteCashAsyncTask deleteCashAsyncTask = new DeleteCashAsyncTask(activity);
            deleteCashAsyncTask.execute(new CashCategoryEntity[]{entityCustomer});
            String catstr = entityCustomer.cashCategoryId;
            // Uses the same "::" split as CashDetailActivity, for example "abc::xyz" gives "abc".
            String categoryId = catstr.contains("::") ? catstr.split("::")[0] : catstr;
            Category category = new Category(categoryId, entityCustomer.name, entityCustomer.name, entityCustomer.type.intValue());
            // Navigation starts right after the background task is queued, without waiting for it
            // to finish.
            MainActivity.startActivityAndClearTop(activity);
        }

        return null;
    }
    @Override
    public final void onClick(View v) {
        showDeletionDialog(this.cashDetailActivity, this.customer);

    }
}
