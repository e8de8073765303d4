/*
 * Lets one class stand in for many single-argument Kotlin lambdas: the index given at construction
 * picks which static handler invoke forwards to. invoke casts its argument to the type that
 * handler expects and returns the handler's result unchanged as an Object. An argument of the
 * wrong type for the chosen index throws ClassCastException at call time, not at construction. No
 * state is shared between instances.
 */
package com.garlazo.activities.onboarding;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.garlazo.activities.onboarding.form.CategoryOption;
import com.garlazo.activities.onboarding.helper.OtpExtensionsKt;
import com.garlazo.activities.payment.PaymentTabFragment;
import com.garlazo.activities.productcategory.view.ProductCategoryActivity;
import com.garlazo.activities.profile.ProfileTabFragment;
import com.garlazo.activities.profile.businessprofile.CreateBusinessProfileActivity;
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileFragment;
import com.garlazo.activities.profile.update.UserProfileDetailsFragment;
import com.garlazo.activities.referral.leaderboard.LeaderboardActivity;
import com.garlazo.activities.referral.main_referral.MainReferralActivity;
import com.garlazo.activities.settings.CommonConfirmationBottomSheet;
import com.garlazo.activities.settings.SettingsActivity;
import com.garlazo.activities.settings.SettingsFormState;
import com.garlazo.activities.settings.SettingsViewModel;
import com.garlazo.base.image.implementation.ActivityImagePicker;
import com.garlazo.base.image.implementation.FragmentImagePicker;
import com.garlazo.database.entity.ProductCategoryEntity;
import com.garlazo.payments.data.model.QrisInfoSubset;
import com.garlazo.widget.SelfClearFocusEditText;

import kotlin.jvm.functions.Function1;

/** Single-argument callback that forwards to the static handler selected by index. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Set once in the constructor and never changed; it alone decides which handler invoke
     * reaches, and no range check is made on it.
     */
    public final int index;

    public CallbackDispatcher(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases group by argument type: 2, 3, 5, 6 and 9 to 11 take a Throwable, 12 to 21 a
        // CommonConfirmationBottomSheet, 22 and 23 a Bundle, 24 to 26 a SettingsFormState, and 27
        // onward a Uri. For example, new CallbackDispatcher(4).invoke(entity) casts entity to
        // ProductCategoryEntity and returns whatever toCategoryName gives for it.
        switch (this.index) {
            case 0:
                return NewVerifyOtpActivity.getOtpFieldText((SelfClearFocusEditText) obj);
            case 1:
                return OtpExtensionsKt.getOtpText((EditText) obj);
            case 2:
                return PaymentTabFragment.consumeRedirectError((Throwable) obj);
            case 3:
                return PaymentTabFragment.onBannerClickError((Throwable) obj);
            case 4:
                return ProductCategoryActivity.toCategoryName((ProductCategoryEntity) obj);
            case 5:
                return ProfileTabFragment.onLegacyRedirectError102((Throwable) obj);
            case 6:
                return ProfileTabFragment.onLegacyRedirectError103((Throwable) obj);
            case 7:
                return CreateBusinessProfileActivity.isOtherCategory((CategoryOption) obj);
            case 8:
                return NgBusinessProfileFragment.onQrisInfoLoaded((QrisInfoSubset) obj);
            case 9:
                return UserProfileDetailsFragment.onRedirectError((Throwable) obj);
            case 10:
                return LeaderboardActivity.onSetupError((Throwable) obj);
            case 11:
                return MainReferralActivity.logSetupError((Throwable) obj);
            case 12:
                return SettingsActivity.dismissOfflineSyncSheet((CommonConfirmationBottomSheet) obj);
            case 13:
                return SettingsActivity.noopOfflineSyncSheet((CommonConfirmationBottomSheet) obj);
            case 14:
                return SettingsActivity.dismissStateSheet((CommonConfirmationBottomSheet) obj);
            case 15:
                return SettingsActivity.ignoreStateSheet((CommonConfirmationBottomSheet) obj);
            case 16:
                return SettingsActivity.dismissBackupSheet((CommonConfirmationBottomSheet) obj);
            case 17:
                return SettingsActivity.dismissViewModelSheet((CommonConfirmationBottomSheet) obj);
            case 18:
                return SettingsActivity.ignoreViewModelSheet((CommonConfirmationBottomSheet) obj);
            case 19:
                return SettingsActivity.dismissOnlineNoSyncSheet((CommonConfirmationBottomSheet) obj);
            case 20:
                return SettingsActivity.closeLogoutSheet((CommonConfirmationBottomSheet) obj);
            case 21:
                return SettingsActivity.ignoreBackupSheet((CommonConfirmationBottomSheet) obj);
            case 22:
                return SettingsActivity.buildBundleExtras((Bundle) obj);
            case 23:
                return SettingsActivity.putForgotPinLinkLanding((Bundle) obj);
            case 24:
                return SettingsViewModel.withInitiatedState((SettingsFormState) obj);
            case 25:
                return SettingsViewModel.withErrorState((SettingsFormState) obj);
            case 26:
                return SettingsViewModel.withSuccessState((SettingsFormState) obj);
            case 27:
                return ActivityImagePicker.ignoreGalleryResult((Uri) obj);
            case 28:
                return ActivityImagePicker.ignoreCameraResult((Uri) obj);
            // Reached for index 29 and also for any negative or larger index, so an out-of-range
            // index does not fail here but tries to cast the argument to Uri.
            default:
                return FragmentImagePicker.ignoreGalleryResult((Uri) obj);
        }
    }
}
