/*
 * Builds the value a caller needs from target, picked by kind. Kind 0 gives a
 * CustomerViewModelFactory for an AddContactDialog, 1 gives a payments view model factory for a
 * PaymentFilterBottomSheet, and any other value hides a TextView and returns Unit. A target of the
 * wrong type for its kind throws ClassCastException.
 */
package com.garlazo.payments

import android.content.Context
import android.widget.TextView
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.payments.utils.InjectorUtils
import com.garlazo.payments.viewmodels.CustomerViewModelFactory
import com.garlazo.utils.setGone

class PaymentsFactoryProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val dialog = target as AddContactDialog
            // The repository gets the application context, not the dialog's.
            val applicationContext = dialog.requireContext().applicationContext
            val customerRepository = CustomerRepository.getInstance(applicationContext)
            CustomerViewModelFactory(customerRepository, dialog.contactName)
        }
        1 -> {
            val sheet = target as PaymentFilterBottomSheet
            val context: Context = sheet.requireContext()
            InjectorUtils.createPaymentsViewModelFactory(context, "", "", null)
        }
        else -> {
            val view = target as TextView
            view.setGone()
            Unit
        }
    }
}
