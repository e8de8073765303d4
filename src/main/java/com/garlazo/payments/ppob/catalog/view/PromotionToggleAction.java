/*
 * Action behind PromotionActivity's download and share choices: variant 0 is a download and any
 * other variant is a share. Each path sets isSharing and records the choice through
 * trackDownloadShare. It then either requests storage permissions or prints the banner straight
 * from the activity's banner fragment. isSharing is set before either branch, so it already holds
 * the current choice when permissions are requested or the banner is printed.
 */
package com.garlazo.payments.ppob.catalog.view;

import android.os.Build;

import com.garlazo.activities.selfreminder.PermissionHelper;
import com.garlazo.constants.PermissionConst;
import com.garlazo.utils.PermissonUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionToggleAction implements Function0 {
    public final int variant;
    public final PromotionActivity activity;

    public PromotionToggleAction(PromotionActivity promotionActivity, int variant) {
        this.variant = variant;
        this.activity = promotionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                PromotionActivity downloadActivity = this.activity;
                downloadActivity.isSharing = false;
                downloadActivity.trackDownloadShare(true);
                // Permissions are requested only when lacksNotificationPermission returns false
                // and the device runs API 23 or later. In every other case, including any device
                // below API 23, the else branch prints right away.
                if (!PermissonUtil.lacksNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionHelper.requestPromotionPermissions(downloadActivity, PermissionConst.storagePermissions);
                } else {
                    PromotionBannerFragment downloadBannerFragment = downloadActivity.bannerFragment;
                    // When no banner fragment is set, nothing is printed and no error is raised.
                    if (downloadBannerFragment != null) {
                        downloadBannerFragment.printBanner();
                    }
                }
                break;
            default:
                PromotionActivity shareActivity = this.activity;
                shareActivity.isSharing = true;
                // trackDownloadShare gets false here and true in the download path, the inverse of
                // isSharing in each path.
                shareActivity.trackDownloadShare(false);
                if (!PermissonUtil.lacksNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionHelper.requestPromotionPermissions(shareActivity, PermissionConst.storagePermissions);
                } else {
                    // As in the download path, printing is skipped silently when the banner
                    // fragment is null.
                    PromotionBannerFragment shareBannerFragment = shareActivity.bannerFragment;
                    if (shareBannerFragment != null) {
                        shareBannerFragment.printBanner();
                    }
                }
                break;
        }
        return unit;
    }
}
