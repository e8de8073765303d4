/*
 * Shows a dialog that the user cannot cancel while a CoroutineHelper restores the data of one
 * record, then hands control back to the activity that opened it. onCreate inflates the restore
 * layout, switches to the recovering layout and starts a restore only when the table is the
 * transaction-item table. It passes this dialog, the record id and the table name to the helper.
 * updateStatus, the state setters and resumeActivity are public, so progress and completion can be
 * reported to the dialog. onStop cancels the helper, so stopping the dialog also stops its restore
 * work.
 */
package com.garlazo.datasync.restore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.CoroutineHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.QuerySnapshot;

public class DataRestoreDialog extends Dialog {
    private String targetId;
    private String tableName;
    private String filterColumn;
    Activity activity;
    OnCompleteListener<QuerySnapshot> onCompleteListener;
    /**
     * A new helper is made for each dialog, and onStop cancels it.
     */
    private CoroutineHelper coroutineHandler;
    LinearLayout preparingSetupLayout;
    MaterialButton completeBtn;
    LinearLayout restoringDataLayout;
    LinearLayout restoredLayout;
    TextView statusTv;

    public DataRestoreDialog(Context context, Activity activity, String targetId, String tableName, String filterColumn) {
        super(context);
        this.targetId = targetId;
        this.tableName = tableName;
        this.filterColumn = filterColumn;
        this.activity = activity;
        coroutineHandler = new CoroutineHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_data_restore);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Back presses and taps outside the dialog do not close it. It closes only through a
        // dismiss call such as the one in resumeActivity.
        setCancelable(false);
        preparingSetupLayout = findViewById(R.id.progressbar_layout);
        completeBtn = findViewById(R.id.ok_btn);
        restoringDataLayout = findViewById(R.id.restoring_data_layout);
        restoredLayout = findViewById(R.id.data_recovered_layout);
        statusTv = findViewById(R.id.status_tv);
        // Sets the recovering layout before any restore work starts.
        setRecoveringState();
        // Any other table name starts no restore here. A null tableName would throw before
        // anything starts.
        if (tableName.equals("app_transaction_item_store")) {
            coroutineHandler.syncTransactionItemDataRestore(this, targetId, tableName);
        }
    }

    @Override
    public void onStop() {
        // Cancels the restore before the dialog finishes stopping, so the work does not keep
        // running for a dialog that is gone.
        coroutineHandler.cancel();
        super.onStop();
    }

    /**
     * For the transaction-item table, the activity passed to the constructor must be a
     * CashTransactionDetailActivity, or this cast throws. The dialog is dismissed for every table.
     */
    public void resumeActivity() {
        if (tableName.equals("app_transaction_item_store")) {
            CashTransactionDetailActivity activity = (CashTransactionDetailActivity) this.activity;
            activity.resumeAfterRestore(targetId);
        }
        this.dismiss();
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

    public void setInprogressState() {
        preparingSetupLayout.setVisibility(View.INVISIBLE);
        ComponentUtil.setInvisible(restoringDataLayout, true);
    }

    public void setOnCompleteListener(OnCompleteListener<QuerySnapshot> onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setRecoveringState() {
        ComponentUtil.setInvisible(preparingSetupLayout, true);
        restoringDataLayout.setVisibility(View.INVISIBLE);
    }

    public void updateStatus(String status) {
        // updateStatus may be called from a background thread, so the text change is posted to the
        // activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusTv.setText(status);
            }
        });
    }
}
