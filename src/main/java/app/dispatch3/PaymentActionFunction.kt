/*
 * Runs one of many screen actions, picked by kind, on a captured receiver and argument. Each
 * branch casts both values to the types it needs, so a kind paired with the wrong objects throws
 * ClassCastException when invoked, not when built. Kinds 0 to 28 each have a branch, and any other
 * value runs the clipboard branch. Branches that end in an explicit Unit return it; the others
 * return whatever their last call returns.
 */
package app.dispatch3

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.bulktransaction.adapter.BulkTransactionAdapter
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction
import com.garlazo.activities.businessdashboard.view.BusinessDashboardModalFragment
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.edc.cardhistory.adapter.TransactionHistoryAdapter
import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.activities.expense.ProductListActivity
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailState
import com.garlazo.activities.geolocation.view.GeoLocationFragment
import com.garlazo.activities.geolocation.view.MapsActivity
import com.garlazo.activities.geolocation.viewmodel.MapsViewModel
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.payment.PaymentBannerAdapter
import com.garlazo.activities.productcategory.view.ProductCategoryActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.activities.profile.adapter.ProfileBannerAdapter
import com.garlazo.activities.profile.model.ProfileTabFeedbackInfo
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityEdcOrderDetailsBinding
import com.garlazo.databinding.FragmentGeolocationBinding
import com.garlazo.databinding.LayoutPaymentDetailViewBinding
import com.garlazo.databinding.LayoutPpobPaymentLinkBinding
import com.garlazo.databinding.LayoutStatusTransactionBinding
import com.garlazo.datasync.restore.IndexedSupplier
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.PpobChangeSellingPriceBottomSheet
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.FinProPaymentMethodDetail
import com.garlazo.payments.data.model.FinproPayments
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentCollectionInfo
import com.garlazo.payments.data.model.PpobMetaData
import com.garlazo.payments.widget.BankAccountDetailView
import com.garlazo.payments.widget.PaymentDetailView
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import kotlin.jvm.functions.Function0

// Function0 that runs the action selected by [kind] on the captured [receiver] and [argument].
class PaymentActionFunction(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Asks the account view's callback to remove the captured account.
            0 -> {
                val arg = argument as BankAccountDetail
                (receiver as BankAccountDetailView.Callback).onRemoveRequested(arg)
                Unit
            }

            1 -> {
                val arg = argument as LayoutPaymentDetailViewBinding
                val instance = receiver as PaymentDetailView
                // Shows a disbursal tooltip anchored to the amount text and placed below it.
                Utilities.showTooltip(
                    instance.context, arg.amountText, instance.context.getString(
                        R.string.invoice_amount_info_tool_tip_disbursal
                    ), Gravity.BOTTOM, 500f
                )
                Unit
            }

            2 -> {
                val intent = argument as Intent
                // The success animation's end: open the transaction screen and close this one.
                val activity = receiver as AddCustomerActivity
                // Starting the next screen before finishing means it replaces this one, so back
                // does not return here.
                activity.startActivity(intent)
                activity.finish()
            }

            // The receiver is cast only to Activity, so this branch works for any activity holding
            // the intent.
            3 -> {
                val intent = argument as Intent
                // CustomerActivity.handleTransactionAnimationEnd: open the next screen, then finish.
                val activity = receiver as android.app.Activity
                activity.startActivity(intent)
                activity.finish()
            }

            // Here the receiver is the view holder and the argument is the adapter that hides its
            // notes input.
            4 -> {
                val adapter = argument as BulkTransactionAdapter
                adapter.hideNotesInput(receiver as BulkTransactionAdapter.BulkViewHolder)
            }

            // The category id is passed unchanged to the fragment's modal history.
            5 -> {
                val categoryId = argument as String
                (receiver as BusinessDashboardModalFragment).showModalHistory(categoryId)
            }

            // The intent is handed to the activity's own printer setup handling.
            6 -> {
                val intent = argument as Intent
                (receiver as CustomerTransactionDetailActivity).openPrinterSetup(intent)
            }

            7 -> {
                val intent = argument as Intent
                // The setup dialog's action: log the entry point, then open setup for result 2311.
                val propBuilder = AppAnalytics.PropBuilder()
                // The analytics event is logged before launch, so it is recorded even if setup
                // never returns a result.
                propBuilder.putValue("entry_point", "customer")
                AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                (receiver as TransactionDetailExpandedActivity).startActivityForResult(intent, 2311)
            }

            // The clicked history item is forwarded to the adapter's click handler.
            8 -> {
                val item = argument as HistoryItem
                (receiver as TransactionHistoryAdapter).onItemClick(item)
            }

            // Roles are swapped here: the receiver is the binding, and the activity comes in as
            // the argument.
            9 -> {
                val binding = receiver as ActivityEdcOrderDetailsBinding
                (argument as EdcOrderDetailsActivity).toggleBillingDetails(binding)
            }

            // The receiver is the tracking number, cast to a non-null String, so a null receiver
            // throws.
            10 -> {
                val activity = argument as EdcOrderDetailsActivity
                activity.copyTrackingNumber(receiver as String)
            }

            // The product holder is checked by the list activity before any deletion.
            11 -> {
                val arg = argument as ProductDataHolder
                (receiver as ProductListActivity).checkProductDeletable(arg)
            }

            // The state object is passed on to mark the transaction as paid.
            12 -> {
                val arg = argument as CashTransactionDetailState
                (receiver as CashTransactionDetailActivity).markAsPaid(arg)
            }

            // The activity is passed both as receiver and as the first argument of its own
            // handler.
            13 -> {
                val arg = argument as PaymentCollectionInfo
                (receiver as CashTransactionDetailActivity).let { it.onSharePaymentRequestClicked(it, arg) }
            }

            // Same pattern as the share branch, for redirecting to the payment collection.
            14 -> {
                val arg = argument as PaymentCollection
                (receiver as CashTransactionDetailActivity).let { it.onPaymentRedirectClicked(it, arg) }
            }

            // The fragment searches using the text in the given binding.
            15 -> {
                val b = argument as FragmentGeolocationBinding
                (receiver as GeoLocationFragment).searchFromInput(b)
            }

            // The maps event is passed to the activity's subscribed-state handling.
            16 -> {
                val evt = argument as MapsViewModel.Event
                (receiver as MapsActivity).handleSubscribedState(evt)
            }

            // The chosen method string is checked before an OTP is requested.
            17 -> {
                val method = argument as String
                (receiver as NewLoginActivity).checkBeforeRequestOtp(method)
            }

            // The argument must be a PaymentBannerAdapter to pass the cast, but only the view
            // holder handles the click.
            18 -> {
                val adapter = argument as PaymentBannerAdapter
                (receiver as PaymentBannerAdapter.BannerInfoViewHolder).handleBannerClick()
            }

            // Same as the banner branch, for the KYC banner view holder.
            19 -> {
                val adapter = argument as PaymentBannerAdapter
                (receiver as PaymentBannerAdapter.KycBannerInfoViewHolder).handleKycBannerClick()
            }

            // The confirm message is passed to the category screen's delete handling.
            20 -> {
                val confirmMessage = argument as String
                (receiver as ProductCategoryActivity).onDeleteConfirmed(confirmMessage)
            }

            // The feedback info is forwarded to the profile fragment's footer click handler.
            21 -> {
                val feedbackInfo = argument as ProfileTabFeedbackInfo
                (receiver as ProfileTabFragment).onFeedbackFooterClick(feedbackInfo)
            }

            // The profile banner click is handled by the view holder alone.
            22 -> {
                val adapter = argument as ProfileBannerAdapter
                (receiver as ProfileBannerAdapter.BannerInfoViewHolder).handleBannerClick()
            }

            23 -> {
                val activity = argument as PaymentHistoryDetailsActivity
                // The selling price may be null, and it is stored as is under "selling_price".
                val sellingPrice = receiver as String?
                val sheet = PpobChangeSellingPriceBottomSheet()
                val args = Bundle()
                args.putString("selling_price", sellingPrice)

                // Arguments are attached before show so the sheet has them when it is created.
                sheet.arguments = args
                sheet.show(
                    activity.supportFragmentManager,
                    "PpobChangeSellingPriceListener"
                )
            }

            24 -> {
                val activity = argument as PaymentHistoryDetailsActivity
                val paymentLinkView = receiver as LayoutPpobPaymentLinkBinding
                // The payment link block is hidden before the transaction record is updated.
                paymentLinkView.root.setGone()
                // The record is updated by the activity's transactionId. reloadDetails runs after
                // this call returns.
                TransactionRepository.getInstance(activity)
                    .updateCashTransaction(activity.transactionId, "", null, 1, "", "")
                activity.reloadDetails()
                Unit
            }

            25 -> {
                val activity = receiver as PaymentHistoryDetailsActivity
                val profile = argument as CustomerProfile
                // The activity is passed along with the profile whose favourite is removed.
                activity.detailViewModel.removeFavourite(profile, activity)
                Unit
            }

            26 -> {
                val activity = argument as PaymentHistoryDetailsActivity
                val binding = receiver as LayoutStatusTransactionBinding
                // The icon is picked from the flag before it flips. With isFirstLoad true, the
                // arrow points up and the flag becomes false; the next click shows the down arrow
                // and sets it back to true.
                binding.arrow.setImageResource(
                    if (activity.isFirstLoad) {
                        R.drawable.ic_arrow_up_24
                    } else {
                        R.drawable.ic_arrow_down_24
                    }
                )
                activity.isFirstLoad = !activity.isFirstLoad
                // The timeline is refreshed after the flag changes, so it sees the new value.
                activity.refreshTimeline()
                Unit
            }

            27 -> {
                val activity = receiver as PaymentHistoryDetailsActivity
                val detail = argument as FinProPaymentMethodDetail
                // A null deeplink becomes an empty string, so SourceLink and the failure handler
                // always get a non-null link.
                val link = detail.deeplink ?: ""
                val neuro = activity.neuro
                val sourceLink = SourceLink(activity, link)
                // Routes the link from this activity. On success it calls an IndexedSupplier(11),
                // and on failure a SwitchDispatchFunction built with kind 24, the activity and the
                // same link. Both are cast to function types.
                neuro.route(
                    sourceLink, activity, IndexedSupplier(11) as () -> Unit, SwitchDispatchFunction(
                        24, activity, link
                    ) as (Throwable) -> Unit
                )
                Unit
            }

            28 -> {
                val activity = receiver as PaymentHistoryDetailsActivity
                val ppobPayment = argument as PpobMetaData
                // Opens a web view on the payment's FAQ link, with an empty string as the third
                // argument.
                activity.startActivity(
                    WebviewActivity.Companion.createIntent(
                        activity,
                        ppobPayment.faq_link,
                        ""
                    )
                )
            }

            else -> {
                // Copies the virtual account number of the payment, if any
                val payments = receiver as FinproPayments?
                val activity = argument as PaymentHistoryDetailsActivity

                // A null payments object or a missing payment method passes null as the text to
                // copy, with copy_phone_number as the message.
                Utility.copyToClipboard(
                    activity,
                    payments?.paymentMethod?.virtualAccountNumber,
                    activity.getString(R.string.copy_phone_number)
                )
                Unit
            }
        }
    }
}
