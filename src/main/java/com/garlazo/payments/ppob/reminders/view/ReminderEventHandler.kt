/*
 * Routes view-model events to one of three reminder screens. The integer branch is fixed at
 * construction and picks the screen. The handler is itself a one-argument function, so it can be
 * passed wherever such a callback is expected. Each branch casts both the incoming event and the
 * stored target to the types it expects, then hides views, shows an error sheet, logs analytics,
 * shares to WhatsApp or opens the order form. If the branch, the target and the event type don't
 * match, the code throws at the cast, so construction must pair them correctly.
 */
package com.garlazo.payments.ppob.reminders.view

import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.setGone
import com.garlazo.utils.ShareUtilities

// Branch 0 observes the activity, 1 the reminder sheet, any other the filter sheet.
class ReminderEventHandler(
    private val target: Any,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val event = p1 as ReminderViewModel.Event
                val target = target as ReminderActivity
                // The activity reacts to MarkedAsReminded alone; every other event is ignored.
                if (event is ReminderViewModel.Event.MarkedAsReminded) {
                    target.binding.iconImage.setGone()
                }
            }

            1 -> {
                val event = p1 as ReminderViewModel.Event
                val target = target as ReminderBottomSheet
                if (event is ReminderViewModel.Event.ShowInternetError) {
                    target.dismiss()
                    PaymentDownBottomSheet.newInstance(null, false)
                        .show(target.childFragmentManager, "PaymentDownBottomSheet")
                } else if (event is ReminderViewModel.Event.ShowServerError) {
                    target.dismiss()
                    PaymentDownBottomSheet.newInstance(event.message, true)
                        .show(target.childFragmentManager, "PaymentDownBottomSheet")
                } else if (event is ReminderViewModel.Event.ShowLoader) {
                    target.setLoading(true)
                } else if (event is ReminderViewModel.Event.MarkedAsReminded) {
                    // This flag is read again by the Checkout branch below when it computes
                    // isReminder.
                    target.isSelected = true
                    AppAnalytics.PropBuilder().apply {
                        putValue("type", event.reminderResponse.product?.category)
                        putValue("selling_price", event.reminderResponse.product?.sellingPrice)
                        putValue("total_bill", target.checkBillResponse?.billDetail?.amount)
                    }.run {
                        AppAnalytics.logEventWithProps("send_ppob_reminder", this, true, true)
                    }
                    // Records under REMINDER_SENT_ONCE that a reminder has been sent at least
                    // once.
                    val editor = PaymentPrefManager.getInstance().editor
                    editor.putBoolean("REMINDER_SENT_ONCE", true)
                    editor.apply()
                    target.setLoading(false)
                    // Sharing happens only when the response carries a message, but the sheet is
                    // dismissed either way.
                    event.reminderResponse.reminderMessage?.let {
                        ShareUtilities.shareToWhatsApp(target.requireContext(), it, "")
                    }
                    target.dismiss()
                } else if (event is ReminderViewModel.Event.Checkout) {
                    target.setLoading(false)
                    // With no context nothing is started, though the loader has already been
                    // turned off.
                    target.context?.let {
                        val intent = PpobOrderFormActivity.newIntent(
                            context = it,
                            finproOrderResponse = event.finproOrderResponse,
                            checkBillResponse = null,
                            defaultValue = null,
                            isReminder = target.source == 1 || target.isSelected,
                        )
                        target.startActivity(intent)
                    }
                } else if (event is ReminderViewModel.Event.ProfitChange) {
                    target.updateProfit(event.amount, event.hasSellingPrice)
                }
            }

            else -> {
                val event = p1 as ReminderFilterViewModel.Event
                val target = target as ReminderFilterBottomSheet
                if (event is ReminderFilterViewModel.Event.ShowInternetError) {
                    target.dismiss()
                    PaymentDownBottomSheet.newInstance(null, false).show(target.childFragmentManager, "PaymentDownBottomSheet")
                } else if (event is ReminderFilterViewModel.Event.ShowServerError) {
                    target.dismiss()
                    PaymentDownBottomSheet.newInstance(event.message, true).show(target.childFragmentManager, "PaymentDownBottomSheet")
                } else if (event is ReminderFilterViewModel.Event.ShowFilter) {
                    // A null filtersGroup leaves the view model, the field and the adapter
                    // untouched.
                    event.filterList.filtersGroup?.let {
                        target.viewModel.setFilterResponse(it)
                        target.filtersGroup = it
                        target.reminderBottomSheetAdapter.apply {
                            items = it
                            // The adapter's items are replaced wholesale, so the whole list is
                            // redrawn.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
