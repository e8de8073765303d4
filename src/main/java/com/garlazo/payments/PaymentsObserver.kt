/*
 * Routes one LiveData observer to four kinds of target, picked by kind. It forwards add-contact
 * navigation, refreshes a customer list adapter, handles the favourite-contact event and loads
 * filter selections into the bottom sheet. target and value must have the types that kind expects,
 * or the casts throw ClassCastException.
 */
package com.garlazo.payments

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.lifecycle.Observer
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.payments.adapters.CustomerListAdapter
import com.garlazo.payments.data.model.PaymentFilterDto
import com.garlazo.payments.viewmodels.PaymentContactViewModel
import com.garlazo.payments.viewmodels.PaymentHistoryPagerViewModel

class PaymentsObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // AddContactDialog navigation
                val dialog = target as AddContactDialog
                val command = value as com.garlazo.payments.viewmodels.AddContactViewModel.NavigationCommand
                // Only a CustomerDetails command reaches the callback, with its id and phone; the
                // dialog is dismissed for every command.
                if (command is com.garlazo.payments.viewmodels.AddContactViewModel.NavigationCommand.CustomerDetails) {
                    dialog.callback?.invoke(command.customerId, command.phone)
                }
                dialog.dismiss()
            }
            1 -> {
                // CustomerListActivity contact list observer
                val adapter = target as CustomerListAdapter
                // Each change rebuilds the full item list from the new entities and replaces the
                // adapter's list.
                val newList = CustomerListAdapter.createItems(null, value as List<CustomerEntity>)
                adapter.submitList(newList)
            }
            2 -> {
                // PaymentContactActivity viewModel.event observer
                val activity = target as PaymentContactActivity
                // Events other than onAddFavourite fall through with no effect.
                when (val event = value as PaymentContactViewModel.Event) {
                    is PaymentContactViewModel.Event.onAddFavourite -> {
                        // A null favourite detail is the error path: the message is shown on the
                        // contact fragment if there is one, and the activity stays open.
                        if (event.favouriteDetail == null) {
                            activity.contactFragment?.showSameNameError(event.message)
                        } else {
                            val intent = Intent()
                            intent.putExtra("message", event.message)
                            intent.putExtra("favourite_detail", event.favouriteDetail)
                            // The message and favourite detail go back to the caller as RESULT_OK
                            // extras before the activity closes.
                            activity.setResult(RESULT_OK, intent)
                            activity.finish()
                        }
                    }
                }
            }
            else -> {
                // PaymentFilterBottomSheet viewState observer
                val sheet = target as PaymentFilterBottomSheet
                val viewState = value as PaymentHistoryPagerViewModel.ViewState
                // A filter passed in the sheet's arguments under "filters" wins over the one in
                // the view state.
                sheet.filter = if (sheet.arguments?.getParcelable<PaymentFilterDto>("filters") != null) {
                    sheet.arguments?.getParcelable<PaymentFilterDto>("filters")
                } else {
                    viewState.paymentFilterDto
                }
                // A null filter leaves the previous selections untouched. ArrayList(...) copies
                // each list, so edits in the sheet don't change the filter's own lists.
                sheet.filter?.let {
                    sheet.selectedTypes = ArrayList(it.typeFilters)
                    sheet.selectedStatuses = ArrayList(sheet.filter!!.statusFilters)
                    sheet.syncCheckBoxes()
                }
            }
        }
    }
}
