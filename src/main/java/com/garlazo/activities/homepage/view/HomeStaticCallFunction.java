package com.garlazo.activities.homepage.view;

import com.garlazo.activities.inventory.detail.EditStockActivity;
import com.garlazo.activities.marketing.GsonExtensionKt;
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter;
import com.garlazo.activities.onboarding.NewLoginActivity;
import com.garlazo.activities.onboarding.NewVerifyOtpActivity;
import com.garlazo.activities.payment.PaymentTabFragment;
import com.garlazo.activities.pos.PosActivity;
import com.garlazo.activities.pos.viewmodel.PosViewModel;
import com.garlazo.activities.profile.ProfileTabFragment;
import com.garlazo.activities.profile.update.UserProfileDetailsFragment;
import com.garlazo.base.neuro.api.NeuroExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no captured state, so kind alone selects a static target. Callers depend on the exact
 * numbers, so inserting or reordering cases changes what existing call sites run.
 */
public final class HomeStaticCallFunction implements Function0 {
    public final int kind;

    public HomeStaticCallFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The returned object's type differs by kind. Kinds 8, 17, 20, 21 and 26 return whatever
        // their factory methods build, so a caller must know which kind it created before casting
        // the result.
        switch (this.kind) {
            case 0:
                HomeLendingBannerFragment.redirectSuccess();
                return Unit.INSTANCE;
            case 1:
                HomeLendingBannerFragment.legacyRedirectSuccess();
                return Unit.INSTANCE;
            case 2:
                HomePaymentsBannerFragment.returnUnitAfterLegacyLink();
                return Unit.INSTANCE;
            case 3:
                HomePaymentsBannerFragment.returnUnitAfterRedirect();
                return Unit.INSTANCE;
            case 4:
                return HomeSaldoFragment.returnUnit();
            case 5:
                HomeTopBlueFragment.returnUnit();
                return Unit.INSTANCE;
            case 6:
                HomeTopBlueFragment.noOpUnit();
                return Unit.INSTANCE;
            case 7:
                return EditStockActivity.noOpUnit();
            case 8:
                return GsonExtensionKt.createGson();
            case 9:
                return InfoDiscoveryAdapter.onRedirectDone();
            case 10:
                return InfoDiscoveryAdapter.onLegacyRedirectDone();
            case 11:
                return NewLoginActivity.onSessionEndedConfirm();
            case 12:
                return NewLoginActivity.onSessionEndedDismiss();
            case 13:
                return NewVerifyOtpActivity.onBlacklistDialogSecondaryClick();
            case 14:
                return PaymentTabFragment.onLegacyLinkRedirectDone();
            case 15:
                return PaymentTabFragment.onBannerClickDone();
            case 16:
                return PaymentTabFragment.onRedirectDone();
            case 17:
                return PaymentTabFragment.createPagerHandler();
            case 18:
                return PaymentTabFragment.onTopupNoop();
            case 19:
                return PosActivity.onExitCancelled();
            case 20:
                return PosViewModel.createProductLiveDataMerger();
            case 21:
                return PosViewModel.createSelectedProductLiveData();
            case 22:
                return ProfileTabFragment.onSetupPrimaryAction();
            case 23:
                return ProfileTabFragment.onSetupSecondaryAction();
            case 24:
                return ProfileTabFragment.onSetupDialogDone();
            case 25:
                return ProfileTabFragment.onSetupCloseAction();
            case 26:
                return ProfileTabFragment.createPagerHandler();
            case 27:
                return UserProfileDetailsFragment.onDestinationDone();
            case 28:
                return NeuroExtKt.doNothing();
            // Any kind above 28 or below 0 returns Unit without calling anything.
            default:
                return Unit.INSTANCE;
        }
    }
}
