/*
 * Routes a View click to one of many handlers across different screens, chosen by an integer index
 * fixed when the listener is built. Each instance stores up to three untyped references. On a
 * click it casts them to the types its branch expects and passes them, sometimes along with the
 * clicked view, to a method on the host or to a static helper. Most branches only forward the
 * call, while cases 11, 13 and 15 do their own work inline. Any index outside 0 to 19 falls
 * through to confirming a transaction category change on a bottom sheet.
 */
package com.garlazo.activities.bulktransaction.view

import android.app.Dialog
import android.view.View
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.businessdashboard.adapter.BusinessDashboardCashbackAdapter
import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.activities.categorydetail.tasks.DeleteCashAsyncTask
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.homepage.view.HomeLendingBannerFragment
import com.garlazo.activities.pos.adapter.PosProductAdapter
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.activities.pos.viewmodel.PosClickEvent
import com.garlazo.activities.productcategory.adapter.ProductCategoryAdapter
import com.garlazo.activities.print.adapter.AvailablePrinterViewHolder
import com.garlazo.activities.print.adapter.PrinterDataHolder
import com.garlazo.activities.productcategory.view.ProductCategoryViewHolder
import com.garlazo.activities.productcategory.view.ProductSelectionViewHolder
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.transaction.ChangeTransactionCategoryBottomSheet
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.dialogs.businessselector.BusinessType
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.databinding.ItemCashbackBindingBinding
import com.garlazo.databinding.ItemProductCategoryBinding
import com.garlazo.databinding.ItemSelectProductBinding
import com.garlazo.dialogs.categoryselector.CategorySelectorDialog
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectAdapter
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.data.model.QrisAlertConfig
import com.garlazo.payments.history.DateFilterAdapter
import com.garlazo.payments.qris.QrisDetailsFragment
import com.google.android.material.button.MaterialButton
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.ui.FeedbackDialogViewHolder
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetSliderViewHolder
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [caseIndex] selects which handler runs
 * with the stored [host], [payload] and [extra] values.
 */
class ActionClickListener(@JvmField val host: Any?, @JvmField val caseIndex: Int, @JvmField val payload: Any?, @JvmField val extra: Any?):
    View.OnClickListener {

    /**
     * Fixes caseIndex to 9, stores the type list as payload and the activity as extra, which is
     * the order branch 9 reads them in; the same activity serves as both host and extra, so both
     * casts in that branch resolve to it.
     */
    constructor(host : BusinessProfileFormActivity, activity: BusinessProfileFormActivity, type: List<*>) : this(host, 9, type, activity)


    /**
     * The view is nullable; branches 2 and 5 force it non-null with !!, while branches 10 and 16
     * to 18 pass it through as is.
     */
    override fun onClick(v: View?) {
        // Each branch casts without checking, so the constructor caller must pair the index with
        // objects of the matching types; a mismatch throws ClassCastException only when the view
        // is clicked, not when the listener is created.
        when(caseIndex){
            0-> (host as BulkTransactionActivity).saveAndDismissDialog(
                payload as MutableList<BulkTransactionData>, extra as Dialog)
            1-> BusinessDashboardCashbackAdapter.BusinessDashboardCashbackViewHolder.onCashbackItemClick(
                host as BusinessDashboardCashbackAdapter.BusinessDashboardCashbackListener,
                payload as BusinessDashboardCashbackResponseItem,
                extra as ItemCashbackBindingBinding)
            2-> (host as CashTransactionDetailActivity).onStateEditClick(
                payload as CashTransactionEntity,
                extra as CustomerEntity?, v!!
            )
            3-> (host as HomeLendingBannerFragment).onBannerClicked(
                payload as FragmentBodyBlock,
                extra as FragmentBlock
            )
            // Here the roles differ from most branches: host holds the click callback lambda and
            // extra holds the view holder that receives the call.
            4->(extra as PosProductAdapter.ProductViewHolder).onItemClick(host as (PosClickEvent) -> Unit,
                payload as PosProduct)
            5->(host as ProductCategoryViewHolder).onOverflowClick(v!!,
                payload as ProductCategoryEntity,
                extra as (ProductCategoryAdapter.Action) -> Unit)
            // The static helper takes the row binding first, then the action callback, then the
            // entity, so host and extra carry those in that order.
            6->ProductCategoryViewHolder.onCheckClick(host as ItemProductCategoryBinding,
                payload as (ProductCategoryAdapter.Action) -> Unit,
                extra as ProductCategoryEntity)
            7-> ProductSelectionViewHolder.onItemClick(host as ItemSelectProductBinding,
                payload as (String, Boolean) -> Unit,
                extra as ProductEntity)
            8->(host as ProfileTabFragment).profileBannerClick(payload as String,
                extra as String)
            // Arguments are passed in reverse storage order, with extra as the activity and
            // payload as the type list, matching the secondary constructor.
            9->(host as BusinessProfileFormActivity).onBusinessTypeClick(extra as BusinessProfileFormActivity,
                payload as List<BusinessType>)
            10->(host as CategoryTransactionsActivity).onDeleteConfirmClick(
                payload as List<String>,
                extra as Dialog, v)
            // Deletes a category from the selector dialog: the row is removed from the list and
            // the adapter refreshed first, so it disappears even if the database lookup finds
            // nothing to delete.
            11->{
                val dialog = host as SelectableObjectDialog<*>
                val items = dialog.items
                val item = payload as SelectableObject
                // Removal relies on SelectableObject equality; if the item is not in the list, the
                // list stays unchanged and the refresh redraws the same rows.
                items.remove(item)
                val adapter: SelectableObjectAdapter<*> = dialog.adapter
                // The same list object is handed back to the adapter so that refresh() redraws
                // without the removed row.
                adapter.items = items
                adapter.refresh()
                val activity = extra as NewCashTransactionActivity
                val categoryEntity: CashCategoryEntity? =
                    CashRepository.getInstance(activity).getCashCategoryById(item.getIdString())
                if (categoryEntity != null) {
                    // The task receives the flag shared from CategorySelectorDialog, so that
                    // dialog and this delete work from the same in-progress state.
                    DeleteCashAsyncTask(activity, false, CategorySelectorDialog.deleteInProgress).
                    execute(categoryEntity)
                }
                val selectedName = dialog.selectedName
                // If the deleted category was the one currently selected, compared ignoring case,
                // for example selected "Food" and deleted "food", the app returns to MainActivity
                // with the activities above it cleared; a null selectedName skips this.
                if (selectedName != null && selectedName.equals(item.name, ignoreCase = true)) {
                    MainActivity.startActivityAndClearTop(activity)
                }
            }
            12->(host as TransactionProductInventoryActivity).navigateAddProductScreen(payload as String,
                extra as String)
            // Builds the webview address by plain concatenation, for example base "base/" and path
            // "coupons" give "base/coupons?entryPoint=payment_details"; the query is always
            // appended with "?", so the path must not already carry one.
            13->{
                val baseUrl = host as String
                val path = payload as String
                val activity = extra as PaymentHistoryDetailsActivity
                val intent = WebviewActivity.Companion.createIntent(
                    activity,
                    baseUrl + path + "?entryPoint=payment_details", ""
                )
                // The analytics event is logged before the screen opens, so it is recorded even if
                // starting the activity fails.
                AnalyticsHelper.logEventWithProp(
                    "entry_point",
                    "payment_details",
                    "loyalty_check_unlocked_coupon_code",
                    true,
                    true
                )
                activity.startActivity(intent)
            }
            // Reads the holder's adapterPosition at click time rather than at bind time; for a
            // holder no longer attached, RecyclerView reports NO_POSITION (-1).
            14->{(host as DateFilterAdapter).callback.onCustomRangeClicked(
                payload as DateFilter,
                (extra as DateFilterAdapter.DateViewHolder).adapterPosition
            )


            }
            // Takes the context from the clicked button in payload, uses the config's redirection
            // value as the page address, and starts the webview from the fragment held in host.
            15->{
                val context = (payload as MaterialButton).context
                val config = (extra as QrisAlertConfig)
                    .qrisAlertButtonRedirection
                val intent =
                    WebviewActivity.Companion.createIntent(context, config, "")
                (host as QrisDetailsFragment).startActivity(intent)

            }
            // Hands the bottom sheet, its adapter, the row holder and the clicked view to the
            // SalesIQ helper that performs the chosen message action.
            16-> MessageActionsBottomSheet. MessageOperationsAdapter.MessageOperationViewHolder.onActionRowClick(
                host as MessageActionsBottomSheet,
                payload as MessageActionsBottomSheet.MessageOperationsAdapter,
                extra as MessageActionsBottomSheet.MessageOperationsAdapter.MessageOperationViewHolder, v
            )

            // Passes the chat and the dialog to the feedback helper along with the clicked view.
            17->{
                FeedbackDialogViewHolder.onFeedbackButtonClick(
                    host as FeedbackDialogViewHolder,
                    payload as SalesIQChat,
                    extra as Dialog, v
                )
            }

            // The widget listener and message type in payload and extra go to the slider holder's
            // submit helper.
            18->{
                MessagesWidgetSliderViewHolder.onSubmitClick(host as MessagesWidgetSliderViewHolder,
                payload as MessagesWidgetListener,
                extra as Message.Type, v)
            }

            // As in case 4, extra is the view holder and host is the callback it invokes with the
            // chosen printer.
            19->{
                (extra as AvailablePrinterViewHolder).onPrinterClick(
                    host as (PrinterDataHolder) -> Unit,
                    payload as PrinterDataHolder
                )
            }

            else -> (host as ChangeTransactionCategoryBottomSheet).confirmCategoryChange(
                payload as String,
                extra as Dialog
            )
        }
    }
}
