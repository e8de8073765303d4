/*
 * Runs one UI action chosen by an integer code, casting target and payload to the types that code
 * expects. Each instance is a parameterless function, so all inputs are fixed at construction and
 * the object can be invoked later as a click callback. Most branches act for their side effects
 * and return Unit. Branches that only forward to another object's method return that method's
 * result instead. A target or payload of the wrong type for its code makes a cast throw a
 * ClassCastException when the handler runs.
 */
package com.garlazo.payments

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.HelpCenterActivity
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.ActivityOrderHistoryBinding
import com.garlazo.databinding.ItemPaymentHistoryDetailTimelineBinding
import com.garlazo.databinding.LayoutBillDetailExpandableBinding
import com.garlazo.databinding.LayoutEnterOtpBinding
import com.garlazo.databinding.PaymentBankValidationBottomSheetBinding
import com.garlazo.databinding.PpobBankAccountsBottomSheetBinding
import com.garlazo.databinding.TemplatePpobAmountBinding
import com.garlazo.payments.adapters.PaymentHistoryTimelineAdapter
import com.garlazo.payments.compoundviews.BillDetailExpandableView
import com.garlazo.payments.compoundviews.EnterPPOBAmountView
import com.garlazo.payments.core.view.PaymentBankValidationBS
import com.garlazo.payments.core.view.PaymentConfirmationPageActivity
import com.garlazo.payments.core.view.PaymentDataPrefillBS
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.data.model.PayOutFilledData
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.TicketDataItem
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.data.model.ppob.ValuesItem
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.history.OrderHistoryViewModel
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.pin.PaymentPinIntent
import com.garlazo.payments.ppob.base.adapter.EwalletBillersAdapter
import com.garlazo.payments.ppob.base.adapter.MonthListAdapter
import com.garlazo.payments.ppob.base.adapter.PpobBillersAdapter
import com.garlazo.payments.ppob.base.adapter.WaterBillAreaAdapter
import com.garlazo.payments.ppob.catalog.adapter.CatalogAdapter
import com.garlazo.payments.ppob.catalog.adapter.CatalogExpandableAdapter
import com.garlazo.payments.ppob.catalog.adapter.CatalogWithoutAdminFeeAdapter
import com.garlazo.payments.ppob.catalog.adapter.CategoryAdapter
import com.garlazo.payments.ppob.catalog.adapter.CategoryFilterAdapter
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.ppob.reminders.adapter.ReminderItemAdapter
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.ui.BukuAgenDialog
import com.garlazo.ui_component.component.Badge
import com.garlazo.ui_component.component.alert.BukuAlert
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import kotlin.jvm.internal.Ref

/**
 * action selects the branch, and target and payload mean something only within that branch. Either
 * one may be the receiver while the other is the argument.
 */
class PaymentActionHandler(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {

    /**
     * Covers the casts in codes 11 and 26, whose generic type arguments are erased and cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        return when (action) {
            0 -> {
                val alert = payload as BukuAlert
                // The alert only supplies the context for building the intent; the activity in
                // target launches it.
                val intent = WebviewActivity.createIntent(alert.context, PaymentUtils.getQrisWebUrlForFlags(), "")
                (target as PaymentHistoryDetailsActivity).startActivity(intent)
                Unit
            }
            1 -> {
                val item = target as TicketDataItem
                // The ticket id is appended to the remote-config base URL with no separator, so
                // any separator has to be part of the configured value. The id is also passed as
                // the webview's third argument.
                val ticketUrl = RemoteConfigUtils.getString("assist_ticket_page_url") + item.ticketId
                val sheet = payload as PaymentTicketCreatedBottomSheet
                sheet.startActivity(WebviewActivity.createIntent(sheet.context, ticketUrl, item.ticketId))
                sheet.dismiss()
                Unit
            }
            2 -> {
                val adapter = target as PaymentHistoryTimelineAdapter
                val binding = payload as ItemPaymentHistoryDetailTimelineBinding
                // Returns whatever onToggleClick returns rather than Unit.
                adapter.onToggleClick(binding)
            }
            3 -> {
                val view = target as BillDetailExpandableView
                val binding = payload as LayoutBillDetailExpandableBinding
                // expanded works as the expanded flag: true means the group is shown with the
                // up arrow.
                if (view.expanded) {
                    // Arrow, flag and group visibility are changed together, so the next click
                    // takes the opposite branch.
                    binding.textTotal.setCompoundDrawables(0, R.drawable.ic_arrow_down_black_stroke)
                    view.expanded = false
                    binding.group.setGone()
                } else {
                    binding.textTotal.setCompoundDrawables(0, R.drawable.ic_arrow_up_black_stroke)
                    view.expanded = true
                    binding.group.setVisible()
                }
                Unit
            }
            4 -> {
                val viewBinding = payload as TemplatePpobAmountBinding
                val anchor = viewBinding.imageView5
                val view = target as EnterPPOBAmountView
                val message = view.context.getString(R.string.model2_price_desc_tooltip)
                try {
                    // A tooltip already on screen is closed first, so a tap never leaves two
                    // tooltips showing.
                    if (view.tooltip?.isShowing == true) {
                        view.tooltip?.dismiss()
                    }
                    // state acts as a toggle holding the anchor id while a tooltip is open. From
                    // -1, a tap builds and shows a tooltip and stores anchor.id. The next tap
                    // finds the id, resets state to -1 and leaves the tooltip closed. A third tap
                    // shows it again.
                    if (view.state == anchor.id) {
                        view.state = -1
                    } else {
                        view.tooltip = TooltipBuilder.create(view.context)
                            .setAnchorView(anchor)
                            .setText(message)
                            .setColorRes(com.garlazo.ui_component.R.color.blue_80)
                            .build()
                        view.tooltip!!.show()
                        view.state = anchor.id
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            5 -> {
                val sheet = target as PaymentBankValidationBS
                // searchText is read from the sheet's own binding, while the regrouping below goes
                // through the payload binding. Only a non-blank value is regrouped.
                val searchText = sheet.binding!!.searchView.textByRemovingSpaces
                val binding = payload as PaymentBankValidationBottomSheetBinding
                if (searchText.isNotBlank()) {
                    binding.searchView.addSpaceAfterEveryFourCharacter()
                }
                // Any edit hides the previous validation result and re-enables the button before
                // the view model sees the new number.
                binding.titleText.setGone()
                binding.bankAccountView.setGone()
                binding.button.isEnabled = true
                // The number is read again after the regrouping step, through
                // textByRemovingSpaces.
                sheet.viewModel.onAccountNumberChanged(
                    sheet.binding!!.searchView.textByRemovingSpaces
                )
                Unit
            }
            6 -> {
                // A null method means nothing was selected, so no callback is made. The daily and
                // monthly saldo limits come from the activity's payment method view model.
                val wallet = target as FinproPaymentMethod?
                if (wallet != null) {
                    val activity = payload as PaymentConfirmationPageActivity
                    activity.onPaymentMethodSelected(
                        wallet,
                        activity.paymentMethodViewModel.dailySaldoLimit,
                        activity.paymentMethodViewModel.monthlySaldoLimit,
                        null
                    )
                }
                Unit
            }
            7 -> {
                val sheet = target as PaymentDataPrefillBS
                // The callback is optional: when it is null the prefill data is dropped, but the
                // sheet still closes.
                sheet.callback?.onPrefillConfirmed(payload as PayOutFilledData)
                sheet.dismiss()
                Unit
            }
            8 -> {
                val props = AppAnalytics.PropBuilder()
                // The event records the tab active at click time and is logged before the
                // selection flips.
                props.putValue("id", "edc")
                val activity = payload as OrderHistoryActivity
                props.putValue("tab", activity.viewModel.activeTab.name)
                AppAnalytics.logEventWithProps("click_payment_history_filter", props, true, true)
                val active = target as ActivityOrderHistoryBinding
                // primaryText's selected flag is the filter state itself. It is inverted here, and
                // its new value is what the view model receives.
                active.primaryText.isSelected = !active.primaryText.isSelected
                activity.viewModel.updateEdcFilterSelected(active.primaryText.isSelected)
                Unit
            }
            // Returns the paging source built for the given tab instead of Unit.
            9 -> {
                (target as OrderHistoryViewModel).createPagingSource(
                    payload as PaymentConst.HISTORY_TABS
                )
            }
            10 -> {
                val binding = target as LayoutEnterOtpBinding
                // The countdown text is cleared before the new OTP request reaches the pin view
                // model.
                binding.timerText.setText("")
                (payload as NewPaymentPinActivity).viewModel
                    .onEventReceived(PaymentPinIntent.OnRequestOTP())
                Unit
            }
            11 -> {
                (target as Ref.ObjectRef<BukuAgenDialog?>).element?.dismiss()
                val activity = payload as NewPaymentPinActivity
                // finish() does not stop execution, so launchWebview still runs on this activity
                // afterwards.
                activity.finish()
                activity.launchWebview(true)
                Unit
            }
            // Codes 12 to 20 and 24 forward one item to an adapter or view holder and return its
            // result. In codes 16 to 18 the adapter is the payload and the item is the target, the
            // reverse of the others.
            12 -> {
                (target as EwalletBillersAdapter.EwalletBillerViewHolder).invokeClickAction(
                    payload as Biller
                )
            }
            13 -> {
                (target as MonthListAdapter.MonthViewHolder).invokeClickAction(
                    payload as String
                )
            }
            14 -> {
                (target as PpobBillersAdapter.PpobBillerViewHolder).onProductClick(
                    payload as PpobProduct
                )
            }
            15 -> {
                (target as WaterBillAreaAdapter.AreaViewHolder).invokeClickAction(
                    payload as PpobProduct
                )
            }
            16 -> {
                (payload as CatalogAdapter).dispatchItemClick(
                    target as ProductsItem
                )
            }
            17 -> {
                (payload as CatalogExpandableAdapter).handleProductClick(
                    target as ProductsItem
                )
            }
            18 -> {
                (payload as CatalogWithoutAdminFeeAdapter).handleProductClick(
                    target as ProductsItem
                )
            }
            19 -> {
                (target as CategoryAdapter.CategoryViewHolder).handleCategoryClick(
                    payload as ValuesItem
                )
            }
            20 -> {
                // Called on the CategoryViewHolder type rather than an instance, with the holder
                // passed in explicitly.
                CategoryFilterAdapter.CategoryViewHolder.handleCategoryClick(
                    target as CategoryFilterAdapter.CategoryViewHolder,
                    payload as ValuesItem
                )
            }
            21 -> {
                // expanded is a shared BooleanRef, so the flag survives between clicks. On entry
                // it describes the state before this click.
                val expanded = target as Ref.BooleanRef
                val binding = payload as PpobBankAccountsBottomSheetBinding
                if (expanded.element) {
                    binding.titleText.setCompoundDrawables(0, R.drawable.ic_arrow_down_black_stroke)
                    binding.secondaryRecyclerView.setGone()
                } else {
                    binding.titleText.setCompoundDrawables(0, R.drawable.ic_arrow_up_black_stroke)
                    binding.secondaryRecyclerView.setVisible()
                }
                // Flipped only after the views change, so it now records the state just shown.
                expanded.element = !expanded.element
                Unit
            }
            22 -> {
                (target as PpobOrderFormActivity)
                    .orderViewModel
                    .removeFavourite(payload as CustomerProfile)
                Unit
            }
            24 -> {
                (target as ReminderItemAdapter).notifyItemSelected(
                    payload as RemindersItem
                )
            }
            // Here the badge is the receiver, and the listener travels in target.
            25 -> {
                (payload as Badge).invokeClickListener(target as View.OnClickListener)
            }
            26 -> {
                // Passes the holder's adapter position and view type to the callback in target,
                // and discards its result. The position is RecyclerView.NO_POSITION (-1) when the
                // holder is no longer bound.
                val holder = payload as RecyclerView.ViewHolder
                (target as (Int, Int) -> Any?).invoke(holder.adapterPosition, holder.getItemViewType())
                Unit
            }
            // Every code not listed above lands here, so an unknown code fails on the BaseActivity
            // cast unless target happens to be one.
            else -> {
                val ctx = target as BaseActivity
                val url = payload as String
                // With the in-app help center enabled, the URL opens in HelpCenterActivity under a
                // fixed title. Otherwise it goes to whichever app handles ACTION_VIEW for it.
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    val intent = Intent(ctx, HelpCenterActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", ctx.getString(R.string.help_page_title))
                    ctx.startActivity(intent)
                } else {
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                Unit
            }
        }
    }
}
