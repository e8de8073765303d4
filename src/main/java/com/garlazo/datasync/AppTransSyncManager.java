/*
 * Keeps customer debt transactions in the Firestore transaction_store collection in step with the
 * local transaction repository, through a singleton created lazily on Application.appContext.
 * updateTransaction stamps a transaction with dirty and offline flags and writes it. It then
 * re-pushes the owning customer through AppCustomerSyncManager and hands the transaction to
 * AccountingDataSyncHelper. backupAll uploads the transactions the repository returns for each
 * business. restoreAll brings back the current user's transactions that are not marked deleted.
 * Sync and restore times are kept in the shared BookSyncPref preferences.
 */
package com.garlazo.datasync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.activities.TaskFailureListener;
import com.garlazo.activities.TaskSuccessListener;
import com.garlazo.database.FirestoreDataProvider;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.datasync.migration.SyncTableEnum;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.AccountingDataSyncHelper;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class AppTransSyncManager {
    /**
     * Transaction documents are keyed by transactionId, so pushing a transaction again replaces
     * its earlier document.
     */
    public static final String DATA_TABLE = "transaction_store";
    private static AppTransSyncManager appSyncManager = null;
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
     * Errors while opening preferences are reported, not thrown, so getInstance still returns an
     * object.
     */
    private AppTransSyncManager(Context context) {
        try {
            this.context = context;
            pref = context.getSharedPreferences("BookSyncPref", PRIVATE_MODE);
            editor = pref.edit();

            try {
                // On failure mFirestore stays null, and backupAll and restoreAll then return false
                // from their catch blocks.
                mFirestore = FirebaseFirestore.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }

    /**
     * Public static wrappers that forward to the private Crashlytics loggers below.
     */
    public static void logTransactionUpdateSuccess(TransactionEntity transactionEntity, Void aVoid) {
        updateTransactionSuccess(transactionEntity, aVoid);
    }//logTransactionUpdateSuccess

    public static void logTransactionUpdateFailure(TransactionEntity transactionEntity, Exception e) {
        updateTransactionFailure(transactionEntity, e);
    }//logTransactionUpdateFailure

    /**
     * Built once from Application.appContext; later calls return the same object.
     */
    public static AppTransSyncManager getInstance() {
        if (appSyncManager == null) {
            appSyncManager = new AppTransSyncManager(Application.appContext);
        }
        return appSyncManager;
    }

    private static void updateTransactionSuccess(TransactionEntity transactionEntity, Void aVoid) {
        // The breadcrumb tag is UtangPiutang, and it carries the transaction id.
        FirebaseCrashlytics.getInstance().log("[FireStore][UtangPiutang]Success.ID:" + transactionEntity.transactionId);
    }

    private static void updateTransactionFailure(TransactionEntity transactionEntity, Exception e) {
        FirebaseCrashlytics.getInstance().log("[FireStore][UtangPiutang]Failed.ID:" + transactionEntity.transactionId + ",Trace:" + e.toString());
    }

    /**
     * Returns true whenever nothing throws, including when offline, where nothing is uploaded and
     * the backup time is unchanged. The upload Tasks are not awaited.
     */
    public boolean backupAll(List<String> businessIdList) {
        try {
            if (Utility.isNetworkConnected()) {
                for (String businessId : businessIdList) {
                    List<TransactionEntity> transactionList = TransactionRepository.getInstance(Application.appContext).getAllCustomerTransactionsForBookSync(businessId);
                    for (TransactionEntity transactionEntity : transactionList) {
                        // Each transaction is written as a whole document keyed by transactionId.
                        mFirestore.collection(DATA_TABLE).document(transactionEntity.transactionId).set(transactionEntity);
                    }
                }
                // The backup time goes into the same FeaturePrefManager value that the other
                // managers' backups write.
                long ts = System.currentTimeMillis();
                FeaturePrefManager.getInstance().setBackupTime(ts);
            }
            return true;
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
            return false;
        }
    }//backupAll

    public long getTransSyncTime() {
        // Subtracts 10,800,000 ms (three hours) from the stored time. With no stored value, the
        // result is three hours before now.
        return pref.getLong("trans_sync_time", System.currentTimeMillis()) - (180 * 60 * 1000);
    }//getTransSyncTime

    /**
     * Defaults to 0 when no restore time has been stored.
     */
    public long getTransactionRestoreTime() {
        return pref.getLong("trans_restore_time", 0);
    }//getTransactionRestoreTime

    /**
     * Returns true once the query is issued. The inserts happen later in the listener, and a
     * failed query is ignored.
     */
    public boolean restoreAll() {
        try {
            mFirestore.collection(DATA_TABLE).whereEqualTo("createdByUser", User.getUserId()).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        if (task.getResult().size() > 0) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                try {
                                    TransactionEntity transactionEntity = document.toObject(TransactionEntity.class);
                                    // Documents whose deleted field is anything but 0 are skipped,
                                    // so only live transactions reach the local repository.
                                    if (transactionEntity.deleted == 0) {
                                        TransactionRepository.getInstance(Application.appContext).insertTransactionSync(transactionEntity);
                                    }
                                } catch (Exception e) {
                                    AnalyticsHelper.reportException(e, e);
                                }
                            }
                        }
                    }
                }
            });
            // true only means the query was started; the restore itself is not finished yet.
            return true;
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
            return false;
        }
    }//restoreAll

    public void setTransSyncTime(long time) {
        editor.putLong("trans_sync_time", time);
        editor.apply();
    }//setTransSyncTime

    public void setTransactionRestoreTime(long time) {
        editor.putLong("trans_restore_time", time);
        editor.apply();
    }//setTransactionRestoreTime

    /**
     * The transaction is written before its customer is re-pushed, and the customer update comes
     * before the AccountingDataSyncHelper call. An exception at any step skips what follows.
     */
    public void updateTransaction(TransactionEntity transactionEntity) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        try {
            // Set before set() so the uploaded document carries dirty = 1.
            transactionEntity.dirty = 1;

            // isOffline is 0 when a network connection exists at call time, and 1 otherwise.
            if (Utility.isNetworkConnected()) {
                transactionEntity.isOffline = 0;
            } else {
                transactionEntity.isOffline = 1;
            }

            Task<Void> task = firestore.collection(DATA_TABLE).document(transactionEntity.transactionId).set(transactionEntity);
            task.addOnSuccessListener(new TaskSuccessListener(transactionEntity, 8));
            task.addOnFailureListener(new TaskFailureListener(transactionEntity, 6));

            // The customer is looked up by the transaction's customerId and pushed with the
            // one-argument updateCustomer. That call leaves the due-date reminder untouched.
            CustomerEntity customerEntity = CustomerRepository.getInstance(Application.appContext).getCustomerById(transactionEntity.customerId);

            AppCustomerSyncManager.getInstance().updateCustomer(customerEntity);

            // call AccountingDataSyncHelper to update customer transaction record
            AccountingDataSyncHelper.Companion.updateEntity(Application.appContext, transactionEntity, SyncTableEnum.CUSTOMER_TRANSACTION, transactionEntity.transactionId);

        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
            // The failure log records the transaction's customer id, or "-" when the entity is
            // null, so the null check keeps logging from throwing again.
            String customerId = transactionEntity != null ? transactionEntity.customerId : "-";
            FirebaseCrashlytics.getInstance().log("[FireStore][UtangPiutang]Failed.ID:" + customerId + ",Trace:" + ex.toString());
        }
    }//updateTransaction
}
