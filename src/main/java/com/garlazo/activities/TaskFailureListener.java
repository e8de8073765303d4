/*
 * Routes a failed Google Play services Task to one of eight handlers, chosen by an integer id
 * fixed at construction, so one listener class serves location lookups, map location, entity sync
 * logging and location-settings resolution. The target is cast to the type that id expects only
 * when the failure arrives, so a wrong target and id pairing surfaces then as a ClassCastException
 * rather than when the listener is built. The exception is handed on unchanged to the chosen
 * handler.
 */
package com.garlazo.activities;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.garlazo.activities.geolocation.view.GeoLocationFragment;
import com.garlazo.activities.geolocation.view.MapsActivity;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.datasync.AppCustomerCategorySyncManager;
import com.garlazo.datasync.AppCustomerSyncManager;
import com.garlazo.datasync.AppExpenseTransSyncManager;
import com.garlazo.datasync.AppTransSyncManager;
import com.garlazo.lib.webview.BaseWebviewActivity;
import com.garlazo.lib.webview.util.Utils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
    /**
     * Held as Object; its real type must match what the branch for caseId casts to, for example a
     * CustomerEntity for id 4.
     */
    public final Object target;
    public final int caseId;

    /**
     * The parameter named type is stored as caseId, and no range check is done on it.
     */
    public TaskFailureListener(Object target, int type) {
        this.caseId = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Any id outside 0-7 does nothing.
        switch (this.caseId) {
            case 0:
                WebviewActivity.onCoarseLocationFailure((WebviewActivity) this.target, exception);
                return;
            case 1:
                // Case 1 casts the target to FragmentActivity, not to the fragment whose static
                // handler it calls.
                GeoLocationFragment.onLatestLocationFailure((FragmentActivity) this.target, exception);
                return;
            case 2:
                MapsActivity.onMapLocationFailure((MapsActivity) this.target, exception);
                return;
            case 3:
                // Cases 3 to 6 hand the entity and exception to the matching sync manager's
                // failure logging method.
                AppCustomerCategorySyncManager.logCashCategoryFailure((CashCategoryEntity) this.target, exception);
                return;
            case 4:
                AppCustomerSyncManager.logCustomerUpdateFailure((CustomerEntity) this.target, exception);
                return;
            case 5:
                AppExpenseTransSyncManager.logExpenseTransactionFailure((CashTransactionEntity) this.target, exception);
                return;
            case 6:
                AppTransSyncManager.logTransactionUpdateFailure((TransactionEntity) this.target, exception);
                return;
            case 7: {
                // The target must be a BaseWebviewActivity, since it is both the activity that
                // starts the resolution and the context for error logging.
                BaseWebviewActivity activity = (BaseWebviewActivity) this.target;
                // Location settings are off: ask the user to turn them on
                if (exception instanceof ResolvableApiException) {
                    // The resolution dialog reports back to the activity's onActivityResult with
                    // request code 13. If the intent cannot be sent, the error goes to
                    // Utils.broadcastLogException instead of being thrown.
                    try {
                        ((ResolvableApiException) exception).startResolutionForResult(activity, 13);
                    } catch (IntentSender.SendIntentException sendException) {
                        Utils.INSTANCE.broadcastLogException(activity, sendException);
                    }
                }
                // An exception that is not a ResolvableApiException is dropped in this branch
                // without any logging.
                return;
            }
        }
    }
}
