/*
 * Forwards an invocation to the activity's checkout that skips the KYC check.
 */
package com.garlazo.payments.saldo

class CheckoutWithoutKycCheck(private val receiver: TopupSaldoActivity) : () -> Unit {
    override fun invoke() {
        receiver.checkoutWithoutCheckingKycError()
    }
}
