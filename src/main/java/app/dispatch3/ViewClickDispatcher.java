/*
 * Single click listener whose int type code picks which handler runs and which class the Object
 * target is cast to. Nothing checks that the code and the target class match when the listener is
 * built. A mismatched target throws ClassCastException only when the view is clicked. Some
 * branches call an instance method on the target. Others pass the target, a view binding, to a
 * static helper together with the clicked view. Each click runs exactly one handler and then
 * returns.
 */
package app.dispatch3;

import android.view.View;

import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.activities.addcustomer.ErrorScreen;
import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary.BusinessDashboardTransactionsCardFragment;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardCashbackFragment;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardCategoryFragment;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentSectionFragment;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPpobProducts;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardStockFragment;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardTransaksiFragment;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardUtangFragment;
import com.garlazo.activities.catalogproduct.view.CatalogFilterBottomSheet;
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity;
import com.garlazo.activities.edc.cardhistory.ui.CardTransactionSortingBottomSheet;
import com.garlazo.activities.geolocation.view.GeoLocationFragment;
import com.garlazo.activities.geolocation.view.MapsActivity;
import com.garlazo.activities.home.OnboardingBottomSheet;
import com.garlazo.activities.home.ReferralErrorBottomSheet;
import com.garlazo.activities.home.ReferralSuccessBottomSheet;
import com.garlazo.activities.inventory.adapter.InventoryHistoryAdapter;
import com.garlazo.activities.marketing.MarketingActivity;
import com.garlazo.activities.notification.NotificationActivity;
import com.garlazo.activities.onboarding.LoginTncDialog;
import com.garlazo.databinding.FragmentBusinessDashboardPpobBinding;
import com.garlazo.databinding.FragmentProductDashboardPaymentBinding;
import com.garlazo.databinding.FragmentProductDashboardStockBinding;
import com.garlazo.databinding.FragmentProductDashboardTransactionsCardBinding;
import com.garlazo.databinding.FragmentProductDashboardTransaksiBinding;
import com.garlazo.databinding.FragmentProductDashboardUtangBinding;
import com.garlazo.payments.widget.ErrorBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick, and must agree with the class of target.
     */
    public final int type;
    /**
     * Cast in onClick to the class that the type code expects. For cases 5, 9, 12, 13, 14 and 15
     * it is a view binding, not a screen.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 28, save 4, 11 and 20, each map to one handler. Every other value, negative ones included, falls
        // through to LoginTncDialog.
        switch (this.type) {
            case 0:
                // The sheet is dismissed before its callback hears of it. A null callback only
                // skips the notification, and the dismiss still happens.
                ErrorBottomSheet errorBottomSheet = (ErrorBottomSheet) this.target;
                errorBottomSheet.dismiss();
                ErrorBottomSheet.Callback callback = errorBottomSheet.callback;
                if (callback != null) {
                    callback.onDismiss();
                }
                break;
            case 1:
                ((HelpCenterActivity) this.target).onBackPressed();
                break;
            case 2:
                ((ErrorScreen) this.target).onButtonClicked$app_prodRelease();
                break;
            case 3:
                ((BulkTransactionActivity) this.target).onBackPressed();
                break;
            case 5:
                // Cases 5, 9, 12, 13, 14 and 15 hand a binding and the clicked view to a static
                // helper, so the helper gets the clicked view as well as the binding.
                BusinessDashboardTransactionsCardFragment.onToggleCardClick((FragmentProductDashboardTransactionsCardBinding) this.target, view);
                break;
            case 6:
                // getActivity() returns null when the fragment is not attached. In that case the
                // click does nothing and nothing is thrown.
                if (((BusinessDashboardCashbackFragment) this.target).getActivity() != null) ((BusinessDashboardCashbackFragment) this.target).getActivity().onBackPressed();
                break;
            case 7:
                ((BusinessDashboardCategoryFragment) this.target).onCategoryClick();
                break;
            case 8:
                ((BusinessDashboardMainActivity) this.target).onBackPressed();
                break;
            case 9:
                BusinessDashboardPaymentSectionFragment.toggleCardVisibility((FragmentProductDashboardPaymentBinding) this.target, view);
                break;
            case 10:
                ((BottomSheetDialog) this.target).dismiss();
                break;
            case 12:
                BusinessDashboardPpobProducts.onToggleCardClick((FragmentBusinessDashboardPpobBinding) this.target, view);
                break;
            case 13:
                BusinessDashboardStockFragment.toggleCardVisibility((FragmentProductDashboardStockBinding) this.target, view);
                break;
            case 14:
                BusinessDashboardTransaksiFragment.toggleCardVisibility((FragmentProductDashboardTransaksiBinding) this.target, view);
                break;
            case 15:
                BusinessDashboardUtangFragment.toggleCardVisibility((FragmentProductDashboardUtangBinding) this.target, view);
                break;
            // Case 16 uses the same fragment class as case 15, but its target is the fragment
            // itself rather than the fragment's binding.
            case 16:
                ((BusinessDashboardUtangFragment) this.target).openHelpCenter$app_prodRelease();
                break;
            case 17:
                ((CatalogFilterBottomSheet) this.target).dismiss();
                break;
            case 18:
                ((TransactionDetailExpandedActivity) this.target).finish();
                break;
            case 19:
                ((CardTransactionSortingBottomSheet) this.target).dismiss();
                break;
            case 21:
                ((GeoLocationFragment) this.target).onUseLocationClick();
                break;
            case 22:
                ((MapsActivity) this.target).hideInputAndGoBack(view);
                break;
            case 23:
                ((OnboardingBottomSheet) this.target).dismiss();
                break;
            case 24:
                ((ReferralErrorBottomSheet) this.target).onOpenReferralClick$app_prodRelease();
                break;
            case 25:
                ((ReferralSuccessBottomSheet) this.target).onConfirmClick$app_prodRelease();
                break;
            case 26:
                // Case 26 takes an adapter view holder as target, so the listener is bound per
                // holder, not per adapter.
                ((InventoryHistoryAdapter.ViewHolder) this.target).onItemClick(view);
                break;
            case 27:
                MarketingActivity.onShareClicked((MarketingActivity) this.target, view);
                break;
            case 28:
                NotificationActivity.onBackClick((NotificationActivity) this.target, view);
                break;
            default:
                // Codes 4, 11 and 20 also land here, so a listener built with one of them needs a
                // LoginTncDialog target, or the cast throws.
                LoginTncDialog.handleClick((LoginTncDialog) this.target, view);
                break;
        }
    }
}
