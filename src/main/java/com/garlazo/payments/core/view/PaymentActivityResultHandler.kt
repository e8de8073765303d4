/*
 * Handles the results that come back to three payment screens. The caseIndex chosen at
 * construction decides how the untyped input is read and which activity the host is cast to. Case
 * 0 reads a checkout token on the confirmation page and either creates the disbursement or shows
 * an error toast. Case 1 applies a picked category on the input page. Any other index checks a
 * permission map on the status page. Each index only works when the handler is registered with the
 * matching contract and host activity.
 */
package com.garlazo.payments.core.view

import android.app.Activity
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.garlazo.R
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.utils.setGone

/**
 * One class serves every case, so the caseIndex must agree with both the launcher contract and the
 * concrete type of activity.
 */
class PaymentActivityResultHandler(
    private val activity: BaseActivity,
    private val caseIndex: Int
) : ActivityResultCallback<Any?> {

    /**
     * The input is Any? because an ActivityResult and a permission Map both arrive here, and each
     * branch casts it to the shape it expects.
     */
    override fun onActivityResult(input: Any?) {
        val page = activity
        when (caseIndex) {
            0 -> {
                val result = input as ActivityResult
                // Any non-OK result code, such as a cancelled screen, leaves the page unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    // orEmpty turns a missing intent or extra into "", so the blank check below
                    // catches missing and whitespace-only tokens alike.
                    val checkoutToken = result.data?.getStringExtra("CHECKOUT_TOKEN").orEmpty()
                    if (checkoutToken.isBlank()) {
                        Toast.makeText(
                            page as PaymentConfirmationPageActivity,
                            page.getString(R.string.checkout_token_error), Toast.LENGTH_LONG
                        ).show()
                    } else {
                        page as PaymentConfirmationPageActivity
                        // The returned token is passed as the 2FA token, and a missing category is
                        // sent as an empty id.
                        page.paymentConfirmationViewModel.createPaymentOutDisbursement(
                            categoryId = page.paymentCategory?.paymentCategoryId ?: "",
                            bankAccountDetail = page.bankAccountDetail,
                            twoFaAuthToken = checkoutToken
                        )
                    }
                }
            }
            1 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    page as PaymentInputPageActivity
                    // The category is stored and the submit button re-evaluated only when the
                    // result actually carries a category extra.
                    result.data?.let { intent ->
                        intent.getParcelableExtra<PaymentCategoryItem>("payment_category")?.let {
                            page.viewModel.setPaymentCategory(it)
                            page.binding.apply {
                                submitButton.isEnabled = page.viewModel.checkDisableButton(amountInput.numberValue).not()
                                subtitleLabel.setGone()
                            }
                        }
                    }
                    // This runs even when no category came back, so the highlight shows whatever
                    // category the view model already holds.
                    page.viewModel.paymentOutCategory?.let {
                        page.highlightCategory(it)
                    }
                }
            }
            else -> {
                val map = input as Map<*, Boolean>
                // One denied permission is enough to show the toast, and an empty map shows none.
                if (map.containsValue(false))
                    Toast.makeText(page as PaymentStatusActivity, R.string.permissions_denied, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
