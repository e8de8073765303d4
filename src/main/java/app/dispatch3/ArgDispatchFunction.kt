/*
 * Adapts a one-argument function type to many unrelated screen and view-model handlers. The
 * receiver and an integer index are fixed at construction, and each invoke routes value to the one
 * handler that index selects. Both the receiver and value are cast at call time to the types that
 * branch needs, so a wrong pairing fails only when the function runs, not when it is built. The
 * handler's result is returned as Any?, which is Unit for handlers with no result. Both fields are
 * immutable, so one instance always targets the same handler.
 */
package app.dispatch3

import android.location.Location
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.addcustomer.ErrorScreen
import com.garlazo.activities.businessdashboard.view.BusinessDashboardCashbackFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentSectionFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardTipsEmptyFragment
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.catalogproduct.data.model.CatalogFilterType
import com.garlazo.activities.catalogproduct.view.CatalogFilterBottomSheet
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.expense.category.SelectCategory
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.livelinesscheck.CameraLivelinessActivity
import com.garlazo.activities.livelinesscheck.CameraLivelinessViewModel
import com.garlazo.activities.onboarding.InAppTnCBottomSheet
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.onboarding.NewVerifyOtpActivity
import com.garlazo.activities.onboarding.form.CategoryOption
import com.garlazo.activities.onboarding.form.CategorySelectorFragment
import com.garlazo.activities.onboarding.form.OnBoardingCategoryAdapter
import com.garlazo.activities.pos.experiments.NonCashPaymentFragment
import com.garlazo.activities.pos.model.PosPaymentWallet
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.activities.print.adapter.PrinterDataHolder
import com.garlazo.activities.print.setup.BluetoothPrinterScanActivity
import com.garlazo.activities.productcategory.viewmodel.SimpleProductSelectionViewModel
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.profile.summary.view.BusinessOperationalInformationFragment
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardPresenter
import com.garlazo.activities.referral.leaderboard.LeaderboardViewModel
import com.garlazo.activities.referral.main_referral.MainReferralActivityViewModel
import com.garlazo.activities.referral.main_referral.MainReferralPresenter
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.ProductEntity
import com.garlazo.inventory.usecases.ProductInventory
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.RemoteConfigUtils

// Forwards a one-argument callback to the handler chosen by dispatchIndex.
class ArgDispatchFunction(private val receiver: Any, private val dispatchIndex: Int) : (Any?) -> Any? {

    /**
     * The receiver must be the type the chosen branch casts it to, or the call throws
     * ClassCastException. Every branch but 0 also casts value to a non-null type, so a null value
     * throws there. Any index outside 0..27, negative ones included, falls to the last branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (dispatchIndex) {
            // Ignores value. After the cast, receiver is smart-cast to OrderHistoryActivity, so it
            // serves as the Context for createIntent and for getString. The URL is read from
            // RemoteConfigUtils on each call, not at construction.
            0 -> (receiver as OrderHistoryActivity).startActivity(
                WebviewActivity.createIntent(
                    receiver,
                    RemoteConfigUtils.getConfig().saldoBonusUrl,
                    receiver.getString(R.string.saldo_referral_bonus_title),
                ),
            )
            // Handlers reached through a static-style call, as here, take the receiver as their
            // first argument instead of being called on it.
            1 -> WebviewActivity.onLocationReceived(receiver as WebviewActivity, value as Location)
            // Branches 2 and 3 take the same state type; only the index decides which fragment
            // receives it.
            2 -> (receiver as BusinessDashboardCashbackFragment).onStateChanged(
                value as BusinessDashboardMainViewModel.State,
            )
            3 -> (receiver as BusinessDashboardPaymentSectionFragment).onViewStateChanged(
                value as BusinessDashboardMainViewModel.State,
            )
            4 -> (receiver as BusinessDashboardTipsEmptyFragment).handleRouteError(value as Throwable)
            5 -> (receiver as CatalogFilterBottomSheet<*>).onItemSelected(value as CatalogFilterType)
            // The roles are reversed compared with most branches: the fixed receiver is the paging
            // error, and the incoming value is the ErrorScreen.Builder, so a builder is supplied
            // on each call.
            6 -> CatalogProductActivity.getPagingErrorMessage(receiver as PagingStatus.Error, value as ErrorScreen.Builder)
            // value must be a boxed Int; a Long or Short holding the same number still throws
            // ClassCastException.
            7 -> (receiver as SelectCategory).onCategorySelected(value as Int)
            // Branches 8, 9, 11, 22 and 23 all take a Boolean value; which screen receives it
            // depends only on the index.
            8 -> EditStockActivity.onDeleteConfirmed(receiver as EditStockActivity, value as Boolean)
            9 -> (receiver as InventoryHistoryDetailActivity).onDeleteConfirmed(value as Boolean)
            10 -> CameraLivelinessActivity.onDetailEventReceived(receiver as CameraLivelinessActivity, value as CameraLivelinessViewModel.DetailEvent)
            11 -> (receiver as InAppTnCBottomSheet).dismissIfChecked(value as Boolean)
            12 -> (receiver as LoginActivity).updateContinueButtonsEnabled(value as String)
            13 -> (receiver as NewLoginActivity).onPhoneNumberChanged(value as String)
            14 -> (receiver as NewVerifyOtpActivity).onOtpEntered(value as String)
            15 -> (receiver as CategorySelectorFragment).onCategorySelected(value as CategoryOption)
            16 -> (receiver as OnBoardingCategoryAdapter).setSelected(value as CategoryOption)
            17 -> (receiver as NonCashPaymentFragment).onWalletSelected(value as PosPaymentWallet)
            // Generic types are erased, so these casts only check that value is a List and
            // receiver an ArrayList. A wrong element type surfaces later, inside the handler. Here
            // the receiver is the id list and value the products; branches 24 and 25 rely on the
            // same erased List cast.
            18 -> PosViewModel.filterProductsByIds(value as List<ProductEntity>, receiver as ArrayList<String?>)
            19 -> (receiver as BluetoothPrinterScanActivity).onPrinterItemClicked(value as PrinterDataHolder)
            // The receiver is the ProductInventory and value the search text, and the result of
            // searchProducts is what this function returns.
            20 -> SimpleProductSelectionViewModel.searchProducts(receiver as ProductInventory, value as String)
            21 -> (receiver as ProfileTabFragment).onProgressBarItemClick(value as Int)
            22 -> (receiver as BusinessOperationalInformationFragment).onBackPromptResult(value as Boolean)
            23 -> (receiver as BusinessProfileFormActivity).onDeleteConfirmed(value as Boolean)
            24 -> (receiver as UserProfileDetailsFragment).onBankAccountsLoaded(value as List<BankAccount>)
            25 -> (receiver as UserProfileActivity).updateBankAccounts(value as List<BankAccount>)
            // Branches 26 and 27 take the same LeaderboardViewModel, one for the activity and one
            // for the presenter. Indices above 27 reach the MainReferralPresenter branch instead.
            26 -> (receiver as LeaderboardActivity).setupViewBasedOnViewModel(value as LeaderboardViewModel)
            27 -> (receiver as LeaderboardPresenter).updateCurrentData(value as LeaderboardViewModel)
            else -> (receiver as MainReferralPresenter).updateCurrentData(value as MainReferralActivityViewModel)
        }
    }
}
