/*
 * Keeps each user's config in the Firestore collection app_user_config, in a document whose id is
 * the user id. It copies the terms-agreement flag into SessionManager. checkAgreedTnC reads the
 * flag asynchronously, createInitialUserConfig writes a default document, and setAgreedTnC changes
 * two fields. None of the writes waits for Firestore to finish.
 */
package com.garlazo.database.repository;

import android.content.Context;

import com.garlazo.database.entity.UserConfig;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRepository {

    private static volatile FirebaseRepository sInstance;

    private FirebaseFirestore mFirestore;

    /**
     * The context is not read here; it only feeds the null check in getInstance.
     */
    private FirebaseRepository(Context context) {
        mFirestore = FirebaseFirestore.getInstance();
    }

    public static FirebaseRepository getInstance(Context context) {

        if(context == null) {
            try {
                FirebaseCrashlytics.getInstance().log("context is null: FirebaseRepository");
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            if (sInstance == null) {
                synchronized (FirebaseRepository.class) {
                    if (sInstance == null) {
                        sInstance = new FirebaseRepository(context);
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return sInstance;
    }

    /**
     * Static, so a pending query holds no reference to the repository; it forwards the finished
     * task to processAgreedTnCResult.
     */
    private static class FirebaseTaskListener implements OnCompleteListener{

        @Override
        public void onComplete(Task task) {
            processAgreedTnCResult(task);
        }


    }

    /**
     * The session flag changes only when the query succeeded and returned at least one document.
     * With several matches each one overwrites the flag, so the last document wins.
     */
    static void processAgreedTnCResult(Task task) {
        if (task.isSuccessful() && ((QuerySnapshot)task.getResult()).size() > 0){
            QuerySnapshot querySnapshot = (QuerySnapshot)task.getResult();
            for (QueryDocumentSnapshot document : querySnapshot){
                UserConfig userConfig = document.toObject(UserConfig.class);
                SessionManager.getInstance().setHasAgreedTnC(userConfig.hasAgreedTnc);
            }
        }
    }

    /**
     * Matches on the userId field, which createInitialUserConfig also writes, so the default
     * document is found.
     */
    public void checkAgreedTnC() {
        mFirestore.collection("app_user_config")
                .whereEqualTo("userId", User.getUserId())
                .get()
                .addOnCompleteListener(new FirebaseTaskListener());
    }

    /**
     * set replaces the whole document at the user's id, resetting the flag to false and the
     * agreement timestamp to 0.
     */
    public void createInitialUserConfig() {
        UserConfig userConfig = new UserConfig();
        userConfig.userId = User.getUserId();
        userConfig.lastBackup = System.currentTimeMillis();
        userConfig.lastRestore = System.currentTimeMillis();
        userConfig.activeAccounts = 1;
        userConfig.hasAgreedTnc = false;
        userConfig.tncTimestamp = 0L;
        mFirestore.collection("app_user_config").document(User.getUserId()).set(userConfig);
    }

    /**
     * Firestore update changes only these two fields and fails if the document does not exist yet,
     * so createInitialUserConfig has to run first. The session flag is set at once, without
     * waiting for the remote write.
     */
    public void setAgreedTnC(boolean agreedTnC) {
        Map tnc = new HashMap();
        tnc.put(UserConfig.HAS_AGREED_TNC, agreedTnC);
        tnc.put(UserConfig.TNC_TIMESTAMP, new Date().getTime());
        mFirestore.collection("app_user_config").document(User.getUserId()).update(tnc);
        SessionManager.getInstance().setHasAgreedTnC(agreedTnC);
    }
}
