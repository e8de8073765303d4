/*
 * Adapts two screens to callbacks that take one argument. PosProductsLoadedFunction forwards the
 * loaded products and its fromPayment flag to the view model. PosCustomerSelectFunction treats a
 * customer with a null or blank id as new: it saves that customer and reloads the list's view
 * model. Otherwise it only tracks a selection event, and fromPayment picks the event name. In
 * phone mode, the screen then returns the phone number and closes.
 */
package com.garlazo.activities.pos.viewmodel

import android.app.Activity
import android.content.Intent
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.payments.CustomerListActivity
import com.garlazo.session.User

class PosProductsLoadedFunction(
    private val target: PosViewModel,
    private val fromPayment: Boolean
) : Function1<List<ProductEntity>, Unit> {
    override fun invoke(products: List<ProductEntity>) {
        target.onProductsLoaded(fromPayment, products)
    }
}
class PosCustomerSelectFunction(
    private val fromPayment: Boolean,
    private val target: CustomerListActivity
) : Function1<CustomerEntity, Unit> {
    override fun invoke(customer: CustomerEntity): Unit {
        val resultBundle = customer
        var customerId: String? = resultBundle.customerId

        val networkId: String? = resultBundle.bookId

        if (customerId == null || customerId.isBlank()) {

            if (fromPayment) {
                AppAnalytics.trackConditionalEvent(true, true, true, "payment_pembayaran_add_customer_phonebook")
            } else {
                AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_add_customer_phonebook")
            }


            // If saveCustomer returns null, the id stays null, and the screen neither sets a
            // result nor finishes.
            customerId =
                CustomerRepository.getInstance(target.applicationContext)
                    .saveCustomer(customer.name, customer.phone)

            target.viewModel.reload()
        } else {

            // Track selected customer event
            if (fromPayment) {
                AppAnalytics.trackConditionalEvent(true, true, true, "pembayaran_customer_selected")
            } else {
                AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_select_customer")
            }
        }

        if (networkId.isNullOrBlank()) {

            val book = target.currentBook

            if (book?.bookId == null) {
                User.getBusinessId()
            }
        }

        // Outside phone mode, the screen stays open with no result set, even when the id is
        // present.
        if (customerId != null && target.isPhone) {
            val returnIntent = Intent()
            returnIntent.putExtra("phoneNumber", customer.phone)
            target.setResult(Activity.RESULT_OK, returnIntent)
            target.finish()
        }
    }
}
