package com.garlazo.payments.core.view

import com.garlazo.payments.core.adapter.PaymentBankAccountItemAdapter

// Mode 0 tells whether the fragment shows favourites, any other mode creates the list adapter.
class PaymentRecentAndFavProvider(
    val fragment: PaymentRecentAndFavItemFragment,
    val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            // Missing arguments and a missing "is_favourite" key both give false.
            0 -> fragment.arguments?.getBoolean("is_favourite") == true
            else -> PaymentBankAccountItemAdapter(fragment.isFavouriteTab, fragment, false)
        }
    }
}
