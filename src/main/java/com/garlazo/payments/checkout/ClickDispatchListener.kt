/*
 * Handles many unrelated clicks through one View.OnClickListener, where kind selects a branch that
 * casts target and payload to the types that branch expects. Each branch then either does the work
 * itself or hands the cast objects to a method of their own class. A kind paired with objects of
 * other types throws ClassCastException only when the view is clicked. Kind 11, and any value
 * outside 0 to 16, has no branch of its own and falls to the else branch, which treats the pair as
 * a category row.
 */
package com.garlazo.payments.checkout

import com.garlazo.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolderEvent
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.activities.phonebook.viewholder.ReferralContactViewHolder
import com.garlazo.activities.referral.main_referral.ReferralSharingReceiver
import com.garlazo.activities.transaction.CategoryAdapter
import com.garlazo.base_android.extensions.shareText
import com.garlazo.collectingcalendar.main.adapters.CollectingCalendarViewHolder
import com.garlazo.collectingcalendar.main.models.CollectingDate
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.databinding.ActivityPaymentInputBinding
import com.garlazo.feature.transaction.record.fragment.adapter.TransactionCategoryViewHolder
import com.garlazo.payments.core.view.PaymentInputPageActivity
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.InvoiceItem
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.SortOption
import com.garlazo.payments.history.DateFilterAdapter
import com.garlazo.payments.history.OrderHistoryAdapter
import com.garlazo.payments.history.SortingAdapter
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.qris.QrisDetailsFragment
import com.garlazo.payments.qris.QrisViewModel
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui.component.bottomsheet.BottomSheetDataHolder
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.widget.ExpandableRecyclerAdapter
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

// Shared click listener for several screens: [kind] selects the handler, [target] and [payload] are its arguments.
class ClickDispatchListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
    /**
     * Kinds 14, 15 and 16 cast to function types, whose parameter types are erased at runtime, so
     * a lambda of the wrong shape passes the cast and fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val shareMessage = payload as String
                val activity = target as PaymentCheckoutActivity
                // The receiver intent carries the event name "payment_request_share" and is handed
                // to shareText together with the message.
                val intent = Intent(activity, ReferralSharingReceiver::class.java)
                intent.putExtra("SHARING_RECEIVER_EVENT_NAME", "payment_request_share")
                activity.shareText(shareMessage, intent)
            }
            1 -> {
                (target as ActivityPaymentInputBinding).paymentCategories.chip.isChecked = false
                val activity = payload as PaymentInputPageActivity
                val launcher = activity.paymentCategoryLauncher
                val paymentOutCategory = activity.viewModel.paymentOutCategory
                launcher.launch(
                    PaymentCategoryActivity.createIntent(activity, "DisbursementRequest", paymentOutCategory?.paymentCategoryId)
                )
                // The keyboard is hidden only after the picker launch has been requested.
                InputUtils.hideSoftKeyboard(activity)
            }
            2 -> {
                // As a date row's own click: only a change is reported, after the checks move to it.
                val dateFilter = target as DateFilter
                val adapter = payload as DateFilterAdapter
                // Tapping the row that is already checked does nothing. With three filters and the
                // second checked, tapping the third leaves the checks as false, false, true,
                // rebinds every row and calls the callback once.
                if (!dateFilter.isChecked) {
                    adapter.selectedFilter = dateFilter
                    adapter.dateFilters.forEach { it.isChecked = it == dateFilter }
                    adapter.notifyDataSetChanged()
                    adapter.callback.onDateFilterSelected(dateFilter)
                }
            }
            3 -> {
                // Forwards the row holder, its history entry and the clicked view to onOrderClick.
                OrderHistoryAdapter.PaymentHistoryViewHolder.onOrderClick(target as OrderHistoryAdapter.PaymentHistoryViewHolder, payload as PaymentHistory, view)
            }
            4 -> {
                // As a sort row's own click: only the tapped option stays checked, applied at once.
                val adapter = target as SortingAdapter
                // Every option is cleared before the tapped one is checked, so the tapped option
                // ends up as the only checked one. Sorting is then applied and the sheet closes.
                adapter.items.forEach { it.isChecked = false }
                (payload as SortOption).isChecked = true
                adapter.sheet.viewModel.applySorting()
                adapter.sheet.dismiss()
            }
            5 -> {
                val activity = target as PpobOrderFormActivity
                // When the PPOB feature is blocked, only the blocked-feature sheet is shown and no
                // order is submitted.
                if (PaymentUtils.isFeatureBlocked("PPOB")) {
                    PaymentUtils.showFeatureBlockedBottomSheet(activity.supportFragmentManager, "payments")
                } else {
                    val response = payload as FinproOrderResponse
                    val product = response.items?.firstOrNull()
                    if (product == null || product.sellingPrice.toLong() != activity.sellingPrice) {
                        response.items?.firstOrNull()?.discountedFee
                        response.campaigns?.filter { it.type == "ADMINFEE" }?.getOrNull(0)?.amount
                    }
                    // Both flags are read from the extras of the intent that opened the activity,
                    // and each defaults to false when it is absent.
                    activity.orderViewModel.submit(
                        activity.intent.getBooleanExtra("is_recent", false),
                        activity.intent.getBooleanExtra("is_reminder", false)
                    )
                }
            }
            6 -> {
                // The payload must be a SetQrisBank event. Its bank account is passed on together
                // with false.
                val bankAccount = (payload as QrisViewModel.Event.SetQrisBank).bankAccount
                (target as QrisDetailsFragment).openBankAccountList(false, bankAccount)
            }
            7 -> {
                val fragment = target as QrisDetailsFragment
                // Opens the image URI in an external viewer. The flags start it in a new task,
                // give the viewer read access to the URI and keep it out of the back stack.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.setDataAndType(payload as Uri, "image/*")
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(fragment.context, R.string.click_dispatch_toast, Toast.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val value = (target as InvoiceItem).value
                val context = payload as Context
                // The invoice value is copied to the clipboard under a label string, and the
                // Context in the payload is used for both the copy and the label.
                Utility.copyToClipboard(context, value, context.getString(R.string.click_dispatch_text))
            }
            9 -> {
                (payload as ExpandableRecyclerAdapter<*>.HeaderViewHolder).handleClick()
            }
            10 -> {
                val snackbar = target as Snackbar
                (payload as View.OnClickListener).onClick(view)
                // The wrapped action runs while the snackbar is still shown; it is dismissed after.
                snackbar.dismiss()
            }
            12 -> {
                (payload as CollectingCalendarViewHolder).onDateClick(target as CollectingDate)
            }
            13 -> {
                // The click is only logged with the item id and has no other effect.
                val id = (payload as BottomSheetDataHolder).itemId
                Log.d("BottomsheetList", "$id clicked")
            }
            14 -> {
                // Forwards the event callback, the product data and the clicked view.
                ProductViewHolder.onSellingEditClick(target as (ProductDataHolder, ProductViewHolderEvent) -> Unit, payload as ProductDataHolder, view)
            }
            15 -> {
                (target as (Contact) -> Unit)(payload as Contact)
            }
            16 -> {
                (target as (TransactionCategory) -> Unit)(payload as TransactionCategory)
            }
            else -> {
                (target as CategoryAdapter.CategoryViewHolder).click((payload as Category).categoryName)
            }
        }
    }
}
