/*
 * Shows a dialog that the user cannot cancel while a CoroutineHelper restores data, either all of
 * it or one set chosen by the target given at construction. onCreate inflates the restore layout,
 * wires the OK button to dismiss, switches to the recovering layout and starts one of four helper
 * restores. It passes this dialog, the activity and the progress bar to the helper. updateStatus
 * and the state setters are public so progress can be reported back, and updateStatus posts its
 * change to the activity's UI thread. onStop cancels the helper's work.
 */
package com.garlazo.datasync.restore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.R;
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

public class ManualDataRestoreDialog extends Dialog  {
    Activity activity;
    private CoroutineHelper coroutineHandler;
    LinearLayout preparingSetupLayout;
    MaterialButton completeBtn;
    LinearLayout restoringDataLayout;
    LinearLayout restoredLayout;
    TextView statusTv;
    /**
     * Stays -1 when the two-argument constructor is used, which leads onCreate to start the full
     * restore.
     */
    private int target = -1;
    public static int UPDATE_PROGRESS = 1;
    private SyncManager syncManager = SyncManager.getInstance();

    public ManualDataRestoreDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        coroutineHandler = new CoroutineHelper();
    }

    public ManualDataRestoreDialog(Context context, Activity activity, int target){
        super(context);
        this.activity = activity;
        this.target = target;
        coroutineHandler = new CoroutineHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_data_restore);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside taps do not close the dialog. It closes only through the OK
        // button or a dismiss call.
        setCancelable(false);

        // The progress bar is not stored in a field. It is handed to whichever restore onCreate
        // starts.
        ProgressBar progressBar = findViewById(R.id.datasync_progress);
        preparingSetupLayout = findViewById(R.id.progressbar_layout);
        completeBtn = findViewById(R.id.ok_btn);
        restoringDataLayout = findViewById(R.id.restoring_data_layout);
        restoredLayout = findViewById(R.id.data_recovered_layout);
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from dismiss is printed and not passed on, so a failed dismiss
                // does not crash the click handler.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        statusTv = findViewById(R.id.status_tv);
        setRecoveringState();
        // -1 restores everything; other targets restore a single data set
        if (target == -1) {
            coroutineHandler.syncManualDataRestore(this, activity, progressBar);
        } else if (target == 1){
            coroutineHandler.syncManualDataRestoreUtang(this, activity, progressBar);
        } else if (target == 2){
            coroutineHandler.syncManualDataRestoreExpense(this, activity, progressBar);
        } else if (target == 3) {
            coroutineHandler.syncManualDataRestoreProduct(this, activity, progressBar);
        }
    }

    @Override
    public void onStop() {
        // Stops the restore before the dialog finishes stopping.
        coroutineHandler.cancel();
        super.onStop();
    }

    /**
     * Marks the first sync as done. It then closes the dialog, either at once or after showing the
     * completed layout for 1000 ms. Last, it stamps the transaction, book and customer sync
     * managers with the current time.
     */
    private void updateFirstSyncStatus(boolean skipCompleteState) {
        try {
            SetupManager.getInstance().setFirstSyncDone(true);
            HashMap<String, String> properties = AppAnalytics.eventProperties;
            // A Handler made with no argument binds to the calling thread's Looper, so this method
            // must run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            if (skipCompleteState) {
                try {
                    this.dismiss();
                }catch(Exception e) {e.printStackTrace();}
            } else {
                setCompleteState();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            dismiss();
                        }catch(Exception e) {e.printStackTrace();}
                    }
                }, 1000);
            }
        } catch (Exception e) { AnalyticsHelper.reportException(e, e);}
        // This block has its own try, so the sync times are still recorded when the steps above
        // fail. Each call reads the clock separately, so the three stamps can differ by a few
        // milliseconds.
        try {
            AppTransSyncManager tsyncManager = AppTransSyncManager.getInstance();
            tsyncManager.setTransSyncTime(System.currentTimeMillis());
            AppBookSyncManager bsyncManager = AppBookSyncManager.getInstance();
            bsyncManager.setBookSyncTime(System.currentTimeMillis());
            AppCustomerSyncManager csyncManager = AppCustomerSyncManager.getInstance();
            csyncManager.setCustomerSyncTime(System.currentTimeMillis());
        }catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Hides the preparing and restoring layouts and passes the restored layout to
     * ComponentUtil.setInvisible.
     */
    public void setCompleteState() {
        preparingSetupLayout.setVisibility(View.INVISIBLE);
        restoringDataLayout.setVisibility(View.INVISIBLE);
        ComponentUtil.setInvisible(restoredLayout, true);
    }

    public void setRecoveringState() {
        preparingSetupLayout.setVisibility(View.INVISIBLE);
        ComponentUtil.setInvisible(restoringDataLayout, true);
    }

    public void updateStatus(final String status) {
        // Status can come from a background thread, so the TextView is only updated on the
        // activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusTv.setText(status);
            }
        });
    }
}
