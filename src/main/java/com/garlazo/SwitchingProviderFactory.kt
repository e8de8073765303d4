/*
 * Builds a BankAccountSyncWorker for each create call, filling its bank account, payments and
 * business repositories from the singleton component reached through the switching provider.
 */
package com.garlazo

import android.content.Context
import androidx.work.WorkerParameters
import com.garlazo.payments.utils.BankAccountSyncWorker

internal class SwitchingProviderFactory(
    private val switchingProvider: DaggerApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : BankAccountSyncWorker.Factory {
    override fun create(
        context: Context,
        workerParams: WorkerParameters
    ): BankAccountSyncWorker {
        val singletonCImpl = switchingProvider.singletonCImpl
        return BankAccountSyncWorker(
            context,
            workerParams,
            singletonCImpl.bankAccountRepository(),
            singletonCImpl.paymentsRepository(),
            singletonCImpl.businessRepository()
        )
    }
}
