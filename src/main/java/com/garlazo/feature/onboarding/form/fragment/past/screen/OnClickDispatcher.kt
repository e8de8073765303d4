/*
 * Routes one click listener to many screens by a fixed integer index. Each instance holds a target
 * object and a branch number. On click, it casts the target to the type that branch expects and
 * then closes, dismisses or goes back on it, or calls one of its handlers. The index and the
 * target type are paired when the listener is built and are never checked before the cast. A
 * mismatched pair therefore fails with a ClassCastException only when the view is tapped.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import com.garlazo.activities.dailyupdatestates.DailyUpdateNoTxnActivity
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolder
import com.garlazo.activities.maintainance.MaintenanceActivity
import com.garlazo.activities.referral.history.ReferralHistoryActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.ItemProductBinding
import com.garlazo.databinding.ItemSellingProductBinding
import com.garlazo.dialogs.NoInternetDialogFragment
import com.garlazo.dialogs.PaymentAccountDialogPrompt
import com.garlazo.dialogs.printer.BluetoothRequestDialog
import com.garlazo.dialogs.printer.EnableBluetoothDialog
import com.garlazo.dialogs.update.UpdateBottomSheet
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity
import com.garlazo.inventory.ui.measurement.StockUnitAdapter
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.payments.adapters.PaymentHistoryAdapter
import com.garlazo.payments.bottomsheet.KycProcessingBottomSheet
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.ppob.base.adapter.RecentItemAdapterNew
import com.garlazo.payments.qris.QrisActivity
import com.garlazo.payments.qris.QrisDashboardFragment
import com.garlazo.payments.qris.QrisDetailsFragment
import com.garlazo.session.SessionManager
import com.garlazo.ui.component.bottomsheet.BottomsheetList
import com.garlazo.ui_component.base.BaseAlert
import com.garlazo.ui_component.base.BaseBasicDialog.BaseBasicDialog
import com.garlazo.ui_component.base.BaseDropdownAdapter
import com.garlazo.ui_component.base.BasePopoverDialog
import com.garlazo.ui_component.utils.hideView
import com.garlazo.widget.ExpandableRecyclerAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The listener keeps no state beyond these two fields, so one instance is made for each clickable
 * view and branch.
 */
class OnClickDispatcher(
    @JvmField val target: Any,
    @JvmField val branchIndex: Int,
) : View.OnClickListener {
    /**
     * The view may be null, and only branches 25 and 26 pass it on, to the product toggle
     * handlers.
     */
    override fun onClick(view: View?) {
        // Every branch uses an unchecked as cast, so the branch number alone decides which type
        // the target must have.
        when (branchIndex) {
            // The past-usage forms' proceed button: flag completion for the next render.
            0 -> (target as OnBoardingBusinessPastUsageFormFragment).viewModel.setProgressCompleted()
            // Same completion call as branch 0, for the merged form fragment.
            1 -> (target as OnBoardingBusinessPastUsageFormMergedFragment).viewModel.setProgressCompleted()
            2 -> (target as TransactionProductInventoryActivity).finish()
            3 -> (target as StockUnitAdapter.AddStockUnitViewHolder).onAddClicked()
            4 -> (target as BaseWebviewActivity).finish()
            // Tapping "load more" has no action here
            5 -> target as PaymentHistoryAdapter
            // The safe call skips dismissal when the sheet currently has no dialog.
            6 -> (target as KycProcessingBottomSheet).run {
                dialog?.dismiss()
            }
            7 -> (target as RecentItemAdapterNew.LoadMorePaymentHistoryViewHolder).onSeeAllClicked()
            8 -> (target as QrisActivity).run {
                onBackPressed()
            }
            9 -> (target as QrisDashboardFragment).run {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the button is clicked.
                val context = requireContext()
                val businessId: String = SessionManager.getInstance().businessId
                // Opens order history on the payment tab, filtered to QRIS entries from today, for
                // the business stored in the current session.
                startActivity(
                    OrderHistoryActivity.Companion.createIntent(
                        context, businessId,
                        PaymentConst.HISTORY_TABS.PEMBAYARAN, arrayListOf("QRIS"),
                        datePreset = PaymentConst.DATE_PRESET.TODAY
                    )
                )
            }
            10 -> (target as QrisDetailsFragment).run {
                openBankAccountList(true, null)
            }
            11 -> (target as BaseAlert).view.hideView()
            // This branch hands the target to a static helper as a ViewGroup instead of calling a
            // method on the target.
            12 -> BaseDropdownAdapter.onDropdownClicked(target as ViewGroup)
            13 -> (target as BasePopoverDialog).dismiss()
            14 -> (target as ExpandableRecyclerAdapter<*>.HeaderViewHolder).handleClick()
            18 -> (target as BottomsheetList).run { dismiss() }
            19 -> (target as BaseBasicDialog).dismiss()
            20 -> (target as NoInternetDialogFragment).run {
                dismiss()
            }
            21 -> (target as PaymentAccountDialogPrompt).run {
                dismiss()
            }
            // Logs the click with its entry point, then reports true through onResult before
            // dismissing, so the callback runs while the dialog still exists.
            22 -> (target as BluetoothRequestDialog).run {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("entry_point", entryPoint)
                AppAnalytics.logEventWithProps("click_button_on_bluetooth_enable_request", builder, true, true)
                onResult(true)
                this.dismiss()
            }
            // Same event name as branch 22, but only logs and dismisses, without reporting a
            // result.
            23 -> (target as EnableBluetoothDialog).run {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("entryPoint", null)
                AppAnalytics.logEventWithProps("click_button_on_bluetooth_enable_request", builder, true, true)
                this.dismiss()
            }
            24 -> (target as DailyUpdateNoTxnActivity).onAddTransactionClicked()
            // Branches 25 and 26 pass a view binding rather than a holder, plus the clicked view.
            25 -> ProductViewHolder.onSellingToggleClick(target as ItemSellingProductBinding, view)
            26 -> ProductViewHolder.onExpenseToggleClick(target as ItemProductBinding, view)
            // Logs the redirect with entry point and feature, tries the store app first, then the
            // web page, and dismisses the sheet either way.
            27 -> (target as UpdateBottomSheet).run {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("entry_point", entryPoint)
                builder.putValue("feature", feature)
                AppAnalytics.logEventWithProps("app_update_redirect", builder, true, true)
                val context = requireContext()
                try {
                    // Builds the store link from the running app's package name.
                    val uri = Uri.parse("market://details?id=" + context.packageName)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // NO_HISTORY drops the store screen from the back stack once it is left, and
                    // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No store app could open the link, fall back to the web page
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // The exception is recorded before the fallback, so a failed store launch is
                    // still reported even when the web page opens.
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.garlazo")
                        )
                    )
                }
                // Dismissal comes after the try/catch, so it happens on both the store path and
                // the fallback path.
                dismiss()
            }
            28 -> (target as MaintenanceActivity).finish()
            else -> (target as ReferralHistoryActivity).onBackPressed()
        }
    }
}
