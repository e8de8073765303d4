/*
 * Syncs cash categories between the local cash repository and a Firestore collection, and keeps a
 * sequence counter and timestamps in the same preference file as the book sync manager. backupAll
 * walks the given book ids and pushes each book's categories. restoreAll pulls the categories
 * created by the current user and inserts those not marked deleted. updateCashCategory stamps a
 * sequence number, writes one category with success and failure listeners, and passes it to the
 * accounting sync helper. The two static methods log the outcome of one write to Crashlytics,
 * keyed by category id.
 */
package com.garlazo.datasync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.activities.TaskFailureListener;
import com.garlazo.activities.TaskSuccessListener;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.datasync.migration.SyncTableEnum;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.AccountingDataSyncHelper;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class AppCustomerCategorySyncManager {

    // Sharedpref file name
    private static final String PREF_NAME = "BookSyncPref";

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    public static final String DATA_TABLE = "app_expense_category_store";

    // Context
    private Context context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    private static AppCustomerCategorySyncManager appSyncManager;

    private AppCustomerCategorySyncManager(Context context) {
        try {
            this.context = context;
            pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();

        }catch (Exception e){
            AnalyticsHelper.reportException(e,e);
        }
    }

    /**
     * Logs a successful write with the category id; the Void argument is not read.
     */
    public static void logCashCategorySuccess(CashCategoryEntity cashCategoryEntity, Void aVoid){
        FirebaseCrashlytics.getInstance().log("[FireStore][CashCategoryEntity]Success.ID:"+cashCategoryEntity.cashCategoryId);
    }
    /**
     * Logs a failed write with the category id and the exception's localized message, in the same
     * format that the catch in updateCashCategory uses.
     */
    public static void logCashCategoryFailure(CashCategoryEntity cashCategoryEntity,Exception e){
        FirebaseCrashlytics.getInstance().log("[FireStore][CashCategoryEntity]Failed.ID:"+cashCategoryEntity.cashCategoryId+",Trace:"+e.getLocalizedMessage());
    }

    public static AppCustomerCategorySyncManager getInstance() {
        if(appSyncManager == null){
            appSyncManager = new AppCustomerCategorySyncManager(Application.appContext);
        }
        return appSyncManager;
    }

    /**
     * Whichever of the two factories runs first decides the context. Once the instance exists, the
     * context passed here is ignored.
     */
    public static AppCustomerCategorySyncManager getLocaleAppSyncManager(final Context context) {
        if(appSyncManager == null){
            appSyncManager = new AppCustomerCategorySyncManager(context);
        }
        return appSyncManager;
    }

    /**
     * Zero until a sequence has been stored.
     */
    public long getSyncSeq() {
        return pref.getLong("cashSyncSeq", 0);
    }

    public void setSyncSeq(long seq) {
        // Storing the seq
        editor.putLong("cashSyncSeq", seq);
        editor.apply();
    }

    public long getSyncTime() {
        // Same rule as the book sync time: the stored or current time less 10800000 ms. For
        // example, a stored 20000000 returns 9200000.
        return pref.getLong("cat_sync_time", System.currentTimeMillis()) - 10800000L;
    }

    public void setSyncTime(long timestamp) {
        // Storing the timestamp
        editor.putLong("cat_sync_time", timestamp);
        editor.apply();
    }

    public long getCustomerRestoreTime() {
        return pref.getLong("cat_restore_time", 0);
    }

    public void setCustomerRestoreTime(long timestamp) {
        // Storing the timestamp
        editor.putLong("cat_restore_time", timestamp);

        editor.apply();
    }

    /**
     * Returns true even when offline, with nothing written. It returns false only when an
     * exception escapes, in which case the remaining books are skipped.
     */
    public boolean backupAll(final List<String> bookIds) {
        try {
            FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
            if(Utility.isNetworkConnected()){
                    for(String bookId:bookIds){
                        List<CashCategoryEntity> cashCategoryEntityList = CashRepository.getInstance(Application.appContext).getAllCategoryList(bookId);
                        // Document ids replace each '/' with '_' because Firestore reads a slash
                        // in a document id as a path separator; for example, 'a/b' is stored as
                        // 'a_b'. Writes are started but not awaited.
                        for(CashCategoryEntity cashCategoryEntity : cashCategoryEntityList){
                            // update table
                            firebaseFirestore.collection(DATA_TABLE)
                                    .document(cashCategoryEntity.cashCategoryId.replace("/","_"))
                                    .set(cashCategoryEntity);
                        }
                    }
                // Store the last success full sync time
                FeaturePrefManager.getInstance().setLastSyncTime(System.currentTimeMillis());

            }

            return true;
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex,ex);
            return false;
        }

    }

    public void restoreAll() {
        try {
                FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
                // The query is asynchronous, so the method returns before any category is stored.
                // A failed query produces no insert.
                firebaseFirestore.collection(DATA_TABLE)
                        .whereEqualTo("createdByUser", User.getUserId())
                        .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {
                            if (task.getResult().size() > 0) {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    try {
                                        CashCategoryEntity cashCategoryEntity = document.toObject(CashCategoryEntity.class);
                                        // Categories whose deleted flag is anything other than 0
                                        // are skipped, so deleted categories are not restored
                                        // locally.
                                        if(cashCategoryEntity.deleted == 0) {
                                            CashRepository.getInstance(Application.appContext).insertCashCategorySync(cashCategoryEntity);
                                        }
                                    }catch (Exception ex){
                                        AnalyticsHelper.reportException(ex,ex);
                                    }
                                }
                            }
                        }
                    }
                });
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }


    public void updateCashCategory(CashCategoryEntity cashCategoryEntity) {
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        // The entity takes the current counter, and the stored value moves one ahead before the
        // write is attempted. With 7 stored, the entity gets 7 and 8 is saved, even if the write
        // later fails.
        long seq = getSyncSeq();
        cashCategoryEntity.serverSeq = seq;
        setSyncSeq(++seq);
        try {
            cashCategoryEntity.dirty = 1;
            // Firestore gets the slash-free id, while the accounting helper below is given the
            // original cashCategoryId.
            String id = cashCategoryEntity.cashCategoryId.replace("/","_");
            Task<Void> firetask = firebaseFirestore.collection(DATA_TABLE)
                    .document(id)
                    .set(cashCategoryEntity);
            // Both listeners are attached to the task of this one write and receive the entity.
            firetask.addOnSuccessListener(new TaskSuccessListener(cashCategoryEntity, 5));

            firetask.addOnFailureListener(new TaskFailureListener(cashCategoryEntity, 3));

            AccountingDataSyncHelper.Companion.updateEntity(
                    Application.appContext,
                    cashCategoryEntity,
                    SyncTableEnum.CASH_TRANSACTION_CATEGORY,
                    cashCategoryEntity.cashCategoryId
            );

        } catch (Exception ex) {
            // The catch covers the id rewrite, the write call and the helper call. By the time it
            // runs, the sequence number has already been advanced.
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            FirebaseCrashlytics.getInstance().log("[FireStore][CashCategoryEntity]Failed.ID:"+cashCategoryEntity.cashCategoryId+",Trace:"+ex.getLocalizedMessage());
        }
    }
}
