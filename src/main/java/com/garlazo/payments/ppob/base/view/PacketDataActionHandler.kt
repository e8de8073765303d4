/*
 * Turns callbacks from the packet-data screen into view-model calls. Type 0 builds an add-to-cart
 * request from the clicked product and the customer number in the input. Type 1 refreshes the
 * input's clear icon and asks the view model to validate the new text. The two public constructors
 * take the same arguments in a different order, and that order alone picks the type.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.databinding.FragmentPacketDataBinding
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.utils.InputUtils

/**
 * Callback of [PacketDataFragment]: adds a clicked product to the cart, or validates the
 * customer number when its text changes.
 */
class PacketDataActionHandler private constructor(
    private val type: Int,
    private val binding: FragmentPacketDataBinding,
    private val parent: PacketDataFragment
) : (Any?) -> Unit {

    /** Validates the customer number on text changes. */
    constructor(binding: FragmentPacketDataBinding, parent: PacketDataFragment) : this(1, binding, parent)

    /** Adds the clicked product to the cart. */
    constructor(parent: PacketDataFragment, binding: FragmentPacketDataBinding) : this(0, binding, parent)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The value must be a PpobProduct here; any other type throws a
                // ClassCastException.
                val product = value as PpobProduct
                InputUtils.hideSoftKeyboard(parent.activity)
                val sku = product.sku
                // A product without an SKU is skipped silently, so no cart request is sent.
                if (sku != null) {
                    val viewModel = parent.viewModel
                    val beneficiary = FinproBeneficiary(
                        parent.productType,
                        product.productInfo?.biller ?: "",
                        accountNumber = binding.inputView.text
                    )
                    val addCardRequest = FinproAddCartRequest(
                        sku = sku,
                        beneficiary = beneficiary,
                        userType = "TREATMENT"
                    )
                    viewModel.addToCart(addCardRequest)
                }
            }
            else -> {
                // The view model receives the text passed to the callback, not a fresh read of the
                // input.
                val text = value as String
                binding.inputView.setClearDrawable()
                parent.viewModel.checkCustomerNumberValidation(text)
            }
        }
    }
}
