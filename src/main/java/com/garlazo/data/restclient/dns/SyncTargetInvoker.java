package com.garlazo.data.restclient.dns;

import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo;
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo;
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo;
import com.garlazo.datasync.repository.AppProductCategoryAssociationStoreRepo;
import com.garlazo.datasync.repository.AppProductCategoryStoreRepo;
import com.garlazo.datasync.repository.AppTransactionItemStoreRepo;
import com.garlazo.datasync.repository.AppUserProductStoreRepo;
import com.garlazo.datasync.repository.BookStoreRepo;
import com.garlazo.datasync.repository.CustomerStoreRepo;
import com.garlazo.datasync.repository.TransactionStoreRepo;
import com.garlazo.datasync.restore.ManualDataRestoreExpenseSync;
import com.garlazo.datasync.restore.ManualDataRestoreProductSync;
import com.garlazo.datasync.restore.ManualDataRestoreSync;

import kotlin.jvm.functions.Function0;

// Shared lazy initializer; the index selects which value is produced.
public final class SyncTargetInvoker implements Function0 {
    /**
     * The index is fixed at construction. It is the only thing that decides which supplier
     * invoke() calls, so callers must use exactly the numbers mapped below.
     */
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        // Indices 0 and 1 are handled before the switch, and both delegate to CloudflareDns.
        if (index == 0) {
            return CloudflareDns.isDohEnabled();
        }
        if (index == 1) {
            return CloudflareDns.createInstance();
        }
        // Index 13 is taken out here and handled in the else branch, so it never reaches either
        // switch. It sits between 12 and 14 in numbering only.
        if (index != 13) {
            switch (index) {
                case 2:
                    return AppExpenseCategoryStoreRepo.getFirestore();
                case 3:
                    return AppExpenseTransactionStoreRepo.getSharedFirestore();
                case 4:
                    return AppInventoryHistoryStoreRepo.getFirestore();
                case 5:
                    return AppProductCategoryAssociationStoreRepo.getSharedFirestore();
                case 6:
                    return AppProductCategoryStoreRepo.getSharedFirestore();
                case 7:
                    return AppTransactionItemStoreRepo.getFirestore();
                case 8:
                    return AppUserProductStoreRepo.getFirestore();
                case 9:
                    return BookStoreRepo.getSharedFirestore();
                case 10:
                    return CustomerStoreRepo.getFirestore();
                case 11:
                    return TransactionStoreRepo.getFirestore();
                case 12:
                    return ManualDataRestoreExpenseSync.provideBookStoreRepo();
                default:
                    // This inner switch is reached only for indices outside 0–13. It covers 14–28
                    // explicitly.
                    switch (index) {
                        case 14:
                            return ManualDataRestoreExpenseSync.provideAppExpenseTransactionStoreRepo();
                        case 15:
                            return ManualDataRestoreExpenseSync.provideAppTransactionItemStoreRepo();
                        case 16:
                            return ManualDataRestoreExpenseSync.provideAppUserProductStoreRepo();
                        case 17:
                            return ManualDataRestoreExpenseSync.provideAppProductCategoryStoreRepo();
                        case 18:
                            return ManualDataRestoreExpenseSync.provideAppInventoryHistoryStoreRepo();
                        case 19:
                            return ManualDataRestoreProductSync.provideBookStoreRepo();
                        case 20:
                            return ManualDataRestoreProductSync.provideAppProductCategoryStoreRepo();
                        case 21:
                            return ManualDataRestoreProductSync.provideAppProductCategoryAssociationStoreRepo();
                        case 22:
                            return ManualDataRestoreProductSync.provideAppUserProductStoreRepo();
                        case 23:
                            return ManualDataRestoreProductSync.provideAppInventoryHistoryStoreRepo();
                        case 24:
                            return ManualDataRestoreSync.provideBookStoreRepo();
                        case 25:
                            return ManualDataRestoreSync.provideCustomerStoreRepo();
                        case 26:
                            return ManualDataRestoreSync.provideTransactionStoreRepo();
                        case 27:
                            return ManualDataRestoreSync.provideAppTransactionItemStoreRepo();
                        case 28:
                            return ManualDataRestoreSync.provideAppUserProductStoreRepo();
                        // This branch catches 29 and any unmapped value, including negatives. A
                        // new index added without its own case would silently receive this
                        // repository instead of failing.
                        default:
                            return ManualDataRestoreSync.provideAppInventoryHistoryStoreRepo();
                    }
            }
        } else {
            // Index 13 yields the expense-category repo from ManualDataRestoreExpenseSync, not
            // from the switch above.
            return ManualDataRestoreExpenseSync.provideAppExpenseCategoryStoreRepo();
        }
    }

    public SyncTargetInvoker(int index) {
        this.index = index;
    }
}
