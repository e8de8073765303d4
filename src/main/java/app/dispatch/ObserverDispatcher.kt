package app.dispatch

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.garlazo.activities.DelegatingFunction2
import com.garlazo.activities.businessdashboard.view.BusinessDashboardTransaksiFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardUtangFragment
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiCreditFragment
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiDebitFragment
import com.garlazo.activities.card.BusinessCardActivity
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.customer.CustomerTab
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailState
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.expense.detail.StateObserverDispatcher
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.geolocation.view.BusinessAddressFragment
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.inventory.detail.ManageStockBottomSheetFragment
import com.garlazo.activities.inventory.detail.StockDetailState
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.marketing.MarketingActivity
import com.garlazo.activities.onboarding.ClickDispatcher
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.activities.pos.PosCartFragment
import com.garlazo.activities.pos.PosStoreFrontFragment
import com.garlazo.activities.print.NotesMissionActivity
import com.garlazo.activities.profile.summary.view.BusinessOperationalInformationFragment
import com.garlazo.activities.profile.update.EditUserProfileFragment
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.udf.api.screen.ViewBindingFragmentDelegate
import com.garlazo.base.udf.api.screen.`ViewBindingFragmentDelegate$1`
import com.garlazo.base_android.utils.Event
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateState
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateStateType
import com.garlazo.collectingcalendar.addcollectingdate.adapters.AddCollectingDateAdapter
import com.garlazo.collectingcalendar.main.CollectingCalendarFragment
import com.garlazo.collectingcalendar.main.CollectingCalendarState
import com.garlazo.collectingcalendar.main.CollectingCalendarStateType
import com.garlazo.collectingcalendar.main.adapters.CollectingCalendarAdapter
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.inventory.ui.StockUnitViewModel
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.lib.webview.WebviewEventHandler
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper

/** Observer that forwards each change to the handler selected by [kind]. */
class ObserverDispatcher(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * The target's runtime type must match the branch chosen by kind, or the cast throws
     * ClassCastException. Any kind outside 0 to 27 is handled like 28 and needs a
     * WebviewEventHandler target.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val event = t as Event<*>?
                if (event != null) {
                    // an event is delivered only once
                    val content = if (event.hasBeenHandled) {
                        null
                    } else {
                        // The event is marked handled before its content is forwarded, so a second
                        // delivery of the same Event, for example a replay of the last value to a
                        // new observer, yields null and is dropped. A null event is skipped
                        // without error.
                        event.hasBeenHandled = true
                        event.content
                    }
                    // An unhandled event whose content is null is still marked handled, so it is
                    // consumed without reaching the target.
                    if (content != null) {
                        (target as Observer<Any?>).onChanged(content)
                    }
                }
            }
            1 -> {
                val event = t as Event<*>?
                if (event != null) {
                    // an event is delivered only once
                    val content = if (event.hasBeenHandled) {
                        null
                    } else {
                        // This follows the same one-shot rule as kind 0, but forwards to a
                        // StateObserverDispatcher.
                        event.hasBeenHandled = true
                        event.content
                    }
                    if (content != null) {
                        (target as StateObserverDispatcher).onChanged(content)
                    }
                }
            }
            2 -> {
                // Kinds 2 to 24 cast the value to a nullable type, so null is passed on to the
                // handler rather than rejected here.
                BusinessDashboardTransaksiFragment.onStateEvent(target as BusinessDashboardTransaksiFragment, t as EventWrapper<*>?)
            }
            3 -> {
                BusinessDashboardUtangFragment.handleMonthState(target as BusinessDashboardUtangFragment, t as EventWrapper<*>?)
            }
            4 -> {
                BusinessTransaksiCreditFragment.onBottomSheetStateEvent(target as BusinessTransaksiCreditFragment, t as EventWrapper<*>?)
            }
            5 -> {
                BusinessTransaksiDebitFragment.handleSubscribedState(target as BusinessTransaksiDebitFragment, t as EventWrapper<*>?)
            }
            6 -> {
                BusinessCardActivity.dispatchLocationResult(target as BusinessCardActivity, t as WorkInfo?)
            }
            7 -> {
                CatalogProductActivity.updatePagingState(target as CatalogProductActivity, t as PagingStatus?)
            }
            8 -> {
                CustomerTab.onIntValueChanged(target as CustomerTab, t as Int?)
            }
            9 -> {
                TransactionDetailExpandedActivity.onStateChanged(target as TransactionDetailExpandedActivity, t as CustomerTransactionDetailState?)
            }
            10 -> {
                BusinessAddressActivity.onEventReceived(target as BusinessAddressActivity, t as EventWrapper<*>?)
            }
            11 -> {
                BusinessAddressFragment.onStateChanged(target as BusinessAddressFragment, t as EventWrapper<*>?)
            }
            12 -> {
                InventoryHistoryDetailActivity.onStateChanged(target as InventoryHistoryDetailActivity, t as StockDetailState?)
            }
            13 -> {
                ManageStockBottomSheetFragment.showStockState(target as ManageStockBottomSheetFragment, t as StockDetailState?)
            }
            14 -> {
                InvoiceSettingActivity.onLocationInfo(target as InvoiceSettingActivity, t as WorkInfo?)
            }
            15 -> {
                MarketingActivity.onListLoaded(target as MarketingActivity, t as List<*>?)
            }
            16 -> {
                PaymentTabViewModel.onUserProfileChanged(target as PaymentTabViewModel, t as UserProfileEntity?)
            }
            17 -> {
                PosCartFragment.onStateListUpdated(target as PosCartFragment, t as List<*>?)
            }
            18 -> {
                PosStoreFrontFragment.updateSelectionSummary(target as PosStoreFrontFragment, t as List<*>?)
            }
            19 -> {
                NotesMissionActivity.onUserProfileLoaded(target as NotesMissionActivity, t as UserProfileEntity?)
            }
            20 -> {
                BusinessOperationalInformationFragment.onBookDataChanged(target as BusinessOperationalInformationFragment, t as BookEntity?)
            }
            21 -> {
                EditUserProfileFragment.onUserProfileLoaded(target as EditUserProfileFragment, t as UserProfileEntity?)
            }
            22 -> {
                UserProfileDetailsFragment.populateUserProfile(target as UserProfileDetailsFragment, t as UserProfileEntity?)
            }
            23 -> {
                ProfileCompletionDialog.onReferralCodeChanged(target as ProfileCompletionDialog, t as String?)
            }
            24 -> {
                // The target is cast to ViewBindingFragmentDelegate, but the handler is defined on
                // `ViewBindingFragmentDelegate$1`.
                `ViewBindingFragmentDelegate$1`.onLifecycleOwnerChanged(target as ViewBindingFragmentDelegate<*, *>, t as LifecycleOwner?)
            }
            25 -> {
                // A null state throws here because the cast is to a non-null type. Any state type
                // other than Loading or Loaded also throws.
                val state = t as AddCollectingDateState
                val activity = target as AddCollectingDateActivity
                val stateType = state.stateType
                // While loading, the progress bar replaces the list. The count and total labels
                // keep their previous text.
                if (stateType == AddCollectingDateStateType.Loading) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.recyclerView.visibility = View.GONE
                } else {
                    if (stateType != AddCollectingDateStateType.Loaded) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.binding.progressBar.visibility = View.GONE
                    val dates = state.dates
                    val size = dates.size
                    // The amounts are summed as Long before being converted to Double for
                    // formatting. For example, amounts of 1000 and 2500 show 3500, and an empty
                    // list shows a count of 0 and a total of 0.
                    var total = 0L
                    for (date in dates) {
                        total += date.amount
                    }
                    activity.binding.tvCount.text = activity.getString(2131952236, size)
                    activity.binding.tvTotalAmount.text =
                        activity.getString(2131952235, Utility.getCurrency(), Utility.formatAmount(total.toDouble()))
                    // A fresh adapter is built for each Loaded state and stored on the activity as
                    // well as on the RecyclerView.
                    val adapter = AddCollectingDateAdapter(DelegatingFunction2(activity, 8))
                    adapter.setResults(dates)
                    activity.adapter = adapter
                    activity.binding.recyclerView.adapter = adapter
                    activity.binding.recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // The list scrolls horizontally, and nested scrolling is enabled so it can
                    // work inside a scrolling parent.
                    activity.binding.recyclerView.isNestedScrollingEnabled = true
                    activity.binding.recyclerView.visibility = View.VISIBLE
                }
            }
            26 -> {
                // This cast is to a non-null type, so a null state throws. Any state type other
                // than Loading or Loaded also throws.
                val state = t as CollectingCalendarState
                val fragment = target as CollectingCalendarFragment
                val stateType = state.stateType
                if (stateType == CollectingCalendarStateType.Loading) {
                    // The binding!! accesses throw if the view binding has already been released.
                    fragment.binding!!.progressBar.visibility = View.VISIBLE
                    fragment.binding!!.emptyLayout.root.visibility = View.GONE
                    fragment.binding!!.listContainer.visibility = View.GONE
                } else {
                    if (stateType != CollectingCalendarStateType.Loaded) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.binding!!.progressBar.visibility = View.GONE
                    val users = state.users
                    // With no users, the empty layout is shown, the list and CTA are hidden, and
                    // the reported sum is 0.
                    if (users.isEmpty()) {
                        fragment.binding!!.emptyLayout.root.visibility = View.VISIBLE
                        fragment.binding!!.noDatesLayout.root.visibility = View.GONE
                        fragment.binding!!.listContainer.visibility = View.GONE
                        fragment.binding!!.collectCta.visibility = View.GONE
                        fragment.binding!!.emptyLayout.btnAction.setOnClickListener(ClickDispatcher(fragment, 20))
                        fragment.onSumReceivedCallback.onSumReceived(0L, fragment.calendarType)
                    } else {
                        val dates = state.dates
                        if (dates.isEmpty()) {
                            fragment.binding!!.emptyLayout.root.visibility = View.GONE
                            fragment.binding!!.noDatesLayout.root.visibility = View.VISIBLE
                            fragment.binding!!.listContainer.visibility = View.GONE
                            // message depends on the selected calendar type
                            val message = when (fragment.calendarType?.ordinal) {
                                // A null calendarType gives a null ordinal, which falls through to
                                // the else message.
                                0 -> fragment.getString(2131952244)
                                1 -> fragment.getString(2131952245)
                                2 -> fragment.getString(2131952243)
                                else -> fragment.getString(2131952242)
                            }
                            fragment.binding!!.noDatesLayout.tvMessage.text = message
                            // customers that still owe money and have no collecting date
                            val debtors = users.filter { it.balance < 0L && !it.hasCollectingDate }
                            if (debtors.isNotEmpty()) {
                                // Debtor balances are negative, so the total is negative too. For
                                // example, balances of -5000 and -2000 give showCta(2, -7000).
                                val debtTotal = debtors.sumOf { it.balance }
                                fragment.onSumReceivedCallback.showCta(debtors.size, debtTotal)
                                // An analytics failure is only logged, so the CTA shown just above
                                // is not affected.
                                try {
                                    val builder = AppAnalytics.PropBuilder()
                                    builder.put("customer_count", debtors.size)
                                    builder.put("debt_amount", debtTotal)
                                    AppAnalytics.trackEvent("collecting_calendar_cta_shown", builder, true, true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // The CTA is hidden both on the view and through the callback when
                                // no customer qualifies.
                                fragment.binding!!.collectCta.visibility = View.GONE
                                fragment.onSumReceivedCallback.hideCta()
                            }
                            // When users exist but there are no dates, the reported sum is 0 even
                            // if debtors were counted above.
                            fragment.onSumReceivedCallback.onSumReceived(0L, fragment.calendarType)
                        } else {
                            fragment.binding!!.emptyLayout.root.visibility = View.GONE
                            fragment.binding!!.noDatesLayout.root.visibility = View.GONE
                            fragment.binding!!.listContainer.visibility = View.VISIBLE
                            // customers that still owe money and have no collecting date
                            val debtors = users.filter { it.balance < 0L && !it.hasCollectingDate }
                            if (debtors.isNotEmpty()) {
                                val debtTotal = debtors.sumOf { it.balance }
                                fragment.onSumReceivedCallback.showCta(debtors.size, debtTotal)
                                try {
                                    val builder = AppAnalytics.PropBuilder()
                                    builder.put("customer_count", debtors.size)
                                    builder.put("debt_amount", debtTotal)
                                    AppAnalytics.trackEvent("collecting_calendar_cta_shown", builder, true, true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                fragment.binding!!.collectCta.visibility = View.GONE
                                fragment.onSumReceivedCallback.hideCta()
                            }
                            // A new adapter replaces the previous one on every Loaded state, so no
                            // rows are carried over.
                            val adapter = CollectingCalendarAdapter()
                            adapter.setResults(dates)
                            fragment.adapter = adapter
                            // The amounts are summed as Long. For example, dates of 1000, 2500 and
                            // 0 report 3500.
                            var total = 0L
                            for (date in dates) {
                                total += date.amount
                            }
                            // The sum is reported before the adapter is attached to the
                            // RecyclerView.
                            fragment.onSumReceivedCallback.onSumReceived(total, fragment.calendarType)
                            fragment.binding!!.recyclerView.adapter = fragment.adapter
                            fragment.binding!!.recyclerView.layoutManager =
                                LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
                        }
                    }
                }
            }
            27 -> {
                // A null value matches none of the checks below, so it reaches the final else and
                // throws, just like an unknown event type.
                val events = t as StockUnitViewModel.StockUnitEvents?
                if (events is StockUnitViewModel.StockUnitEvents.ShowLoading ||
                    events is StockUnitViewModel.StockUnitEvents.HideLoading
                ) {
                    // loading events need no handling here
                } else if (events is StockUnitViewModel.StockUnitEvents.ShowUnit) {
                    val sheet = target as StockUnitBottomSheet
                    val adapter = sheet.adapter
                    val unitList = adapter.unitList
                    // The list is replaced in place, so the adapter keeps its reference and
                    // notifyDataSetChanged redraws every row.
                    unitList.clear()
                    unitList.addAll(events.units)
                    adapter.notifyDataSetChanged()
                } else if (events is StockUnitViewModel.StockUnitEvents.CloseBottomSheet) {
                    // The parent fragment takes priority over the activity. The sheet is dismissed
                    // even when neither receives the selected unit.
                    val bottomSheet = target as StockUnitBottomSheet
                    if (bottomSheet.parentFragment is StockUnitBottomSheet.StockUnitSelection) {
                        val fragment = bottomSheet.parentFragment as StockUnitBottomSheet.StockUnitSelection?
                        fragment!!.onMeasurementSelected(events.unit, events.unitName)
                    } else if (bottomSheet.activity is StockUnitBottomSheet.StockUnitSelection) {
                        val activity = bottomSheet.activity as StockUnitBottomSheet.StockUnitSelection?
                        activity!!.onMeasurementSelected(events.unit, events.unitName)
                    }
                    bottomSheet.dismiss()
                } else if (events == StockUnitViewModel.StockUnitEvents.ShowAddUnit) {
                    // The sheet is dismissed only when a parent fragment or activity implementing
                    // StockUnitSelection receives the request. Otherwise it stays open.
                    val bottomSheet = target as StockUnitBottomSheet
                    if (bottomSheet.parentFragment is StockUnitBottomSheet.StockUnitSelection) {
                        val fragment = bottomSheet.parentFragment as StockUnitBottomSheet.StockUnitSelection?
                        fragment!!.addNewMeasurement()
                        bottomSheet.dismiss()
                    } else if (bottomSheet.activity is StockUnitBottomSheet.StockUnitSelection) {
                        val activity = bottomSheet.activity as StockUnitBottomSheet.StockUnitSelection?
                        activity!!.addNewMeasurement()
                        bottomSheet.dismiss()
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // This branch and the else branch both hand the raw value to the WebviewEventHandler
            // without any cast.
            28 -> {
                (target as WebviewEventHandler).invoke(t)
            }
            else -> {
                (target as WebviewEventHandler).invoke(t)
            }
        }
    }
}
