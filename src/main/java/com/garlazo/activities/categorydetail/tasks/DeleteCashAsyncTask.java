/*
 * Deletes a cash category on a background thread and afterwards finishes the given activity unless
 * told not to. With deleteValues false, the default for the one-argument constructor, each
 * transaction of the category is marked deleted and synced, then the category is synced and
 * removed. With deleteValues true, the transactions are reassigned to the default cash-in or
 * cash-out category and that category's balance is updated. The category itself is then marked
 * deleted with its frequency lowered.
 */
package com.garlazo.activities.categorydetail.tasks;

import android.app.Activity;
import android.os.AsyncTask;

import com.garlazo.Application;
import com.garlazo.activities.expense.category.Category;
import com.garlazo.activities.expense.category.CategoryUtil;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.data.repository.FirebaseStorageRepository;
import com.garlazo.data.repository.FirestoreRepository;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.datasync.AppCustomerCategorySyncManager;
import com.garlazo.datasync.AppExpenseTransSyncManager;
import com.garlazo.domain.cash.CashUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.product.ProductUseCase;
import com.garlazo.domain.transaction.TransactionUseCase;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.preference.TransactionConfigUseCase;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DeleteCashAsyncTask extends AsyncTask<CashCategoryEntity, Void, Void> {
    private final Activity activity;
    /**
     * True by default; only the three-argument constructor can turn it off.
     */
    private boolean finishActivity;
    /**
     * Defaults to false, which deletes the transactions rather than moving them.
     */
    private boolean deleteValues;

    public DeleteCashAsyncTask(Activity app) {
        this.activity = app;
        this.finishActivity = true;
    }

    /**
     * Type 1 searches the cash-in list and any other type the cash-out list. Returns the first
     * category whose id matches, or null.
     */
    private Category getCategoryById(String id, int type) {
        new ArrayList<>();
        for (Category category : type == 1 ? CategoryUtil.getCashInCategories() : CategoryUtil.getCashOutCategories()) {
            if (Utility.areStringsEqual(id, category.id)) {
                return category;
            }
        }
        return null;
    }
    @Override
    public Void doInBackground(CashCategoryEntity... customers) {
        // Only the first entity is used, and an empty call throws before the try.
        CashCategoryEntity cashCategoryEntity = customers[0];
        CashRepository cashRepository = CashRepository.getInstance(Application.appContext);

        try {
            // Set before either branch so that both the sync and the removal see the entity as
            // deleted.
            cashCategoryEntity.deleted = 1;
            List<CashTransactionEntity> allCategoryTransactions = CashRepository.getInstance(Application.appContext).getAllCategoryTransactions(cashCategoryEntity.cashCategoryId, User.getBusinessId());
            if (deleteValues == false) {
                // Delete the category together with all of its transactions
                for (CashTransactionEntity cashTransactionEntity : allCategoryTransactions) {
                    cashTransactionEntity.deleted = 1;
                    cashRepository.insertCashTransaction(cashTransactionEntity);
                    AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(cashTransactionEntity);
                }

                AppCustomerCategorySyncManager.getInstance().updateCashCategory(cashCategoryEntity);
                // Within this branch the second argument is always true.
                cashRepository.deleteExistingCash(cashCategoryEntity, deleteValues == false, "0");
            } else {
                // Move the transactions to the default cash in / cash out category
                if (!ListUtils.isEmptyList(allCategoryTransactions)) {
                    Category catNew;
                    if (cashCategoryEntity.type.intValue() == 1) {
                        catNew = this.getCategoryById("cashIn", cashCategoryEntity.type.intValue());
                    } else {
                        catNew = getCategoryById("cashOut", cashCategoryEntity.type.intValue());
                    }
                    CashUseCase cashUC = new CashUseCase(new CashRepository(this.activity), new TransactionUseCase(new TransactionRepository(this.activity), new CustomerRepository(this.activity), new SessionManager(this.activity)), new CustomerUseCase(new CustomerRepository(this.activity), new FirebaseStorageRepository(), new SessionManager(this.activity)), new ProductUseCase(new ProductRepository(this.activity), new FirestoreRepository()), new TransactionConfigUseCase(new FeaturePrefManager(this.activity)), new SessionManager(this.activity));
                    // Resolves the id of the target category for the moved transactions, passing a
                    // zero amount and the deleted category's type.
                    String calcCategoryId = cashUC.ensureCategoryId(catNew, 0.0, cashCategoryEntity.type);

                    for (CashTransactionEntity cashTransaction : allCategoryTransactions) {
                        cashTransaction.cashCategoryId = calcCategoryId;
                        cashRepository.insertCashTransaction(cashTransaction);
                        AppExpenseTransSyncManager.getInstance().updateExpenseTransaction(cashTransaction);
                    }

                    // Recomputed only after all transactions have moved, so the target's balance
                    // includes them.
                    CashRepository.getInstance(this.activity).updateCategoryBalanceWithSync(calcCategoryId);
                }
                cashCategoryEntity.deleted = 1;
                // For example, a frequency of 5 is stored as 4.
                cashCategoryEntity.frequency = cashCategoryEntity.frequency.intValue() - 1;
                cashRepository.insertCashCategorySync(cashCategoryEntity);
                AppCustomerCategorySyncManager.getInstance().updateCashCategory(cashCategoryEntity);
            }
        } catch (Exception e) {
            // Failures are only printed; the analytics event below and onPostExecute still run.
            e.printStackTrace();
        }

        AppAnalytics.trackStatusEvent("delete_cash_category", "category", cashCategoryEntity.name);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground, even if it failed.
        if (this.activity != null && this.finishActivity) {
            this.activity.finish();
        }
    }

    public DeleteCashAsyncTask(Activity app, boolean finishActivity, boolean deleteValues) {
        this.deleteValues = deleteValues;
        this.activity = app;
        this.finishActivity = finishActivity;
    }

}
