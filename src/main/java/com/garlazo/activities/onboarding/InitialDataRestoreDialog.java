/*
 * Shows a non-cancelable dialog while the first data restore runs, then opens MainActivity and
 * finishes the hosting activity. onCreate binds the layout sections and shows the preparing or the
 * restoring section based on SyncManager's recovering flag. It then starts the restore through
 * CoroutineHelper, or goes straight to updateFirstSyncStatus when the first sync is already marked
 * done. updateStatus lets background work change the status text on the UI thread, and onStop
 * cancels the helper so restore work ends with the dialog.
 */
package com.garlazo.activities.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.datasync.AppBookSyncManager;
import com.garlazo.datasync.AppCustomerSyncManager;
import com.garlazo.datasync.AppTransSyncManager;
import com.garlazo.preference.SyncManager;
import com.garlazo.setup.SetupManager;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.CoroutineHelper;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public class InitialDataRestoreDialog extends Dialog {
    private CoroutineHelper coroutineHandler;
    Activity activity;
    MaterialButton completeBtn;
    public static int UPDATE_PROGRESS = 1;
    TextView statusTv;
    LinearLayout preparingSetupLayout;
    LinearLayout restoringDataLayout;
    LinearLayout restoredLayout;
    public InitialDataRestoreDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
        coroutineHandler = new CoroutineHelper();
    }

    /**
     * Marks the first sync done and builds the MainActivity intent with the new-login flag. It
     * adds the multiple-books flag when SyncManager has multiple_books stored as true. With
     * isCompleteWorkflow false it switches to the completed state and launches after a 1000 ms
     * delay. With true it dismisses and launches at once.
     */
    private void updateFirstSyncStatus(boolean isCompleteWorkflow) {
        try {
            // Set the sync initial status
            SetupManager.getInstance().setFirstSyncDone(true);
            HashMap bundle = AppAnalytics.eventProperties;

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("IS_NEW_LOGIN_EXTRA", true);
            if (SyncManager.getInstance().preferences.getBoolean("multiple_books", false)) {
                intent.putExtra("HAS_MULTIPLE_BOOKS", true);
            }
            // The no-argument Handler uses the current thread's Looper, so the delayed launch runs
            // on the thread that called this method.
            Handler handler = new Handler();

            if (!isCompleteWorkflow) {
                setCompleteState();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(intent);
                        activity.finish();
                        try {
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            } else {
                // Dismiss errors are only printed, so the launch below still happens.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.startActivity(intent);
                activity.finish();
            }

        } catch (Exception e) {
            androidx.lifecycle.AnalyticsHelper.reportException(e, e);
        }

        // Runs even when the navigation block above failed, because that block catches its own
        // exceptions. All three sync times are stamped with the current clock.
        try {
            AppTransSyncManager.getInstance().setTransSyncTime(System.currentTimeMillis());
            AppBookSyncManager.getInstance().setBookSyncTime(System.currentTimeMillis());
            AppCustomerSyncManager.getInstance().setCustomerSyncTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_initial_sync_data_layout);
        Window window = this.getWindow();
        // Set the width to match the parent
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Back presses and outside taps do not close the dialog. It closes only through dismiss
        // calls, such as the complete button's.
        setCancelable(false);
        ProgressBar progressBar = findViewById(R.id.restoreProgressBar);
        preparingSetupLayout = findViewById(R.id.preparing_set_up_container);
        completeBtn = findViewById(R.id.complete_btn);
        restoringDataLayout = findViewById(R.id.restoring_data_container);
        restoredLayout = findViewById(R.id.restored_data_container);
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        statusTv = findViewById(R.id.update_msg_tv);
        // Must come after the findViewById calls, because it reads the layout fields assigned just
        // above.
        setRecoveringState();
        // Users whose first sync is already done skip the restore and are sent on immediately
        // through the true branch.
        if (!SetupManager.getInstance().isFirstSyncDone()) {
            coroutineHandler.syncFirstDataRestore(this, activity, progressBar);
        } else {
            updateFirstSyncStatus(true);
        }
    }

    @Override
    public void onStop() {
        // Cancelling before super.onStop stops restore work as soon as the dialog leaves the
        // screen.
        coroutineHandler.cancel();
        super.onStop();
    }

    public void setCompleteState() {
        preparingSetupLayout.setVisibility(View.INVISIBLE);
        restoringDataLayout.setVisibility(View.INVISIBLE);
        ComponentUtil.setInvisible(restoredLayout, true);
    }

    public void setRecoveringState() {
        // The two sections get opposite flags, so SyncManager.isRecovering alone decides which of
        // them is shown.
        ComponentUtil.setInvisible(preparingSetupLayout, !SyncManager.getInstance().isRecovering());
        ComponentUtil.setInvisible(restoringDataLayout, SyncManager.getInstance().isRecovering());
    }

    /**
     * Can be called from any thread, because the text change is posted to the activity's UI
     * thread.
     */
    public void updateStatus(String statusText) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusTv.setText(statusText);
            }
        });
    }
}
