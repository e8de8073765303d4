/*
 * Holds one customer's data for the customer transactions screen. The customer comes as a LiveData
 * from CustomerRepository. Each emission of the customer's transaction list is saved in
 * transactionList and turned into row holders pushed through liveDataMerger. The saved list also
 * drives settling the related cash transactions, and customer updates go through CustomerUseCase.
 */
package com.garlazo.activities.transaction.customer;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.customer.adapter.dataholder.TransactionDataHolder;
import com.garlazo.activities.transaction.customer.adapter.dataholder.TransactionEmptyDataHolder;
import com.garlazo.data.repository.FirebaseStorageRepository;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class TransactionListViewModel extends AndroidViewModel {
    private LiveData<CustomerEntity> customerEntityLiveData;
    /**
     * Null until the transaction source first emits; convertToViewObject and
     * settleRelatedCashTransactions both read it, so they depend on that first emission.
     */
    private List<TransactionEntity> transactionList;
    private TransactionRepository transactionRepository;
    private CustomerUseCase customerUseCase;
    private CashRepository cashRepository;
    private String customerId;
    /**
     * Emits only while observed, since a MediatorLiveData watches its sources only when it has
     * active observers.
     */
    private MediatorLiveData<List<DataHolder>> liveDataMerger = new MediatorLiveData<>();

    public final LiveData<CustomerEntity> getCustomerLiveData() {
        return customerEntityLiveData;
    }

    public final LiveData<List<DataHolder>> getDataHolderList() {
        return liveDataMerger;
    }

    public final List<TransactionEntity> getTransactionList() {
        return transactionList;
    }

    @Inject
    public TransactionListViewModel(Application application,
            String customerId) {
        super(application);
        this.customerId = customerId;
        this.customerEntityLiveData = CustomerRepository.getInstance(application)
                .getObservableCustomerById(this.customerId);
        this.transactionRepository = TransactionRepository.getInstance(application);
        cashRepository = CashRepository.getInstance(application);
        this.customerUseCase = new CustomerUseCase(CustomerRepository.getInstance(application),
                new FirebaseStorageRepository(), SessionManager.getInstance());

        liveDataMerger.addSource(TransactionRepository
                        .getInstance(application)
                        .getTransactionListByCustomerId(this.customerId),
                new Observer<List<TransactionEntity>>() {
                    @Override
                    public void onChanged(List<TransactionEntity> transactionEntities) {
                        // Saved before conversion because convertToViewObject reads the field, not
                        // the parameter.
                        transactionList = transactionEntities;
                        ArrayList<DataHolder> list = convertToViewObject();
                        liveDataMerger.setValue(list);
                    }
                });
    }

    /**
     * Builds one TransactionDataHolder per transaction in list order. For an empty list it builds
     * a single TransactionEmptyDataHolder instead, so the screen always gets at least one row: 3
     * transactions give 3 holders, and 0 give 1 empty holder.
     */
    public ArrayList<DataHolder> convertToViewObject() {
        ArrayList<DataHolder> list = new ArrayList<>();
        for (TransactionEntity entity : transactionList) {
            list.add(new TransactionDataHolder(entity));
        }
        if (ListUtils.isEmptyList(transactionList)) {
            list.add(new TransactionEmptyDataHolder());
        }

        return list;
    }

    public void settleRelatedCashTransactions() {
        // Returns early on an empty list, so no repository call is made.
        if (transactionList.isEmpty()) return;
        for (TransactionEntity entity : transactionList) {
            // Settles each cash transaction linked to a customer transaction, one repository call
            // per transaction, always passing 1 as the second argument.
            cashRepository.settleCashTransactionByCustomerTransactionId(
                    entity.transactionId,
                    1);
        }
    }

    public void updateExistingCustomer(CustomerEntity currentCustomerEntity,
            @Nullable Bitmap receivedUserImage) {
        // Delegates to CustomerUseCase, which receives the entity together with the optional
        // image.
        customerUseCase.updateCustomer(currentCustomerEntity, receivedUserImage);
    }
}
