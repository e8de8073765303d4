package com.garlazo.payments.constants

/**
 * Intent extra keys shared by the payment screens: the checkout URL handed to the PIN screen and
 * the order and bank account extras read by the payment status screen.
 */
object PaymentConstants {
    const val CHECKOUT_URL = "checkout_url"

    object IntentExtras {
        const val ORDER_ID = "order_id"
        const val BANK_ACCOUNT = "bank_account"
    }
}
