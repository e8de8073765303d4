/*
 * Kotlin no-argument function whose only state is kind, an index into thirty branches of static
 * zero-argument calls across several screens and adapters. invoke runs the chosen call and returns
 * its value; kind 5 instead only touches a static field and returns Unit. Because nothing else is
 * captured, each target must be reachable statically, and one instance per kind can be shared.
 */
package ui.callbacks;

import com.garlazo.activities.businessdashboard.view.BusinessDashboardTipsEmptyFragment;
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity;
import com.garlazo.activities.expense.NewCashTransactionActivity;
import com.garlazo.activities.expense.adapter.CashAdapter;
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.homepage.view.HomeBnplFragment;
import com.garlazo.activities.homepage.view.HomeFragment;
import com.garlazo.payments.ppob.confirmation.adapter.PaymentMethodsAdapter;
import com.garlazo.payments.widget.BankAccountDetailView;

import kotlin.Unit;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        // Every branch returns and none falls through, so exactly one call runs per invoke.
        switch (kind) {
            case 0:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.valueForKind0();
            case 1:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.valueForKind1();
            case 2:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.valueForKind2();
            case 3:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.valueForKind3();
            case 4:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.valueForKind4();
            case 5: {
                // Static read forces the view class to initialize.
                int initMarker = BankAccountDetailView.initMarker;
                // Unit.INSTANCE is the value a Kotlin caller of a Unit-returning Function0
                // receives.
                return Unit.INSTANCE;
            }
            // Kinds 6 to 20 move to other classes; 7 to 20 all dispatch to
            // EdcOrderDetailsActivity, each to its own numbered method.
            case 6:
                return BusinessDashboardTipsEmptyFragment.valueForKind6();
            case 7:
                return EdcOrderDetailsActivity.valueForKind7();
            case 8:
                return EdcOrderDetailsActivity.valueForKind8();
            case 9:
                return EdcOrderDetailsActivity.valueForKind9();
            case 10:
                return EdcOrderDetailsActivity.valueForKind10();
            case 11:
                return EdcOrderDetailsActivity.valueForKind11();
            case 12:
                return EdcOrderDetailsActivity.valueForKind12();
            case 13:
                return EdcOrderDetailsActivity.valueForKind13();
            case 14:
                return EdcOrderDetailsActivity.valueForKind14();
            case 15:
                return EdcOrderDetailsActivity.valueForKind15();
            case 16:
                return EdcOrderDetailsActivity.valueForKind16();
            case 17:
                return EdcOrderDetailsActivity.valueForKind17();
            case 18:
                return EdcOrderDetailsActivity.valueForKind18();
            case 19:
                return EdcOrderDetailsActivity.valueForKind19();
            case 20:
                return EdcOrderDetailsActivity.valueForKind20();
            // Kinds 21 to 28 call named handlers whose results are returned as Object, so the
            // caller casts to the type it expects.
            case 21:
                return NewCashTransactionActivity.onContinueClicked();
            case 22:
                return CashAdapter.readOldFormConfig();
            case 23:
                return CashTransactionDetailActivity.shouldShowOldForm();
            case 24:
                return CashTransactionDetailActivity.isExitDialogEnabledValue();
            case 25:
                return MainActivity.trackLeaderboardCrossDismiss();
            case 26:
                return HomeBnplFragment.ignoreRedirectDone();
            case 27:
                return HomeBnplFragment.ignoreRedirectResult();
            case 28:
                return HomeFragment.ignoreFabRedirectResult();
            // Reached for 29 and above and for negative kinds.
            default:
                return HomeFragment.loadHomeFabConfig();
        }
    }

    /**
     * No other argument is taken, so any state the handlers need comes from their own classes.
     */
    public ValueSupplier(int kind) {
        this.kind = kind;
    }
}
