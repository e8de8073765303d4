/*
 * Builds the objects behind the payments screens by hand, wiring repositories, Retrofit data
 * sources and a use case into a PaymentsViewModelFactory. createPaymentsViewModelFactory is the
 * entry point: it calls the two helpers for the payments API service and the session repository,
 * and it builds the finpro service inline. Base URLs and the retry flag are read from remote
 * config at call time. This object holds no instances, so each call asks RestClient again.
 */
package com.garlazo.payments.utils

import android.content.Context
import com.garlazo.data.restclient.RestClient
import com.garlazo.data.session.SessionRemoteDataSource
import com.garlazo.data.session.SessionRepository
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.repository.FinproRemoteDataSource
import com.garlazo.payments.data.repository.FinproRepository
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource
import com.garlazo.payments.data.repository.PaymentsRepository
import com.garlazo.payments.viewmodels.PaymentsViewModelFactory
import com.garlazo.utils.RemoteConfigUtils

object InjectorUtils {
    fun createPaymentsViewModelFactory(
        context: Context,
        customerIdValue: String?,
        bookIdValue: String?,
        paymentType: Int?
    ): PaymentsViewModelFactory {
        // The application context is passed rather than the caller's context, which may be an
        // Activity.
        val customerRepository = CustomerRepository.getInstance(context.applicationContext)
        val businessRepository = BusinessRepository.getInstance(context.applicationContext)
        val paymentsRemoteDataSource = createPaymentsRemoteDataSource()
        val sessionRepository = createSessionRepository()
        val paymentsRepository = PaymentsRepository(
            paymentsRemoteDataSource,
            sessionRepository
        )

        val finProRemoteDataSource =
            RestClient.retrofit(RemoteConfigUtils.getApiBaseUrls().finProApi)
                .create(FinproRemoteDataSource::class.java)
        // The helpers are called again here, so FinproRepository gets its own payments data source
        // and session repository, separate from the ones given to PaymentsRepository.
        val finProRepository = FinproRepository(
            finProRemoteDataSource,
            createPaymentsRemoteDataSource(),
            createSessionRepository()
        )
        val finProUseCase = FinproUseCase(finProRepository)
        // customerId, bookId and paymentType are passed through unchanged, including null.
        return PaymentsViewModelFactory(
            customerRepository,
            businessRepository,
            paymentsRepository,
            finProUseCase,
            customerId = customerIdValue,
            bookId = bookIdValue,
            paymentType = paymentType
        )
    }

    /**
     * Retry on connection failure follows the remote config flag, which is read on every call.
     */
    internal fun createPaymentsRemoteDataSource(): PaymentsRemoteDataSource {
        return RestClient.retrofit(
            RemoteConfigUtils.getApiBaseUrls().paymentApi,
            retryOnConnectionFailure = RemoteConfigUtils.getRemoteConfig()
                .getBoolean("retry_on_connection_failure"),
        ).create(PaymentsRemoteDataSource::class.java)
    }

    private fun createSessionRepository(): SessionRepository {
        // Uses RestClient's default base URL, unlike the payments and finpro services, which pass
        // their own.
        val sessionRemoteDataSource =
            RestClient.retrofit().create(SessionRemoteDataSource::class.java)
        return SessionRepository(sessionRemoteDataSource)
    }
}
