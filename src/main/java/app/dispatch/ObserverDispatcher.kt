/*
 * Routes each value observed through an androidx Observer to one of many screen, view model or
 * bottom sheet handlers, picked by the integer kind fixed at construction. The caller supplies the
 * receiving object as target together with the matching kind, and every onChanged call casts both
 * the target and the value to the types that branch expects. Kinds 0 and 1 first unwrap a
 * once-only Event. Kind 27 interprets stock unit events itself. Every other kind forwards the
 * value, or a piece of it, to a method or helper of the target.
 */
package app.dispatch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.garlazo.activities.businessdashboard.view.BusinessDashboardTransaksiFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardUtangFragment
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiCreditFragment
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiDebitFragment
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.card.BusinessCardActivity
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.customer.CustomerTab
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailState
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.expense.detail.StateObserverDispatcher
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.geolocation.view.BusinessAddressFragment
import com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.inventory.detail.ManageStockBottomSheetFragment
import com.garlazo.activities.inventory.detail.StockDetailState
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.marketing.MarketingActivity
import com.garlazo.activities.marketing.MarketingStoryTemplate
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.activities.pos.PosCartFragment
import com.garlazo.activities.pos.PosStoreFrontFragment
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.activities.print.NotesMissionActivity
import com.garlazo.activities.profile.summary.view.BusinessOperationalInformationFragment
import com.garlazo.activities.profile.update.EditUserProfileFragment
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.base.udf.api.screen.ViewBindingFragmentDelegate
import com.garlazo.base.udf.api.screen.`ViewBindingFragmentDelegate$1`
import com.garlazo.base_android.utils.Event
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.inventory.ui.StockUnitViewModel
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.lib.webview.WebviewEventHandler
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.wrapper.EventWrapper

/** Observer that forwards each change to the handler selected by [kind]. */
class ObserverDispatcher(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * The target's runtime type must match the branch chosen by kind, or the cast throws
     * ClassCastException. Any kind without a branch (25, 26, and any outside 0 to 28) is handled
     * like 28 and needs a WebviewEventHandler target.
     */
    override fun onChanged(t: Any?) {
        // kind is a val, so one dispatcher takes the same branch for every value it receives; only
        // the value changes between calls.
        when (kind) {
            0 -> {
                // A null value skips delivery entirely, while a non-null value that is not an
                // Event throws ClassCastException on this cast.
                val event = t as Event<*>?
                if (event != null) {
                    // an event is delivered only once
                    val content = if (event.handled) {
                        null
                    } else {
                        // handled is set before the target is called, so a second observer of the
                        // same Event, or a later redelivery of that Event, reads null and forwards
                        // nothing. Example: two kind 0 dispatchers watch one source; the first
                        // sets handled to true and forwards the content, and the second finds
                        // handled already set and drops it.
                        event.handled = true
                        event.content
                    }
                    // Both an event that was already handled and an unhandled event whose content
                    // is null end here without reaching the target.
                    if (content != null) {
                        (target as Observer<Any?>).onChanged(content)
                    }
                }
            }
            1 -> {
                // Same once-only unwrapping as kind 0, but the content goes to a
                // StateObserverDispatcher target rather than to a plain Observer.
                val event = t as Event<*>?
                if (event != null) {
                    // an event is delivered only once
                    val content = if (event.handled) {
                        null
                    } else {
                        event.handled = true
                        event.content
                    }
                    if (content != null) {
                        (target as StateObserverDispatcher).onChanged(content)
                    }
                }
            }
            2 -> {
                // Kinds 2 to 24 hand the value to the target's own handler. Where that handler
                // takes a nullable value, null is passed on; elsewhere a null value throws here.
                (target as BusinessDashboardTransaksiFragment).onStateEvent(t as EventWrapper<BusinessDashboardMainViewModel.State>?)
            }
            3 -> {
                (target as BusinessDashboardUtangFragment).handleMonthState(t as EventWrapper<BusinessDashboardMainViewModel.State>)
            }
            4 -> {
                (target as BusinessTransaksiCreditFragment).onBottomSheetStateEvent(t as EventWrapper<BusinessDashboardMainViewModel.State>)
            }
            5 -> {
                (target as BusinessTransaksiDebitFragment).handleSubscribedState(t as EventWrapper<BusinessDashboardMainViewModel.State>)
            }
            6 -> {
                // The activity is passed as an argument to a helper on its type rather than used
                // as the receiver; the WorkInfo may be null.
                BusinessCardActivity.onValueChanged(target as BusinessCardActivity, t as WorkInfo?)
            }
            7 -> {
                (target as CatalogProductActivity).updatePagingState(t as PagingStatus)
            }
            8 -> {
                (target as CustomerTab).onCustomerCountChanged(t as Int?)
            }
            9 -> {
                (target as TransactionDetailExpandedActivity).showBasedOnState(t as CustomerTransactionDetailState)
            }
            10 -> {
                (target as BusinessAddressActivity).onEventReceived(t as EventWrapper<GeoLocationViewModel.State>)
            }
            // Unlike kind 10, which hands over the whole wrapper, this branch takes the state out
            // with peekContent and passes only that to the fragment.
            11 -> {
                (target as BusinessAddressFragment).onStateChanged((t as EventWrapper<GeoLocationViewModel.State>).peekContent())
            }
            12 -> {
                (target as InventoryHistoryDetailActivity).showBasedOnState(t as StockDetailState)
            }
            13 -> {
                val fragment = target as ManageStockBottomSheetFragment
                // The fragment is both the receiver of showStockState and its first argument.
                fragment.showStockState(fragment, t as StockDetailState)
            }
            14 -> {
                (target as InvoiceSettingActivity).onLocationInfo(t as WorkInfo?)
            }
            15 -> {
                (target as MarketingActivity).onListLoaded(t as List<MarketingStoryTemplate>)
            }
            // The PaymentTabViewModel target serves only to reach its observer property, which
            // receives the profile or null.
            16 -> {
                (target as PaymentTabViewModel).observer.onChanged(t as UserProfileEntity?)
            }
            17 -> {
                (target as PosCartFragment).onStateListUpdated(t as List<PosProduct>)
            }
            18 -> {
                (target as PosStoreFrontFragment).updateSelectionSummary(t as List<PosProduct>)
            }
            19 -> {
                (target as NotesMissionActivity).onUserProfileLoaded(t as UserProfileEntity?)
            }
            20 -> {
                (target as BusinessOperationalInformationFragment).onBookDataChanged(t as BookEntity?)
            }
            21 -> {
                (target as EditUserProfileFragment).onUserProfileLoaded(t as UserProfileEntity?)
            }
            22 -> {
                (target as UserProfileDetailsFragment).populateUserProfile(t as UserProfileEntity?)
            }
            23 -> {
                // The dialog is passed as an argument to a helper on its type, together with the
                // referral code, which may be null.
                ProfileCompletionDialog.onReferralCodeChanged(target as ProfileCompletionDialog, t as String?)
            }
            24 -> {
                // The delegate and the new LifecycleOwner, which may be null, go to a helper on
                // the nested delegate type rather than to a method of the delegate itself.
                `ViewBindingFragmentDelegate$1`.onLifecycleOwnerChanged(target as ViewBindingFragmentDelegate<*, *>, t as LifecycleOwner?)
            }
            27 -> {
                // A null value, or any StockUnitEvents subtype not tested below, falls through to
                // the final throw, so every new event type needs its own branch here.
                val events = t as StockUnitViewModel.StockUnitEvents?
                if (events is StockUnitViewModel.StockUnitEvents.ShowLoading ||
                    events is StockUnitViewModel.StockUnitEvents.HideLoading
                ) {
                    // loading events need no handling here
                } else if (events is StockUnitViewModel.StockUnitEvents.ShowUnit) {
                    val sheet = target as StockUnitBottomSheet
                    val adapter = sheet.adapter
                    val unitList = adapter.units
                    // The adapter's own list is cleared and refilled in place instead of being
                    // replaced, so the adapter keeps the same list reference. Example: 3 old units
                    // and 5 incoming leave exactly those 5 in the list before the full redraw.
                    unitList.clear()
                    unitList.addAll(events.units)
                    adapter.notifyDataSetChanged()
                } else if (events is StockUnitViewModel.StockUnitEvents.CloseBottomSheet) {
                    val bottomSheet = target as StockUnitBottomSheet
                    // The parent fragment is checked before the hosting activity, so when both
                    // implement StockUnitSelection only the fragment receives the unit id and
                    // name.
                    if (bottomSheet.parentFragment is StockUnitBottomSheet.StockUnitSelection) {
                        val fragment = bottomSheet.parentFragment as StockUnitBottomSheet.StockUnitSelection?
                        fragment!!.onMeasurementSelected(events.unitId, events.unitName)
                    } else if (bottomSheet.activity is StockUnitBottomSheet.StockUnitSelection) {
                        val activity = bottomSheet.activity as StockUnitBottomSheet.StockUnitSelection?
                        activity!!.onMeasurementSelected(events.unitId, events.unitName)
                    }
                    // Dismissal happens even when neither the parent fragment nor the activity
                    // implements StockUnitSelection, so the choice can be dropped without notice.
                    bottomSheet.dismiss()
                } else if (events == StockUnitViewModel.StockUnitEvents.ShowAddUnit) {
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
                    // Reached for null and for every StockUnitEvents value not matched above.
                    throw NoWhenBranchMatchedException()
                }
            }
            // Kind 28 and the else branch behave the same way: the raw value, null included, goes
            // uncast to the handler's invoke.
            28 -> {
                (target as WebviewEventHandler).invoke(t)
            }
            else -> {
                (target as WebviewEventHandler).invoke(t)
            }
        }
    }
}
