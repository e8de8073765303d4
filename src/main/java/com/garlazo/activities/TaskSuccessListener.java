/*
 * Routes a successful Play services Task result to a handler picked by an integer id, mirroring
 * the dispatch in TaskFailureListener. The target is cast per id only when the result arrives: a
 * location callback, the maps activity, an upload callback, one of four sync entities, an
 * app-update callback or a Kotlin Function1. The raw result is passed through unchanged, apart
 * from the Void casts.
 */
package com.garlazo.activities;

import appupdate.AppUpdateCallback;
import location.LastLocationCallback;

import com.garlazo.activities.geolocation.view.MapsActivity;
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel;
import com.garlazo.activities.onboarding.form.UploadCallback;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.datasync.AppCustomerCategorySyncManager;
import com.garlazo.datasync.AppCustomerSyncManager;
import com.garlazo.datasync.AppExpenseTransSyncManager;
import com.garlazo.datasync.AppTransSyncManager;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements OnSuccessListener {
    public final Object target;
    public final int caseId;

    /**
     * The type argument is stored as caseId; the creator must pair it with a target of the type
     * that branch casts to.
     */
    public TaskSuccessListener(Object target, int type) {
        this.caseId = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Cases 5-8 cast the result to Void, so those tasks complete with null. Any id outside
        // 0-11, and 4, does nothing.
        switch (this.caseId) {
            case 0:
                // Case 0's target is a LastLocationCallback, not a WebviewActivity, although
                // WebviewActivity's handler is the one called.
                WebviewActivity.onLastLocationSuccess((LastLocationCallback) this.target, result);
                return;
            case 1:
                MapsActivity.onMapLocationSuccess((MapsActivity) this.target, result);
                return;
            case 2:
                // Cases 2 and 3 share the UploadCallback target type and differ only in which
                // view-model handler receives the result.
                DetailedBusinessFormViewModel.onLegalDocumentUploaded((UploadCallback) this.target, result);
                return;
            case 3:
                DetailedBusinessFormViewModel.onImageUploaded((UploadCallback) this.target, result);
                return;
            case 5:
                AppCustomerCategorySyncManager.logCashCategorySuccess((CashCategoryEntity) this.target, (Void) result);
                return;
            case 6:
                AppCustomerSyncManager.logCustomerUpdateSuccess((CustomerEntity) this.target, (Void) result);
                return;
            case 7:
                AppExpenseTransSyncManager.logExpenseTransactionSuccess((CashTransactionEntity) this.target, (Void) result);
                return;
            case 8:
                AppTransSyncManager.logTransactionUpdateSuccess((TransactionEntity) this.target, (Void) result);
                return;
            // Cases 9 to 11 call the target object itself instead of a static handler.
            case 9:
                ((AppUpdateCallback) this.target).invoke(result);
                return;
            // Cases 10 and 11 behave identically; the raw Function1 cast is unchecked, so a result
            // of the wrong type fails inside the function rather than here.
            case 10:
                ((Function1) this.target).invoke(result);
                return;
            case 11:
                ((Function1) this.target).invoke(result);
                return;
        }
    }
}
