/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * action code and two untyped values, target and payload. onClick switches on the code and casts
 * each value to the type that branch expects before it calls the handler. Which value receives the
 * call differs by branch, so target and payload must match the chosen code. A value of the wrong
 * type makes its cast throw ClassCastException when the click happens, not when the listener is
 * created.
 */
package app.dispatch3

import com.garlazo.data.restclient.RestClient
import android.view.View
import androidx.fragment.app.FragmentManager
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.bulktransaction.view.BulkTransactionFragment
import com.garlazo.activities.businessdashboard.adapter.BusinessNoCashTransaksiAdapter
import com.garlazo.activities.businessdashboard.adapter.BusinessTransaksiAdapter
import com.garlazo.activities.businessdashboard.model.PersonalPpobProduct
import com.garlazo.activities.businessdashboard.model.SalesPpobProduct
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPpobProducts
import com.garlazo.activities.businessdashboard.view.BusinessDashboardStockFragment
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.activities.catalogproduct.data.model.CatalogSubCategory
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.customer.adapter.filter_tab.FilterTab
import com.garlazo.activities.customer.adapter.filter_tab.FilterTabViewHolder
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.expense.adapter.CashAdapter
import com.garlazo.activities.expense.adapter.NewCashCategoryAdapter
import com.garlazo.activities.expense.adapter.dataholder.CashDataHolder
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.view.AddressViewHolder
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.data.RefreeEntryPointData
import com.garlazo.activities.homepage.view.HomeFragment
import com.garlazo.activities.homepage.viewmodel.HomePageViewModel
import com.garlazo.activities.homepage.view.HomeRefereeEntryPointFragment
import com.garlazo.activities.homepage.view.HomepageNudgeActivity
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.inventory.detail.ManageStockBottomSheetFragment
import com.garlazo.activities.inventory.detail.StockDetailState
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.navigation.adapter.NavigationAdapter
import com.garlazo.activities.navigation.viewholder.BusinessHolder
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.dto.FrequentProductDto
import com.garlazo.databinding.ActivityInvoiceSettingBinding
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.widget.QrisDetailsButton
import com.garlazo.payments.widget.QrisVerificationView
import com.garlazo.payments.widget.SaldoLimitsView
import com.garlazo.payments.widget.SwitchToQrisBookBottomSheet
import com.garlazo.session.SessionManager
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Holds its three values for its whole life and reads them on every click, so one instance can
 * fire any number of times with the same arguments.
 */
class ClickDispatcher(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * Passes the clicked view to most handlers; branches 0 to 4, 12, 13, 19, 21 to 23, 25 and 26
     * ignore it.
     */
    override fun onClick(view: View) {
        // Codes 0 through 28 each pick their own branch. Any other value, negative ones included,
        // falls to the else branch, which treats target as a NavigationAdapter.
        when (action) {
            0 -> {
                // Payload is the FragmentManager the QRIS flow is shown on. The three strings are
                // passed to handleQrisClick unchanged.
                val context = (target as QrisDetailsButton).context
                PaymentUtils.handleQrisClick(
                    context,
                    payload as FragmentManager,
                    "pembayaran",
                    "qris",
                    "qris_button"
                )
            }
            // The safe call skips both the handler and the payload cast when redirectCallback is
            // null, so a missing callback makes the click do nothing.
            1 -> (target as QrisVerificationView).redirectCallback?.handleQrisRedirection(
                payload as QrisResponse
            )
            2 -> {
                val verificationView = target as QrisVerificationView
                // Payload may be null here, since it is cast to String?. The view's own context
                // both builds the intent and starts it.
                val intent = WebviewActivity.createIntent(
                    verificationView.context,
                    payload as String?,
                    ""
                )
                verificationView.context.startActivity(intent)
            }
            // Target is cast to a nullable callback, so a null target makes this branch do nothing
            // and leaves the payload unchecked.
            3 -> (target as SaldoLimitsView.Callback?)?.showSaldoLimits(
                payload as SaldoResponse
            )
            // Switches the session to the business id held in target and restarts the main screen.
            // Payload is the bottom sheet whose context is used, and nothing happens when either
            // the id or that context is null.
            4 -> {
                val context = (payload as SwitchToQrisBookBottomSheet).context
                val businessId = target as String?
                if (businessId != null && context != null) {
                    // Both session values are set before MainActivity starts, so they are already
                    // in place when the new screen is launched.
                    SessionManager.getInstance().setBusinessId(businessId)
                    SessionManager.getInstance().setAppState(1)
                    MainActivity.startActivityAndClearTop(context)
                    // If the context is not an AppActivity the cast throws and the exception goes
                    // to Crashlytics; the main screen that was already started is unaffected.
                    try {
                        (context as AppActivity).finish()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // Only the view reaches the handler; payload is not read in this branch.
            5 -> (target as AddCustomerActivity).onCustomerTabClicked(
                view
            )
            6 -> (target as BulkTransactionFragment).onDateFieldClick(
                payload as BulkTransactionData,
                view
            )
            // Branches 7 and 8 call the same-named static handler on two different adapter
            // classes, with the row holder as target and the adapter as payload.
            7 -> BusinessNoCashTransaksiAdapter.onCategoryClick(
                target as DataHolder.CategoryRowHolder,
                payload as BusinessNoCashTransaksiAdapter,
                view
            )
            8 -> BusinessTransaksiAdapter.onCategoryClick(
                target as DataHolder.CategoryRowHolder,
                payload as BusinessTransaksiAdapter,
                view
            )
            9 -> (target as BusinessDashboardPpobProducts).onSalesProductsClick(
                payload as SalesPpobProduct,
                view
            )
            10 -> (target as BusinessDashboardPpobProducts).onPersonalProductsClick(
                payload as PersonalPpobProduct,
                view
            )
            // The roles are reversed here: payload is the fragment that receives the call and
            // target is the product list.
            11 -> (payload as BusinessDashboardStockFragment).showTopProductsSheet(
                target as List<FrequentProductDto?>,
                view
            )
            // Only the Function1 type is checked. Its parameter and return types are not, as with
            // the other Function1 casts. The view holders' row clicks hand their item to the callback.
            12 -> (target as Function1<CatalogCategory?, Unit>).invoke(
                payload as CatalogCategory
            )
            13 -> (target as Function1<CatalogSubCategory?, Unit>).invoke(
                payload as CatalogSubCategory
            )
            // Payload is both the receiver and the second argument, so the activity is handed
            // itself; target is the search field.
            14 -> (payload as CatalogProductActivity).onClearSearchClicked(
                target as TextInputEditText,
                payload,
                view
            )
            15 -> FilterTabViewHolder.handleContainerClick(
                target as FilterTabViewHolder,
                payload as FilterTab,
                view
            )
            16 -> (target as TransactionDetailExpandedActivity).onSettleClicked(
                payload as CashTransactionEntity,
                view
            )
            // Branches 17 and 18 both use CashAdapter but in opposite slots: here it is the
            // payload, while in 18 it is the target.
            17 -> (payload as CashAdapter).onCashItemClick(
                target as CashDataHolder,
                view
            )
            18 -> (target as CashAdapter).onCategorySummaryClick(
                payload as DataHolder.CategoryRowHolder,
                view
            )
            // The view holder's own clickAction receives the category; the clicked view is not
            // passed on.
            19 -> (target as NewCashCategoryAdapter.NewCashCategoryViewHolder).clickAction.invoke(
                payload as Category
            )
            20 -> (target as CashTransactionDetailActivity).onStateDeleteClick(
                payload as CashTransactionEntity,
                view
            )
            // AddressViewHolder.bind's row click: the callback gets the row's address.
            21 -> (target as Function1<Address?, Unit>).invoke(payload as Address)
            // The home floating button's click: its redirection URL goes to the view model.
            22 -> (target as HomeFragment).viewModel.onEventReceived(
                HomePageViewModel.Event.OnFloatingButtonClick(payload as String)
            )
            // The referee entry point's click: open its redirection path in the web view.
            23 -> {
                val data = target as RefreeEntryPointData
                val fragment = payload as HomeRefereeEntryPointFragment
                // When the fragment is not attached, its context is null and nothing opens.
                // Otherwise the entry point's redirection path is appended and passed through
                // RestClient.onApiHost before it reaches the web view.
                fragment.context?.let { c ->
                    fragment.startActivity(
                        com.garlazo.activities.WebviewActivity.createIntent(c, RestClient.onApiHost("https://api-v4.example${data.redirection}"), "")
                    )
                }
            }
            // Target is a Ref.ObjectRef, so the string is read from its element at click time, not
            // when the listener was made. A null element is passed on as null.
            24 -> (payload as HomepageNudgeActivity).onNudgeClick(
                (target as Ref.ObjectRef<*>).element as String?,
                view
            )
            25 -> (target as InventoryHistoryDetailActivity).toggleFavourite(
                payload as StockDetailState
            )
            // The fragment is both the receiver and the first argument of confirmStockChange.
            26 -> (target as ManageStockBottomSheetFragment).confirmStockChange(
                target,
                payload as StockDetailState
            )
            27 -> (target as InvoiceSettingActivity).onSaveClick(
                payload as ActivityInvoiceSettingBinding,
                view
            )
            // Branch 28 and the else branch both call NavigationAdapter, one for an ordinary
            // business row and one for the selected row. Only the action code tells them apart.
            28 -> (target as NavigationAdapter).onBusinessRowClicked(
                payload as BusinessHolder.BusinessRowHolder,
                view
            )
            else -> (target as NavigationAdapter).onSelectedBusinessRowClicked(
                payload as BusinessHolder.SelectedBusinessRowHolder,
                view
            )
        }
    }
}
