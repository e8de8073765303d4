/*
 * Keeps the user's business books in step with a Firestore collection and stores sync bookkeeping
 * in a preference file. A single lazily created instance holds the preferences, their editor and a
 * Firestore handle. backupAll pushes every local book, restoreAll pulls the books owned by the
 * current user into the local repository, and updateBook writes one book to Firestore and hands it
 * to the accounting sync helper. The timestamps and migration status are plain preference reads
 * and writes.
 */
package com.garlazo.datasync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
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

import java.util.ArrayList;
import java.util.List;

public class AppBookSyncManager {

// Sharedpref file name
   private static final String PREF_NAME = "BookSyncPref";

   // Shared Preferences
   SharedPreferences pref;

   // Editor for Shared preferences
   SharedPreferences.Editor editor;

   // Context
   private Context context;

   // Shared pref mode
   int PRIVATE_MODE = 0;

   private FirebaseFirestore mFirestore;

   private static AppBookSyncManager appSyncManager;

   public static final String DATA_TABLE = "book_store";

   private AppBookSyncManager(Context context) {
      try {
         this.context = context;
         // BookSyncPref is also the file used by AppCustomerCategorySyncManager, so keys written
         // by both classes share one namespace and must stay distinct.
         pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
         editor = pref.edit();
        mFirestore = FirebaseFirestore.getInstance();
      }catch (Exception e){
         AnalyticsHelper.reportException(e,e);
      }
   }

   /**
    * Created on the first call from the application context; every later call returns that same
    * instance.
    */
   public static AppBookSyncManager getInstance(){
      if(appSyncManager == null){
         appSyncManager = new AppBookSyncManager(Application.appContext);
      }
      return appSyncManager;
   }

   public void setBookSyncTime(long timestamp){
      // Storing the timestamp
      editor.putLong("book_sync_time", timestamp);
      editor.apply();
   }

   public long getBookSyncTime(){
      // When no time is stored the default is now, so the result is always 10800000 ms before
      // either the stored or the current time. For example, a stored 50000000 gives back 39200000.
      return pref.getLong("book_sync_time", System.currentTimeMillis()) - 10800000L;
   }

    public void setBookRestoreTime(long timestamp){
        // Storing the timestamp
        editor.putLong("book_restore_time", timestamp);

        editor.apply();
    }

    public long getBookRestoreTime(){
        // Zero when no restore time was ever stored.
        return pref.getLong("book_restore_time", 0);
    }

    public List<String> backupAll(){
      List<String> businessIdList = new ArrayList<>();
       try {
             // When offline, nothing is read or written and the empty list is returned.
             if(Utility.isNetworkConnected()){
                 List<BookEntity> bookList = BusinessRepository
                         .getInstance(Application.appContext).getBusinessListRaw(User.getUserId());
                 // Each book is written with its bookId as the document id, replacing any existing
                 // document. The write is only started here and is not awaited.
                 for(BookEntity book : bookList){
                     // update table
                     mFirestore.collection(DATA_TABLE)
                             .document(book.bookId)
                             .set(book);

                     businessIdList.add(book.bookId);
                 }
                 // Store the last success full sync time
                 FeaturePrefManager.getInstance().setLastSyncTime(System.currentTimeMillis());
             }

          return businessIdList;
       } catch (Exception ex) {
          ex.printStackTrace();
          // On an exception, the ids collected before it are still returned.
          return businessIdList;
       }

    }

    public boolean restoreAll(){
        try {

            // The query runs asynchronously, so the method returns true as soon as the query is
            // issued, before any book has been stored. It returns false only if issuing the query
            // throws.
            mFirestore.collection(DATA_TABLE)
                   .whereEqualTo("ownerId", User.getUserId())
                    .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
               @Override
               public void onComplete(@NonNull Task<QuerySnapshot> task) {

                  if (task.isSuccessful()) {
                     if (task.getResult().size() > 0) {
                        for (QueryDocumentSnapshot document : task.getResult()) {
                           // Each document is converted and inserted on its own, so one bad
                           // document is reported and skipped without stopping the rest.
                           try {
                              BookEntity bookEntity = document.toObject(BookEntity.class);
                              BusinessRepository.getInstance(Application.appContext).insertBookSync(bookEntity);
                           }catch (Exception ex){
                              AnalyticsHelper.reportException(ex,ex);
                           }
                        }
                     }
                  } else {
                     FirebaseCrashlytics.getInstance().setUserId(User.getUserId());
                     FirebaseCrashlytics.getInstance().log("restore error");
                  }
               }
            });
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    public void updateBook(BookEntity bookEntity) {
      FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
      try {
         // dirty is set to 1 before both the Firestore write and the helper call, so both receive
         // the flagged entity.
         bookEntity.dirty = 1;
         // update table
         firebaseFirestore.collection(DATA_TABLE)
                 .document(bookEntity.bookId)
                 .set(bookEntity);

          AccountingDataSyncHelper.Companion.updateEntity(
                  Application.appContext,
                  bookEntity,
                  SyncTableEnum.BUSINESS,
                  bookEntity.bookId
          );

      } catch (Exception ex) {
         AnalyticsHelper.reportException(ex,ex);
      }
   }

   public void setMigrationStatus(String status) {
       editor.putString("migration_status", status);
       editor.apply();
   }

   public String getMigrationStatus() {
       return pref.getString("migration_status", "MIGRATION_NOT_REQUESTED");
   }

   public void setMigrationTimestamp(long timestamp) {
       editor.putLong("migration_timestamp", timestamp);
       editor.apply();
   }

   public long getMigrationTimestamp() {
       return pref.getLong("migration_timestamp", 0);
   }

}
