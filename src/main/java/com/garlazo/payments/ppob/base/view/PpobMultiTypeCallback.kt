/*
 * Dispatches callbacks for several PPOB screens, and each type casts binding and fragment to one
 * screen's pair. A type that does not match its binding or fragment throws a ClassCastException.
 * Type 0 fills the water-bill area dialog's list and keeps the earlier choice marked. Types 1 to 5
 * and the default react to a customer-number change: each refreshes the input's clear icon and
 * then calls that screen's view-model validation. Most of them read the number from the input
 * view, not from the value passed in.
 */
package com.garlazo.payments.ppob.base.view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.garlazo.databinding.DialogWaterBillAreaBinding
import com.garlazo.databinding.FragmentBpjsBinding
import com.garlazo.databinding.FragmentInternetAndTvCableBinding
import com.garlazo.databinding.FragmentMultifinanceBinding
import com.garlazo.databinding.FragmentPdamBinding
import com.garlazo.databinding.FragmentPostpaidListrikNewBinding
import com.garlazo.databinding.FragmentPostpaidPulsaBinding
import com.garlazo.payments.ppob.base.adapter.WaterBillAreaAdapter
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

/**
 * Callback shared by several PPOB screens; [type] selects the screen whose [binding] and
 * [fragment] are handled.
 */
class PpobMultiTypeCallback(
    private val binding: ViewBinding,
    private val fragment: Fragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Only ShowProductsList is handled; other events are ignored.
                val event = value as PpobEvent
                if (event is PpobEvent.ShowProductsList) {
                    val areaBinding = binding as DialogWaterBillAreaBinding
                    areaBinding.recyclerView.setVisible()
                    areaBinding.emptyText.setGone()
                    // Every flag is cleared first, so after the next step at most one area is
                    // marked: the first whose SKU equals the dialog's selected product SKU.
                    event.list.forEach { it.isSelected = false }
                    val dialog = fragment as WaterBillAreaDialog
                    // mark the previously chosen area as selected again
                    event.list.filter { it.sku == dialog.selectedProduct?.sku }
                        .getOrNull(0)?.isSelected = true
                    // An unfiltered list is stored as billAreas and gets a new adapter. A
                    // non-empty filtered list replaces the items of the existing adapter, which an
                    // earlier unfiltered call must have created or the non-null assertion throws.
                    // An empty filtered list shows the empty text instead.
                    if (!event.isFilteredCall) {
                        dialog.billAreas = event.list
                        dialog.adapter = WaterBillAreaAdapter(event.list, dialog::clickAction)
                        areaBinding.recyclerView.layoutManager = LinearLayoutManager(dialog.context)
                        areaBinding.recyclerView.adapter = dialog.adapter
                    } else if (event.list.isNotEmpty()) {
                        dialog.adapter!!.items = event.list
                        dialog.adapter!!.notifyDataSetChanged()
                    } else {
                        areaBinding.recyclerView.setGone()
                        areaBinding.emptyText.setVisible()
                    }
                }
            }
            1 -> {
                // The cast only checks that the value is a String; the number is read from
                // inputView2.
                value as String
                val bpjsBinding = binding as FragmentBpjsBinding
                bpjsBinding.inputView2.setClearDrawable()
                val rootView = fragment as BpjsFragment
                val vm = rootView.viewModel
                vm.checkCustomerNumberValidation(bpjsBinding.inputView2.text, rootView.requireContext())
            }
            2 -> {
                // Type 2 is the only branch that validates the callback's own value instead of
                // re-reading the input.
                val text = value as String
                (binding as FragmentInternetAndTvCableBinding).secondInput.setClearDrawable()
                val rootView = fragment as InternetAndTvCableFragment
                val vm = rootView.viewModel
                vm.checkCustomerNumberValidation(text, rootView.biller)
            }
            3 -> {
                value as String
                val multifinanceBinding = binding as FragmentMultifinanceBinding
                multifinanceBinding.secondInput.setClearDrawable()
                val rootView = fragment as MultifinanceFragment
                val vm = rootView.viewModel
                vm.checkCustomerNumberValidation(multifinanceBinding.secondInput.text, rootView.biller)
            }
            4 -> {
                value as String
                val pdamBinding = binding as FragmentPdamBinding
                pdamBinding.firstInputView.setClearDrawable()
                val rootView = fragment as PdamFragment
                val vm = rootView.pdamViewModel
                // PDAM validation also receives the fragment's selected product along with the
                // number and context.
                vm.checkCustomerNumberValidation(
                    customerNumber = pdamBinding.firstInputView.text,
                    context = rootView.requireContext(),
                    selectedProduct = rootView.selectedProduct
                )
            }
            5 -> {
                value as String
                val listrikBinding = binding as FragmentPostpaidListrikNewBinding
                listrikBinding.firstInputView.setClearDrawable()
                val rootView = fragment as PostpaidListrikNewFragment
                val vm = rootView.viewModel
                vm.checkCustomerNumberValidation(listrikBinding.firstInputView.text, rootView.requireContext())
            }
            else -> {
                value as String
                val pulsaBinding = binding as FragmentPostpaidPulsaBinding
                // Every type other than 0 to 5 lands here and validates a phone number with
                // checkPhoneNumberValidity.
                pulsaBinding.inputView.setClearDrawable()
                val vm = (fragment as PostpaidPulsaFragment).viewModel
                vm.checkPhoneNumberValidity(pulsaBinding.inputView.text)
            }
        }
    }
}
