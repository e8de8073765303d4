/*
 * Routes activity-result callbacks from several screens through one callback class. The integer
 * kind picks a branch, and that branch casts both the stored target and the incoming result to the
 * types it expects before passing the result on. Permission branches expect a Map of permission
 * name to granted flag. Branch 4 and the fallback expect a Boolean, and the rest expect an
 * ActivityResult.
 */
package com.garlazo.activities.customer.transactiondetail

import android.app.Activity
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.expense.CashTransactionSelectionFunction
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.customersupport.ui.CustomerSupportWebViewActivity
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.ppob.FavouriteDetail

class ActivityResultHandler : ActivityResultCallback<Any> {
    val target: Any
    /**
     * Selects the branch in onActivityResult. The caller must pair each kind with a target of the
     * class that branch casts to, or the cast throws ClassCastException. Any value outside 0 to 7
     * falls to the CashTransactionSelectionFunction branch.
     */
    val kind: Int

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> (target as CustomerTransactionDetailActivity).onPermissionResult(
                result as Map<String, Boolean>
            )
            1 -> (target as TransactionDetailExpandedActivity).onPermissionResult(
                result as Map<String, Boolean>
            )
            2 -> (target as EdcOrderDetailsActivity).onAddBankAccountResult(
                result as ActivityResult
            )

            3 -> (target as CashTransactionDetailActivity).onPermissionResult(
                result as Map<String, Boolean>
            )
            4 -> MainActivity.onNotificationPermissionResult(target as MainActivity, result as Boolean)
            5 -> (target as SettingsActivity).onPaymentPinResult(result as ActivityResult)
            6 -> {
                val data = result as ActivityResult
                val results = WebChromeClient.FileChooserParams.parseResult(
                    data.resultCode,
                    data.data
                )
                val theTarget = (target as CustomerSupportWebViewActivity)
                // The callback is invoked and then cleared, so a later result for this kind finds
                // null and the safe call does nothing.
                theTarget.filePathCallback?.onReceiveValue(results)
                theTarget.filePathCallback = null
            }

            7 -> {
                val res = result as ActivityResult
                // Results other than RESULT_OK are ignored. On RESULT_OK the toast shows the
                // "message" extra, and the profile is updated before showFavouriteView runs. If
                // orderResponse or customerProfile is null, the assignments are skipped but the
                // view is still shown.
                if (res.resultCode == Activity.RESULT_OK) {
                    val sheet = target as PpobBillDetailsBottomSheet

                    Toast.makeText(
                        sheet.context,
                        res.data?.getStringExtra("message"),
                        Toast.LENGTH_LONG
                    ).show()
                    sheet.orderResponse?.customerProfile?.favouriteDetails =
                        res.data?.getParcelableExtra<FavouriteDetail>("favourite_detail")
                    sheet.orderResponse?.customerProfile?.isFavorite = true

                    sheet.showFavouriteView()
                }
            }

            else -> (target as CashTransactionSelectionFunction).invoke(result as Boolean)
        }
    }


}
