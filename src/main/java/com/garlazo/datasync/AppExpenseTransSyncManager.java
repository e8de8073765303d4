/*
 * Pushes cash (expense) transactions, their line items, user products and inventory history to
 * four Firestore collections, and restores the current user's cash transactions into the local
 * repository. The class is a lazily created singleton, reachable through getInstance or
 * getLocaleAppSyncManager, which share one static field. updateExpenseTransaction does the most
 * work. It stamps the entity with dirty, offline and device fields, re-keys it to its order id
 * when the two differ, writes it and then pushes its cash category. Every update path also hands
 * the entity to AccountingDataSyncHelper. Sync sequence, sync time and restore time are kept in
 * the shared BookSyncPref preferences.
 */
package com.garlazo.datasync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.activities.TaskFailureListener;
import com.garlazo.activities.TaskSuccessListener;
import com.garlazo.database.FirestoreDataProvider;
import com.garlazo.database.dto.TransactionItemListDto;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.database.entity.TransactionItemsEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.datasync.migration.SyncTableEnum;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.AccountingDataSyncHelper;
import com.garlazo.session.User;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class AppExpenseTransSyncManager {
    /**
     * The transaction documents are keyed by cashTransactionId, which updateExpenseTransaction may
     * first replace with the order id.
     */
    public static final String DATA_TABLE = "app_expense_transaction_store";
    /**
     * Holds one document per transaction, keyed by transactionId, with all of that transaction's
     * items in a single list.
     */
    public static final String TXN_ITEM_TABLE = "app_transaction_item_store";
    /**
     * Product documents are keyed by productId.
     */
    public static final String PRODUCT_DATA_TABLE = "app_user_product_store";
    /**
     * Inventory history documents are keyed by historyId; deleteInventoryHistoryItems removes them
     * by the same key.
     */
    public static final String INVENTORY_HISTORY_DATA_TABLE = "app_inventory_history_store";

    private static AppExpenseTransSyncManager appSyncManager = null;
    private FirestoreDataProvider mDataProvider;
    private Query mQuery;
    private final String SYNC_TABLE = "trans_sync_seq";

    // Shared pref mode
    int PRIVATE_MODE = 0;

    private Context context;

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    private FirebaseFirestore mFirestore;

    /**
     * Public static wrappers that forward to the private Crashlytics loggers below.
     */
    public static void logExpenseTransactionSuccess(CashTransactionEntity cashTransactionEntity, Void aVoid) {
        updateExpenseTransactionSuccess(cashTransactionEntity, aVoid);
    }//logExpenseTransactionSuccess

    public static void logExpenseTransactionFailure(CashTransactionEntity cashTransactionEntity, Exception e) {
        updateExpenseTransactionFailure(cashTransactionEntity, e);
    }//logExpenseTransactionFailure

    public static AppExpenseTransSyncManager getInstance() {
        if (appSyncManager == null) {
            appSyncManager = new AppExpenseTransSyncManager(Application.appContext);
        }
        return appSyncManager;
    }

    /**
     * The context is used only when no instance exists yet. Once getInstance or this method has
     * built the singleton, the argument is ignored and the existing object is returned.
     */
    public static AppExpenseTransSyncManager getLocaleAppSyncManager(Context context) {
        if (appSyncManager == null) {
            appSyncManager = new AppExpenseTransSyncManager(context);
        }
        return appSyncManager;
    }

    /**
     * The success log records only the cash transaction id. The failure log below uses the
     * exception's localized message rather than toString().
     */
    private static void updateExpenseTransactionSuccess(CashTransactionEntity cashTransactionEntity, Void aVoid) {
        FirebaseCrashlytics.getInstance().log("[FireStore][CashTransactionEntity]Success.ID:" + cashTransactionEntity.cashTransactionId);
    }//updateExpenseTransactionSuccess

    private static void updateExpenseTransactionFailure(CashTransactionEntity cashTransactionEntity, Exception e) {
        FirebaseCrashlytics.getInstance().log("[FireStore][CashTransactionEntity]Failed.ID:" + cashTransactionEntity.cashTransactionId + ",Trace:" + e.getLocalizedMessage());
    }//updateExpenseTransactionFailure

    /**
     * Unlike the constructors of the other sync managers here, this one does not catch errors from
     * getSharedPreferences. Such an error propagates out of getInstance or
     * getLocaleAppSyncManager, and the singleton stays null.
     */
    private AppExpenseTransSyncManager(Context context) {
        this.context = context;

        pref = context.getSharedPreferences("BookSyncPref", PRIVATE_MODE);
        editor = pref.edit();

        try {
            // A failure here is only printed and leaves mFirestore null. The methods of this class
            // each call FirebaseFirestore.getInstance() themselves instead of using this field.
            mFirestore = FirebaseFirestore.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//AppExpenseTransSyncManager

    /**
     * Returns true when offline, with nothing pushed. setBackupTime writes the same
     * FeaturePrefManager value as the customer and debt transaction backups, so the latest backup
     * of any kind wins.
     */
    public boolean backupAll(List<String> businessIdList) {
        try {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            if (Utility.isNetworkConnected()) {
                for (String businessId : businessIdList) {
                    List<CashTransactionEntity> cashTransactionEntityList = CashRepository.getInstance(Application.appContext).getAllCashTransactionsSync(businessId);
                    for (CashTransactionEntity cashTransactionEntity : cashTransactionEntityList) {
                        // Each entity becomes a whole document keyed by its cashTransactionId. The
                        // returned Tasks are not observed, so a write that fails later still
                        // leaves the result true.
                        firestore.collection(DATA_TABLE).document(cashTransactionEntity.cashTransactionId).set(cashTransactionEntity);
                    }
                }
                long ts = System.currentTimeMillis();
                FeaturePrefManager.getInstance().setBackupTime(ts);
            }
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
            return false;
        }
        return true;
    }//backupAll

    /**
     * Removes the single history document keyed by historyId. Ids that Utility.isEmptyString
     * rejects return before any Firestore call.
     */
    public void deleteInventoryHistoryItems(String historyId) {
        try {
            if (Utility.isEmptyString(historyId)) {
                return;
            }
            FirebaseFirestore.getInstance().collection(INVENTORY_HISTORY_DATA_TABLE).document(historyId).delete();
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }//deleteInventoryHistoryItems

    /**
     * Removes the whole item-list document for the transaction, which updateTransactionItems keys
     * by the transaction id.
     */
    public void deleteTransactionItems(String cashTransactionId) {
        try {
            if (Utility.isEmptyString(cashTransactionId)) {
                return;
            }
            FirebaseFirestore.getInstance().collection(TXN_ITEM_TABLE).document(cashTransactionId).delete();
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }//deleteTransactionItems

    /**
     * Defaults to 0 when no restore time has been saved.
     */
    public long getExpenseRestoreTime() {
        return pref.getLong("cash_trans_restore_time", 0);
    }//getExpenseRestoreTime

    /**
     * Defaults to 0 when no sequence has been saved; setSyncSeq writes the same cashTransSyncSeq
     * key.
     */
    public long getSyncSeq() {
        return pref.getLong("cashTransSyncSeq", 0);
    }//getSyncSeq

    public long getSyncTime() {
        // Moves the stored time back by 10,800,000 ms (180 * 60 * 1000, three hours). With nothing
        // stored it returns three hours before now.
        return pref.getLong("cash_trans_sync_time", System.currentTimeMillis()) - (180 * 60 * 1000);
    }//getSyncTime

    /**
     * Returns nothing, so callers get no signal of failure. Errors reach only Crashlytics, and the
     * documents are inserted later, when the query's listener runs.
     */
    public void restoreAll() {
        try {
            // Only documents whose createdByUser equals the current user id are fetched. If the
            // query fails, the result is ignored.
            FirebaseFirestore.getInstance().collection(DATA_TABLE).whereEqualTo("createdByUser", User.getUserId()).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        if (task.getResult().size() > 0) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                try {
                                    // Every document that converts is inserted. One that fails to
                                    // convert or insert is reported and skipped without stopping
                                    // the loop.
                                    CashTransactionEntity transactionEntity = document.toObject(CashTransactionEntity.class);
                                    TransactionRepository.getInstance(Application.appContext).insertCashTransactionSync(transactionEntity);
                                } catch (Exception e) {
                                    AnalyticsHelper.reportException(e, e);
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }//restoreAll

    public void setExpenseRestoreTime(long time) {
        editor.putLong("cash_trans_restore_time", time);
        editor.apply();
    }//setExpenseRestoreTime

    public void setSyncSeq(long seq) {
        editor.putLong("cashTransSyncSeq", seq);
        editor.apply();
    }//setSyncSeq

    public void setSyncTime(long time) {
        editor.putLong("cash_trans_sync_time", time);
        editor.apply();
    }//setSyncTime

    /**
     * The order of steps matters. The entity is stamped and possibly re-keyed first, then written
     * to Firestore, then its category is pushed, and last it goes to AccountingDataSyncHelper. An
     * exception at any step skips the steps after it.
     */
    public void updateExpenseTransaction(CashTransactionEntity cashTransactionEntity) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        try {
            // Set before the upload so the stored document carries dirty = 1.
            cashTransactionEntity.dirty = 1;

            // isOffline records whether the device had a network connection at the moment of this
            // call: 0 when connected, 1 when not.
            if (Utility.isNetworkConnected()) {
                cashTransactionEntity.isOffline = 0;
            } else {
                cashTransactionEntity.isOffline = 1;
            }

            // Written as manufacturer and model joined by one space.
            cashTransactionEntity.updatedByDevice = Build.MANUFACTURER + " " + Build.MODEL;

            // Re-keying only happens when orderId is non-empty and differs from cashTransactionId.
            // For example, an entity with id "t1" and order id "o9" is inserted locally as "o9",
            // and its Firestore document is "o9". When the two are equal, nothing is re-inserted.
            if (!Utility.isEmptyString(cashTransactionEntity.orderId)) {
                if (!cashTransactionEntity.orderId.equals(cashTransactionEntity.cashTransactionId)) {
                    CashRepository.getInstance(Application.appContext).getSingleRawCashTransaction(cashTransactionEntity.cashTransactionId);

                    // the transaction is stored under its order id
                    cashTransactionEntity.cashTransactionId = cashTransactionEntity.orderId;

                    // The local insert runs after the id swap, so the repository receives the
                    // entity under its order id.
                    CashRepository.getInstance(Application.appContext).insertCashTransaction(cashTransactionEntity);
                }
            }

            Task<Void> task = firestore.collection(DATA_TABLE).document(cashTransactionEntity.cashTransactionId).set(cashTransactionEntity);
            task.addOnSuccessListener(new TaskSuccessListener(cashTransactionEntity, 7));
            task.addOnFailureListener(new TaskFailureListener(cashTransactionEntity, 5));

            // The category is looked up after the write has been queued. The category push
            // therefore runs even if that write later fails.
            CashCategoryEntity cashCategoryEntity = CashRepository.getInstance(Application.appContext).getCashCategoryById(cashTransactionEntity.cashCategoryId);

            // The category goes up through AppCustomerCategorySyncManager, so a change to a
            // transaction also refreshes its category document.
            AppCustomerCategorySyncManager.getInstance().updateCashCategory(cashCategoryEntity);

            // call AccountingDataSyncHelper to update cash transaction record
            AccountingDataSyncHelper.Companion.updateEntity(Application.appContext, cashTransactionEntity, SyncTableEnum.CASH_TRANSACTION, cashTransactionEntity.cashTransactionId);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // This log reads cashTransactionId after any re-keying, so it may show the order id
            // rather than the id the method was called with.
            FirebaseCrashlytics.getInstance().log("[FireStore][CashTransactionEntity]Failed.ID:" + cashTransactionEntity.cashTransactionId + ",Trace:" + e.getLocalizedMessage());
        }
    }//updateExpenseTransaction

    /**
     * Writes the entity under its historyId, then passes it to AccountingDataSyncHelper. A null
     * entity, or a failure on either step, is only reported.
     */
    public void updateInventoryHistory(InventoryHistoryEntity inventoryHistoryEntity) {
        try {
            FirebaseFirestore.getInstance().collection(INVENTORY_HISTORY_DATA_TABLE).document(inventoryHistoryEntity.historyId).set(inventoryHistoryEntity);

            // call AccountingDataSyncHelper to update inventory history
            AccountingDataSyncHelper.Companion.updateEntity(Application.appContext, inventoryHistoryEntity,
                SyncTableEnum.INVENTORY_HISTORY, inventoryHistoryEntity.historyId);

        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }//updateInventoryHistory

    /**
     * The first item's transactionId keys the whole list, so every item passed in must belong to
     * that one transaction. Writing a list again replaces the earlier one completely.
     */
    public void updateTransactionItems(List<TransactionItemsEntity> transactionItemsEntityList) {
        try {
            // An empty list returns before any write, so it never clears an existing item
            // document; deleteTransactionItems does that.
            if (ListUtils.isEmptyList(transactionItemsEntityList)) {
                return;
            }
            TransactionItemListDto transactionItemListDto = new TransactionItemListDto();
            transactionItemListDto.itemList = transactionItemsEntityList;
            // The wrapper carries the current user id as createdByUser next to the item list.
            transactionItemListDto.createdByUser = User.getUserId();

            FirebaseFirestore.getInstance().collection(TXN_ITEM_TABLE).document(transactionItemsEntityList.get(0).transactionId).set(transactionItemListDto);

            // call AccountingDataSyncHelper to update transaction items
            AccountingDataSyncHelper.Companion.updateEntity(Application.appContext, transactionItemListDto,
                    SyncTableEnum.TRANSACTION_ITEMS, transactionItemsEntityList.get(0).transactionId);

        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }//updateTransactionItems

    /**
     * A null product returns at once, before the try, so nothing is written or reported. Otherwise
     * the document is keyed by productId.
     */
    public void updateUserProducts(ProductEntity productEntity) {
        if (productEntity == null) {
            return;
        }
        try {
            FirebaseFirestore.getInstance().collection(PRODUCT_DATA_TABLE).document(productEntity.productId).set(productEntity);

            // call AccountingDataSyncHelper to update product record
            AccountingDataSyncHelper.Companion.updateEntity(Application.appContext, productEntity,
                    SyncTableEnum.PRODUCT, productEntity.productId);

        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }//updateUserProducts

}
