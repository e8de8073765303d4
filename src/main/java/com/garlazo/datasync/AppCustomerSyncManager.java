/*
 * Keeps customer records in the Firestore customer_store collection in step with the local
 * customer repository, through a singleton that is created lazily on Application.appContext. A
 * single customer goes up through updateCustomer, which marks it dirty, writes the document keyed
 * by customerId and hands the same entity to AccountingDataSyncHelper. When the change came from
 * an edited transaction, updateCustomer also refreshes or removes the customer's due-date reminder
 * in app_reminder_store. backupAll pushes the customers the repository lists for each given
 * business, and restoreAll pulls the current user's documents back into the local repository
 * asynchronously. Sync and restore timestamps live in the BookSyncPref preferences under their own
 * keys.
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
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.datasync.migration.SyncTableEnum;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.AccountingDataSyncHelper;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppCustomerSyncManager {
    /**
     * Each customer's document id in this collection is its customerId, so writing the same
     * customer again replaces the earlier document.
     */
    public static final String DATA_TABLE = "customer_store";
    private static AppCustomerSyncManager appSyncManager = null;
    private FirestoreDataProvider mDataProvider;
    private Query mQuery;
    private final String SYNC_TABLE = "customer_sync_seq";

    // Shared pref mode
    int PRIVATE_MODE = 0;

    private Context context;

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    private FirebaseFirestore mFirestore;

    /**
     * Private so that instances come only from getInstance. Any exception here is reported rather
     * than thrown, so getInstance always returns an object, even if some fields stay unset.
     */
    private AppCustomerSyncManager(Context context) {
        try {
            this.context = context;

            // The managers in this package all open the same BookSyncPref file. Each keeps its
            // values apart only through distinct key names such as customer_sync_time.
            pref = context.getSharedPreferences("BookSyncPref", PRIVATE_MODE);
            editor = pref.edit();

            try {
                // If this fails, the failure is only printed and mFirestore stays null. backupAll
                // and restoreAll then fail inside their own try blocks and return false.
                mFirestore = FirebaseFirestore.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
        }
    }

    /**
     * Public static entry points that forward to the private Crashlytics loggers below. They take
     * the same arguments a success or failure callback would supply.
     */
    public static void logCustomerUpdateSuccess(CustomerEntity customerEntity, Void aVoid) {
        updateCustomerSuccess(customerEntity, aVoid);
    }//logCustomerUpdateSuccess

    public static void logCustomerUpdateFailure(CustomerEntity customerEntity, Exception e) {
        updateCustomerFailure(customerEntity, e);
    }//logCustomerUpdateFailure

    /**
     * Built on first use from Application.appContext, and the same object is returned on every
     * later call.
     */
    public static AppCustomerSyncManager getInstance() {
        if (appSyncManager == null) {
            appSyncManager = new AppCustomerSyncManager(Application.appContext);
        }
        return appSyncManager;
    }

    private static void updateCustomerSuccess(CustomerEntity customerEntity, Void aVoid) {
        // Only writes a Crashlytics breadcrumb carrying the customer id; the Void result is not
        // read.
        FirebaseCrashlytics.getInstance().log("[FireStore][CustomerEntity]Success.ID:" + customerEntity.customerId);
    }//updateCustomerSuccess

    private static void updateCustomerFailure(CustomerEntity customerEntity, Exception e) {
        FirebaseCrashlytics.getInstance().log("[FireStore][CustomerEntity]Failed.ID:" + customerEntity.customerId + ",Trace:" + e.toString());
    }//updateCustomerFailure

    //Writes the customer's due date reminder to the app_reminder_store collection,
    //or deletes the reminder when the customer has no due date
    private void updateReminderDate(CustomerEntity customerEntity) {
        try {
            if (!Utility.isEmptyString(customerEntity.dueDate)) {
                // The receiver number is the country code and the local number joined with no
                // separator, for example "+62" and "812345" give "+62812345".
                String phoneNo = customerEntity.countryCode + customerEntity.phone;
                Map<String, String> reminderObj = new HashMap<>();
                reminderObj.put("receiverPhone", phoneNo);
                reminderObj.put("bookId", User.getBusinessId());
                reminderObj.put("ownerId", User.getUserId());
                reminderObj.put("customerId", customerEntity.customerId);
                reminderObj.put("dueDate", customerEntity.dueDate);
                // The map holds only strings, so the processed flag is stored as the text "0", not
                // as a number.
                reminderObj.put("processed", "0");
                try {
                    // If the business lookup throws, the error is only printed and the map is
                    // written without a "shop" entry.
                    reminderObj.put("shop", BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId()).businessName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Guest users get no reminder document. They still take the return below, so an
                // existing reminder is neither written nor deleted.
                if (!SessionManager.getInstance().isGuestUser()) {
                    mFirestore.collection("app_reminder_store").document(customerEntity.customerId).set(reminderObj);
                }
                // Returning here keeps a customer with a due date from reaching the delete below.
                return;
            }
        } catch (Exception ex) {
            // An error while building or writing the reminder also returns early, so it never
            // falls through to deleting the reminder.
            AnalyticsHelper.reportException(ex, ex);
            return;
        }
        try {
            // The reminder shares the customer's id as its document id, so this removes exactly
            // the reminder written above, and it runs for guest users too.
            mFirestore.collection("app_reminder_store").document(customerEntity.customerId).delete();
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
            } catch (Exception e) {
                AnalyticsHelper.reportException(e, e);
            }
        }
    }//updateReminderDate

    /**
     * Returns true whenever nothing throws, including when offline, where no data is pushed and
     * the backup time is left alone. The set() Tasks are not observed, so an upload that fails
     * later does not change the result.
     */
    public boolean backupAll(List<String> businessIdList) {
        try {
            if (Utility.isNetworkConnected()) {
                for (String businessId : businessIdList) {
                    List<CustomerEntity> customerList = CustomerRepository.getInstance(Application.appContext).getCustomersListForContacts(businessId);
                    for (CustomerEntity customerEntity : customerList) {
                        // Writes the whole entity as the document. Firestore set() without merge
                        // options replaces any fields stored there before.
                        mFirestore.collection(DATA_TABLE).document(customerEntity.customerId).set(customerEntity);
                    }
                }
                // The backup time is taken after every business has been queued. It is only
                // reached when online and no exception was thrown.
                long ts = System.currentTimeMillis();
                FeaturePrefManager.getInstance().setBackupTime(ts);
            }
            return true;
        } catch (Exception ex) {
            AnalyticsHelper.reportException(ex, ex);
            return false;
        }
    }//backupAll

    /**
     * Stores the restore time under customer_restore_time; customerRestoreTime() reads it back
     * with 0 as the default.
     */
    public void customerRestoreTime(long time) {
        editor.putLong("customer_restore_time", time);
        editor.apply();
    }//customerRestoreTime

    public long getCustomerSyncTime() {
        // Moves the stored sync time back by 180 * 60 * 1000 = 10,800,000 ms, which is three
        // hours. For example, a stored 50,000,000 gives 39,200,000. When nothing is stored, the
        // default is the current time, so the result is three hours before now.
        return pref.getLong("customer_sync_time", System.currentTimeMillis()) - (180 * 60 * 1000);
    }//getCustomerSyncTime

    public boolean restoreAll() {
        try {
            // The query only matches documents whose createdByUser equals the current user id. The
            // listener runs after this method has already returned true, so true means the query
            // was issued, not that any data was restored.
            mFirestore.collection(DATA_TABLE).whereEqualTo("createdByUser", User.getUserId()).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        if (task.getResult().size() > 0) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                try {
                                    // Each document is converted and inserted on its own. A
                                    // document that fails to convert or insert is reported and
                                    // skipped, and the rest still load. A failed query is dropped
                                    // without any report.
                                    CustomerEntity customerEntity = document.toObject(CustomerEntity.class);
                                    CustomerRepository.getInstance(Application.appContext).insertCustomerSync(customerEntity);
                                } catch (Exception e) {
                                    AnalyticsHelper.reportException(e, e);
                                }
                            }
                        }
                    }
                }
            });
            return true;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return false;
        }
    }//restoreAll

    public void setCustomerSyncTime(long time) {
        editor.putLong("customer_sync_time", time);
        editor.apply();
    }//setCustomerSyncTime

    /**
     * Same as the two-argument form with isTransactionEdited false, so the reminder is left
     * untouched.
     */
    public void updateCustomer(CustomerEntity customerEntity) {
        updateCustomer(customerEntity, false);
    }

    public void updateCustomer(CustomerEntity customerEntity, boolean isTransactionEdited) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        try {
            // The flag is set before set() so that the uploaded document carries dirty = 1.
            customerEntity.dirty = 1;

            // Uses a fresh FirebaseFirestore.getInstance() rather than mFirestore, so this path
            // does not depend on the constructor having filled that field.
            Task<Void> task = firestore.collection(DATA_TABLE).document(customerEntity.customerId).set(customerEntity);
            task.addOnSuccessListener(new TaskSuccessListener(customerEntity, 6));
            task.addOnFailureListener(new TaskFailureListener(customerEntity, 4));

            // call AccountingDataSyncHelper to update customer record
            AccountingDataSyncHelper.Companion.updateEntity(Application.appContext, customerEntity, SyncTableEnum.CUSTOMER, customerEntity.customerId);

        } catch (Exception ex) {
            // The null check keeps the failure log from throwing a second time; a null entity is
            // logged with the id "-".
            String customerId = customerEntity != null ? customerEntity.customerId : "-";
            FirebaseCrashlytics.getInstance().log("[FireStore][CustomerEntity]Failed.ID:" + customerId + ",Trace:" +ex.toString());
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Runs after the try block, so the reminder is refreshed even if the push above threw.
        // A cleared due date removes the reminder.
        if(isTransactionEdited) {
            updateReminderDate(customerEntity);
        }
    }//updateCustomer

    /**
     * Returns 0 when no restore time has been stored yet.
     */
    public long customerRestoreTime() {
        return pref.getLong("customer_restore_time", 0);
    }//customerRestoreTime
}
