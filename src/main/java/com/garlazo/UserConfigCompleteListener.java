/*
 * Handles the result of a user-config query: on success it either creates the initial config when
 * no document came back or, for each document, starts backup or restore threads and stores the
 * terms-agreement flag in the session. A failed task is ignored.
 */
package com.garlazo;

import android.content.Context;

import com.garlazo.database.entity.UserConfig;
import com.garlazo.database.repository.FirebaseRepository;
import com.garlazo.session.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Applies the user's stored config documents, creating the initial config when none exists.
 */
public final class UserConfigCompleteListener implements OnCompleteListener<QuerySnapshot> {
    public final Application application;

    public UserConfigCompleteListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        Context context = Application.appContext;
        if (task.isSuccessful()) {
            if (task.getResult().size() > 0) {
                for (QueryDocumentSnapshot snapshot : task.getResult()) {
                    try {
                        // A document lacking hasAgreedTnc triggers initial-config creation, yet
                        // processing of that same document continues below.
                        if (snapshot.get("hasAgreedTnc") == null) {
                            FirebaseRepository.getInstance(Application.appContext).createInitialUserConfig();
                        }

                        UserConfig config = snapshot.toObject(UserConfig.class);
                        // A negative timestamp, such as -1, starts the backup; zero or a positive
                        // value skips it.
                        if (config.lastBackup < 0L) {
                            new BackupAllDataThread().start();
                        }

                        if (config.lastRestore < 0L) {
                            new RestoreAllThread().start();
                        }

                        SessionManager.getInstance().setHasAgreedTnC(config.hasAgreedTnc);
                    } catch (Exception e) {
                        androidx.lifecycle.AnalyticsHelper.reportException(e, e);
                    }
                }
            } else {
                FirebaseRepository.getInstance(Application.appContext).createInitialUserConfig();
            }
        }
    }
}
