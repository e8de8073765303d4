/*
 * Routes the /saldo deep link with the same gates as the QRIS handler, under the "SALDO_IN" key.
 * Logged-out users go to login. An outdated version shows the update sheet, and isFeatureAllowed
 * returning true shows the KYC/KYB sheet. Otherwise the top-up screen opens.
 */
package com.garlazo.payments.deeplink.handler

import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.dialogs.update.UpdateBottomSheet
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import javax.inject.Inject

class SaldoSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val paths: Set<String> = setOf("/saldo")

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        val query = signal.query
        val entryPoint = query["entry_point"] as? String ?: "deeplink"
        if (SessionManager.getInstance().isLoggedIn()) {
            if (PaymentUtils.isVersionOutdated("SALDO_IN")) {
                UpdateBottomSheet.newInstance("SALDO_IN", entryPoint)
                    .show(context.supportFragmentManager, "UpdateBottomSheet")
            } else if (PaymentUtils.isFeatureAllowed("SALDO_IN")) {
                PaymentUtils.showKycKybBottomSheet(
                    context.supportFragmentManager,
                    entryPoint
                )
            } else {
                // No status request is made here, so navigation happens right away on the calling
                // thread.
                navigator.navigate(TopupSaldoActivity.createIntent(context))
            }
        } else {
            redirectToLogin(context)
        }
    }
}
