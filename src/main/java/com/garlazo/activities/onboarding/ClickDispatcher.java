/*
 * Serves as one click listener for many screens: it stores a target object and an index, and
 * onClick casts the target to the screen type the index stands for and calls that screen's
 * handler. Nothing checks at construction that target and index match; a wrong pair only throws
 * ClassCastException when the view is clicked. Most cases forward the clicked view as well, while
 * a few run a small inline action. Any index outside 0 to 28 falls to the last case.
 */
package com.garlazo.activities.onboarding;

import android.view.View;

import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.activities.onboarding.form.CategoryListFormFragment;
import com.garlazo.activities.phonebook.PhonebookSearchDialog;
import com.garlazo.activities.pos.experiments.CashPaymentFragment;
import com.garlazo.activities.pos.experiments.NonCashPaymentFragment;
import com.garlazo.activities.pos.experiments.PosPaymentWalletFragment;
import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.activities.productcategory.view.CategoryAssociatorActivity;
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog;
import com.garlazo.activities.productcategory.view.ProductCategoryFilterView;
import com.garlazo.activities.profile.update.BusinessProfileFormActivity;
import com.garlazo.activities.profile.update.UserProfileDetailsFragment;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.BaseActivity;
import com.garlazo.activities.transaction.customer.CustomerTypeBottomSheet;
import com.garlazo.activities.transaction.customer.LunaskanSuccessMessageActivity;
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity;
import com.garlazo.collectingcalendar.main.CollectingCalendarFragment;
import com.garlazo.contact.ui.ContactSearchFragment;
import com.garlazo.contact.ui.ContactSearchResultsFragment;
import com.garlazo.contact.ui.UserContactFragment;
import com.garlazo.customersupport.ui.CustomerSupportWebViewActivity;
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogFragment;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormFragment;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormMergedFragment;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormFragment;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormMergedFragment;

import kotlin.jvm.functions.Function1;

/** Routes clicks to the screen handler selected by index. */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Fixed at construction; selects both the cast applied to target and the method invoked.
     */
    public final int index;

    /**
     * Declared as Object because its real type depends on index; it is held by reference, so the
     * listener keeps that screen reachable as long as the view holds the listener.
     */
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read into a local once so every case casts the same reference.
        Object target = this.target;
        switch (this.index) {
            case 0:
                ((TnCWebViewBottomSheet) target).onDeclineClick();
                return;
            case 1:
                ((CategoryListFormFragment) target).onSubmitClicked();
                return;
            case 2:
                // Some cases call a static handler that takes the target and the clicked view,
                // others call an instance method directly; either way the click is only forwarded.
                PhonebookSearchDialog.handleCloseClick((PhonebookSearchDialog) target, view);
                return;
            case 3:
                ((CashPaymentFragment) target).onExactAmountClick(view);
                return;
            case 4:
                ((NonCashPaymentFragment) target).onPayExactAmountClick();
                return;
            case 5:
                PosPaymentWalletFragment.handleBackClick((PosPaymentWalletFragment) target, view);
                return;
            case 6:
                ((CashTransactionOldReceipt) target).onBannerClick();
                return;
            case 7:
                CashTransactionReceipt.onBannerClick((CashTransactionReceipt) target, view);
                return;
            case 8:
                ((CategoryAssociatorActivity) target).onConfirmClicked(view);
                return;
            case 9:
                ((NewProductCategoryDialog) target).dismiss();
                return;
            case 10:
                // Unlike the other cases, the target here is a Function1 callback rather than a
                // screen object.
                ProductCategoryFilterView.onSecondaryButtonClick((Function1) target, view);
                return;
            case 11:
                ((BusinessProfileFormActivity) target).onSaveButtonClick();
                return;
            case 12:
                // getActivity returns null while the fragment is not attached, so the back press
                // is skipped in that state instead of throwing.
                android.app.Activity activity = ((UserProfileDetailsFragment) target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 13:
                AppActivity.handleHomeUpClick((AppActivity) target, view);
                return;
            case 14:
                ((BaseActivity) target).onHomeUpClicked$app_prodRelease(view);
                return;
            case 15:
                ((CustomerTypeBottomSheet) target).onDoneClick$app_prodRelease(view);
                return;
            case 16:
                LunaskanSuccessMessageActivity.onBackClick((LunaskanSuccessMessageActivity) target, view);
                return;
            case 17:
                ((AddTransactionActivity) target).closeActivity(view);
                return;
            case 18:
                ((TransactionReportActivity) target).onNavigationClick(view);
                return;
            case 19:
                ((AddCollectingDateActivity) target).onBackPressed();
                return;
            case 20:
                CollectingCalendarFragment collectingCalendarFragment = (CollectingCalendarFragment) target;
                // getClass on a null target throws NullPointerException here, before the analytics
                // event is tracked or any activity is started.
                collectingCalendarFragment.getClass();
                // The event is tracked before the new screen is launched, so it is recorded even
                // if starting the activity then fails.
                AppAnalytics.trackConditionalEvent(true, true, true, "collecting_calendar_create_new_utang");
                collectingCalendarFragment.startActivity(AddCustomerActivity.getNewIntentFromCollecting(collectingCalendarFragment.getActivity()));
                return;
            case 21:
                ((ContactSearchFragment) target).onRequestPermissionClick(view);
                return;
            case 22:
                ((ContactSearchResultsFragment) target).onAddContactClicked();
                return;
            case 23:
                ((UserContactFragment) target).onBackClicked(view);
                return;
            case 24:
                int supportIndex = CustomerSupportWebViewActivity.defaultIndex;
                ((CustomerSupportWebViewActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 25:
                ((NumericCaptchaDialogFragment) target).onRestartIconClicked$app_prodRelease(view);
                return;
            case 26:
                ((OnBoardingBusinessCategoryFormFragment) target).onProceedClicked$app_prodRelease(view);
                return;
            case 27:
                ((OnBoardingBusinessCategoryFormMergedFragment) target).onProceedButtonClick$app_prodRelease(view);
                return;
            case 28:
                ((OnBoardingBusinessGoalFormFragment) target).onProceedClick$app_prodRelease(view);
                return;
            // Catches index 29 and any other value not listed above.
            default:
                ((OnBoardingBusinessGoalFormMergedFragment) target).onProceedButtonClicked$app_prodRelease(view);
                return;
        }
    }
}
