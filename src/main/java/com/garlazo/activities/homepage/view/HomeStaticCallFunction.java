/*
 * Gathers parameterless static callbacks from home, payment, profile, onboarding, POS and
 * notification code behind one Function0 type. The kind fixed at construction picks the static
 * method that invoke calls. When the target returns nothing, invoke returns Unit.INSTANCE
 * explicitly; when the target returns a value, that value is handed straight back. No object is
 * captured, so two instances with the same kind behave identically.
 */
package com.garlazo.activities.homepage.view;

import com.garlazo.activities.marketing.GsonExtensionKt;
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter;
import com.garlazo.activities.onboarding.NewLoginActivity;
import com.garlazo.activities.onboarding.NewVerifyOtpActivity;
import com.garlazo.activities.payment.PaymentTabFragment;
import com.garlazo.activities.pos.PosActivity;
import com.garlazo.activities.profile.ProfileTabFragment;
import com.garlazo.activities.profile.update.UserProfileDetailsFragment;
import com.garlazo.base.neuro.api.NeuroExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeStaticCallFunction implements Function0 {
    /**
     * This is the only state, and it is never checked against the matched range.
     */
    public final int kind;

    public HomeStaticCallFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The returned object's type differs by kind. Kinds 8, 17 and 26 return whatever their
        // factory methods build, so a caller must know which kind it created before casting the
        // result. Kinds 7 (EditStockActivity.noOpUnit), 20 and 21 (PosViewModel's live-data
        // factories) called members that their targets don't hold, and nothing constructs them.
        switch (this.kind) {
            // Kinds 0 to 6 target home-page fragments; each call is made for its effect and Unit
            // is returned afterwards.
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
                HomeSaldoFragment.returnUnit();
                return Unit.INSTANCE;
            case 5:
                HomeTopBlueFragment.returnUnit();
                return Unit.INSTANCE;
            case 6:
                HomeTopBlueFragment.noOpUnit();
                return Unit.INSTANCE;
            case 8:
                return GsonExtensionKt.createGson();
            case 9:
                // Unlike the kinds around them, 9 and 10 return whatever the InfoDiscoveryAdapter
                // method returns instead of a fixed Unit.
                return InfoDiscoveryAdapter.onRedirectDone();
            case 10:
                return InfoDiscoveryAdapter.onLegacyRedirectDone();
            case 11:
                NewLoginActivity.onSessionEndedConfirm();
                return Unit.INSTANCE;
            case 12:
                NewLoginActivity.onSessionEndedDismiss();
                return Unit.INSTANCE;
            case 13:
                NewVerifyOtpActivity.onBlacklistDialogSecondaryClick();
                return Unit.INSTANCE;
            case 14:
                PaymentTabFragment.onLegacyLinkRedirectDone();
                return Unit.INSTANCE;
            case 15:
                PaymentTabFragment.onBannerClickDone();
                return Unit.INSTANCE;
            // Kinds 14 to 18 all target PaymentTabFragment; only 17 returns a built object, and
            // the others return Unit.
            case 16:
                PaymentTabFragment.onRedirectDone();
                return Unit.INSTANCE;
            case 17:
                return PaymentTabFragment.createPagerHandler();
            case 18:
                PaymentTabFragment.onTopupNoop();
                return Unit.INSTANCE;
            // Example: new HomeStaticCallFunction(19).invoke() calls PosActivity.onExitCancelled()
            // and yields Unit.INSTANCE.
            case 19:
                PosActivity.onExitCancelled();
                return Unit.INSTANCE;
            case 22:
                ProfileTabFragment.onPaymentInRedirected();
                return Unit.INSTANCE;
            case 23:
                ProfileTabFragment.onPaymentInRedirectFailed();
                return Unit.INSTANCE;
            // Kinds 22 to 25 pair a redirected callback with a failed-redirect callback on
            // ProfileTabFragment, first for payment-in and then for payment-out.
            case 24:
                ProfileTabFragment.onPaymentOutRedirected();
                return Unit.INSTANCE;
            case 25:
                ProfileTabFragment.onPaymentOutRedirectFailed();
                return Unit.INSTANCE;
            case 26:
                return ProfileTabFragment.createPagerHandler();
            case 27:
                UserProfileDetailsFragment.onDestinationDone();
                return Unit.INSTANCE;
            case 28:
                NeuroExtKt.doNothing();
                return Unit.INSTANCE;
            // Kinds 7, 20, 21, any kind above 28 and any below 0 return Unit without calling anything.
            default:
                return Unit.INSTANCE;
        }
    }
}
