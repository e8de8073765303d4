/*
 * Maps a selector which to a single static call, casting the one input to the type that call takes
 * and returning its result. Cases 0 and 1 only check input's type and return Unit, so they serve
 * as do-nothing handlers; CallbackDispatcher passes case 0. Any which above 28 or below 0, for
 * example 29 or -1, reaches the last branch, which expects a Throwable. A wrong input type makes
 * invoke throw.
 */
package app.actions

import android.content.DialogInterface
import android.os.Bundle
import com.garlazo.activities.addcustomer.ErrorScreen
import com.garlazo.activities.catalogproduct.view.CatalogProductActivity
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.edc.orderdetail.model.RefundResponse
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.geolocation.view.GeoLocationFragment
import com.garlazo.activities.homepage.view.HomeBnplFragment
import com.garlazo.activities.homepage.view.HomeFragment
import com.garlazo.activities.homepage.view.HomeLendingBannerFragment
import com.garlazo.activities.homepage.view.HomePaymentsBannerFragment
import com.garlazo.activities.homepage.view.HomeTopBlueFragment
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailViewModel
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter
import com.garlazo.activities.print.CashTransactionOldReceipt
import com.garlazo.activities.print.CashTransactionReceipt
import com.garlazo.activities.print.UtangOldReceipt
import com.garlazo.activities.print.UtangReceipt

class ResultRouter(val which: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (which) {
            // The cast is to a non-null type, so a null input throws instead of being ignored.
            0 -> { input as Throwable; Unit }
            1 -> { input as DialogInterface; Unit }
            // Cases 2 to 4, and 12, all take an ErrorScreen.Builder; only the helper that is
            // called differs.
            2 -> CatalogProductActivity.getErrorImageRes(input as ErrorScreen.Builder)
            3 -> CatalogProductActivity.getEmptyImageRes(input as ErrorScreen.Builder)
            4 -> CatalogProductActivity.getNoInternetImageRes(input as ErrorScreen.Builder)
            // Cases 5 and 6 split the new and old receipt initializers; passing the other kind
            // throws.
            5 -> CustomerTransactionDetailActivity.resolveReceiptGuestUser(input as UtangReceipt.Initializer)
            6 -> CustomerTransactionDetailActivity.resolveOldReceiptGuestUser(input as UtangOldReceipt.Initializer)
            7 -> EdcOrderDetailsActivity.putTrackingLink(input as Bundle)
            8 -> EdcOrderDetailsActivity.showRefundFailure(input as RefundResponse)
            // The cast is to non-null Boolean, so a null input throws.
            9 -> EdcOrderDetailsActivity.showCancelFailure(input as Boolean)
            10 -> CashTransactionDetailActivity.resolveOldReceiptFrom(input as CashTransactionOldReceipt.Initializer)
            11 -> CashTransactionDetailActivity.getReceiptFrom(input as CashTransactionReceipt.Initializer)
            12 -> GeoLocationFragment.getErrorImageRes(input as ErrorScreen.Builder)
            // Cases 13 to 17 and the last branch all take a Throwable.
            13 -> HomeBnplFragment.ignoreRedirectError(input as Throwable)
            14 -> HomeFragment.onFabRedirectError(input as Throwable)
            15 -> HomeLendingBannerFragment.ignoreLegacyFailure(input as Throwable)
            16 -> HomePaymentsBannerFragment.onLegacyLinkFailed(input as Throwable)
            17 -> HomeTopBlueFragment.ignoreRedirectError(input as Throwable)
            // The input must already be a boxed Double; for example an Int 5 is not converted and
            // the cast throws.
            18 -> InventoryHistoryDetailViewModel.formatWithoutPrecision(input as Double)
            // Cases 19 to 21, 27 and 28 take the new receipt initializer; cases 22 to 26 take the
            // old one.
            19 -> InvoiceSettingActivity.receiptCashTransaction(input as CashTransactionReceipt.Initializer)
            20 -> InvoiceSettingActivity.receiptTransactionItems(input as CashTransactionReceipt.Initializer)
            21 -> InvoiceSettingActivity.receiptCustomer(input as CashTransactionReceipt.Initializer)
            22 -> InvoiceSettingActivity.oldReceiptItems(input as CashTransactionOldReceipt.Initializer)
            23 -> InvoiceSettingActivity.isOldReceiptInvoiceSetting(input as CashTransactionOldReceipt.Initializer)
            24 -> InvoiceSettingActivity.oldReceiptCashTransaction(input as CashTransactionOldReceipt.Initializer)
            25 -> InvoiceSettingActivity.oldReceiptTransactionItemsFor(input as CashTransactionOldReceipt.Initializer)
            26 -> InvoiceSettingActivity.oldReceiptCustomer(input as CashTransactionOldReceipt.Initializer)
            27 -> InvoiceSettingActivity.receiptFrom(input as CashTransactionReceipt.Initializer)
            28 -> InvoiceSettingActivity.isReceiptInvoiceSetting(input as CashTransactionReceipt.Initializer)
            else -> InfoDiscoveryAdapter.legacyRedirectFailed(input as Throwable)
        }
    }
}
