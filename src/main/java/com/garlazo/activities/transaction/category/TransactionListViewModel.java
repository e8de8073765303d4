/*
 * Builds the rows shown for one category's transactions. The constructor picks one of three
 * repository queries, and each emission is stored in transactionList and turned into DataHolder
 * rows pushed through a MediatorLiveData. The category is exposed separately as LiveData from
 * CashRepository. convertToViewObject reads the shared transactionList field rather than an
 * argument, so it needs a list to have arrived first; each observer sets the field before calling
 * it.
 */
package com.garlazo.activities.transaction.category;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.category.adapter.dataholder.CategoryTransactionDataHolder;
import com.garlazo.activities.transaction.category.adapter.dataholder.TransactionEmptyDataHolder;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class TransactionListViewModel extends AndroidViewModel {

    /**
     * Emits the rows for the view; its one source is added in the constructor, and
     * MediatorLiveData observes that source only while the mediator has active observers.
     */
    private MediatorLiveData<ArrayList<DataHolder>> liveDataMerger = new MediatorLiveData<>();

    private String categoryId;
    private String brickInstitutionId;
    private String startDate;
    private String endDate;

    private LiveData<CashCategoryEntity> categoryEntityLiveData;
    /**
     * Latest list from the chosen query; null until the first emission arrives.
     */
    private List<CashTransactionEntity> transactionList;

    @Inject
    public TransactionListViewModel(Application application, String categoryId, String brickInstitutionId, String startDate, String endDate, Boolean isBrickInstitution) {
        super(application);
        this.categoryId = categoryId;
        this.brickInstitutionId = brickInstitutionId;
        this.startDate = startDate;
        this.endDate = endDate;
        // Requested before the check below, so an empty or null categoryId still reaches the
        // repository.
        categoryEntityLiveData = CashRepository.getInstance(application).getObservableCategoryById(this.categoryId);
        try {
            // Only logs to Crashlytics and never stops construction; any exception while logging
            // is printed and swallowed.
            if (Utility.isEmptyString(this.categoryId) || categoryEntityLiveData == null) {
                FirebaseCrashlytics.getInstance().log("No category entity found: " + this.categoryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Source of transactions: brick institution, category within a date range, or the whole category
        if (isBrickInstitution) {
            // isBrickInstitution is unboxed by the if above, so it must be non-null; this query
            // uses categoryId, brickInstitutionId and both dates.
            LiveData<List<CashTransactionEntity>> transactionListLiveData = TransactionRepository
                    .getInstance(application)
                    .getTransactionListByBrickInstitutionIdWithDate(this.categoryId, this.brickInstitutionId, startDate, endDate);
            liveDataMerger.addSource(transactionListLiveData, new Observer<List<CashTransactionEntity>>() {
                @Override
                public void onChanged(List<CashTransactionEntity> cashTransactionEntities) {
                    // Stored before converting because convertToViewObject reads this field, not
                    // the observer's argument.
                    transactionList = cashTransactionEntities;
                    ArrayList<DataHolder> dataHolders = convertToViewObject();
                    liveDataMerger.setValue(dataHolders);
                }
            });
        } else if (startDate != null) {
            // Chosen only when startDate is non-null; endDate is passed on without any check.
            LiveData<List<CashTransactionEntity>> transactionListLiveData = TransactionRepository
                    .getInstance(application)
                    .getTransactionListByCategoryIdWithDate(this.categoryId, this.startDate, this.endDate);
            liveDataMerger.addSource(transactionListLiveData, new Observer<List<CashTransactionEntity>>() {
                @Override
                public void onChanged(List<CashTransactionEntity> cashTransactionEntities) {
                    transactionList = cashTransactionEntities;
                    ArrayList<DataHolder> dataHolders = convertToViewObject();
                    liveDataMerger.setValue(dataHolders);
                }
            });
        } else {
            // With no startDate the whole category is queried and both dates are ignored.
            LiveData<List<CashTransactionEntity>> transactionListLiveData = TransactionRepository
                    .getInstance(application)
                    .getTransactionListByCategoryId(this.categoryId);
            liveDataMerger.addSource(transactionListLiveData, new Observer<List<CashTransactionEntity>>() {
                @Override
                public void onChanged(List<CashTransactionEntity> cashTransactionEntities) {
                    transactionList = cashTransactionEntities;
                    ArrayList<DataHolder> dataHolders = convertToViewObject();
                    liveDataMerger.setValue(dataHolders);
                }
            });
        }

    }

    /**
     * Example: two transactions give two CategoryTransactionDataHolder rows, and an empty list
     * gives one TransactionEmptyDataHolder row, so the view always has at least one row;
     * transactionList must be non-null, because the loop runs before the empty check.
     */
    public ArrayList convertToViewObject() {
        ArrayList<DataHolder> dataHolders = new ArrayList<>();
        for (CashTransactionEntity transaction : transactionList) {
            dataHolders.add(new CategoryTransactionDataHolder(transaction));
        }

        // Checked after the loop, so the empty row appears only when no transaction rows were
        // added.
        if (ListUtils.isEmptyList(transactionList)) {
            dataHolders.add(new TransactionEmptyDataHolder());
        }

        return dataHolders;
    }

    public final void deleteSelectedTransactions() {
    }

    public final LiveData<CashCategoryEntity> getCategoryLiveData() {
        return categoryEntityLiveData;
    }

    /**
     * Returns the mediator itself typed as LiveData, so callers can observe it but not set values.
     */
    public final LiveData<ArrayList<DataHolder>> getDataHolderList() {
        return liveDataMerger;
    }

    /**
     * Returns null before the first emission.
     */
    public final List<CashTransactionEntity> getTransactionList() {
        return transactionList;
    }


}
