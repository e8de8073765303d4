/*
 * Carries four no-argument actions for QrisDetailsFragment, chosen by branch. Branches 0 and 1
 * read the QRIS data parcel and the entry-point string from the fragment's arguments, returning
 * null when there are no arguments. Branch 2 starts a poster download and any other value starts a
 * poster share. Both poster paths record the chosen action on the fragment, then either save the
 * poster at once or request storage permissions with request code 331.
 */
package com.garlazo.payments.qris;

import android.os.Build;
import android.os.Bundle;

import com.garlazo.constants.PermissionConst;
import com.garlazo.payments.data.model.QrisResponse;
import com.garlazo.utils.PermissonUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrisDetailsAction implements Function0<Object> {
    public final int branch;
    public final QrisDetailsFragment fragment;

    public QrisDetailsAction(QrisDetailsFragment qrisDetailsFragment, int branch) {
        this.branch = branch;
        this.fragment = qrisDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int branch = this.branch;
        QrisDetailsFragment qrisDetailsFragment = this.fragment;
        switch (branch) {
            case 0:
                Bundle arguments = qrisDetailsFragment.getArguments();
                if (arguments != null) {
                    return (QrisResponse) arguments.getParcelable("qris_data");
                }
                return null;
            case 1:
                Bundle arguments2 = qrisDetailsFragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("entry_point");
                }
                return null;
            case 2:
                QrisDetailsFragment.QrisPosterAction qrisPosterAction = QrisDetailsFragment.QrisPosterAction.DOWNLOAD;
                // Set before the permission check, so the fragment already holds DOWNLOAD when
                // saving has to wait for the permission result.
                qrisDetailsFragment.posterAction = qrisPosterAction;
                // Below Android M, permissions are granted at install time, so the save runs
                // directly; on M and later it runs directly only if storage permission is already
                // held.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissonUtil.hasStoragePermission()) {
                    qrisDetailsFragment.saveQrisPoster();
                } else {
                    qrisDetailsFragment.requestPermissions(PermissionConst.storagePermissions, 331);
                }
                return Unit.INSTANCE;
            default:
                QrisDetailsFragment.QrisPosterAction qrisPosterAction2 = QrisDetailsFragment.QrisPosterAction.SHARE;
                qrisDetailsFragment.posterAction = qrisPosterAction2;
                if (PermissonUtil.lacksNotificationPermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    qrisDetailsFragment.saveQrisPoster();
                } else {
                    qrisDetailsFragment.requestPermissions(PermissionConst.storagePermissions, 331);
                }
                return Unit.INSTANCE;
        }
    }
}
