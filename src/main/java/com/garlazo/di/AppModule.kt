/*
 * Hilt module installed in the singleton component that supplies app-wide objects and registers
 * deep-link handlers. It provides a main-thread coroutine scope, the Application and Context, a
 * Firestore instance and the inventory repository. Each @IntoSet method adds one handler to the
 * injected Set<SignalHandler>, so a handler is only part of that set once a method here binds it.
 */
package com.garlazo.di

import android.content.Context

import com.garlazo.Application
import com.garlazo.activities.profile.deeplink.handler.EditUserProfileSignalHandler
import com.garlazo.activities.profile.deeplink.handler.NgBusinessProfileSignalHandler
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.deeplink.handler.BukuModalUsahaSignalHandler
import com.garlazo.deeplink.handler.EditStockSignalHandler
import com.garlazo.deeplink.handler.LegacySignalHandler
import com.garlazo.deeplink.handler.MainActivitySignalHandler
import com.garlazo.deeplink.handler.SelectCategorySignalHandler
import com.garlazo.deeplink.handler.WebViewSignalHandler
import com.garlazo.neuro.api.SignalHandler
import com.garlazo.payments.deeplink.handler.OrderHistorySignalHandler
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler
import com.garlazo.payments.deeplink.handler.PaymentHistoryDetailsSignalHandler
import com.garlazo.payments.deeplink.handler.QrisSignalHandler
import com.garlazo.payments.deeplink.handler.SaldoSignalHandler
import com.garlazo.payments.ppob.deeplink.handler.PpobOrderFormSignalHandler
import com.garlazo.payments.ppob.deeplink.handler.PpobProductDetailsSignalHandler
import com.garlazo.payments.ppob.deeplink.handler.PpobProductSignalHandler
import com.google.firebase.firestore.FirebaseFirestore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @AppScope
    @Singleton
    @Provides
    fun provideAppCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The cast throws ClassCastException if the application context is not
     * com.garlazo.Application.
     */
    @Provides
    fun provideApplication(@ApplicationContext app: Context):Application{
        return app as Application
    }

    /**
     * Unscoped, so this runs on every injection, and getInstance returns the default Firestore
     * instance each time.
     */
    @Provides
    fun provideFireStoreInstance(): FirebaseFirestore = FirebaseFirestore.getInstance()


    @Provides
    @Singleton
    fun provideInventoryRepository(@ApplicationContext applicationContext: Context): InventoryRepository {
        return InventoryRepository.getInstance(applicationContext)
    }

    /**
     * Binds unqualified Context to the Application that provideApplication returns.
     */
    @Provides
    @Singleton
    fun provideContext(application:Application):Context{
        return application
    }

    @Provides
    @IntoSet
    fun provideSelectCategorySignalHandler(handler: SelectCategorySignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideEditStockSignalHandler(handler: EditStockSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideLegacySignalHandler(handler: LegacySignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideNgBusinessProfileSignalHandler(handler: NgBusinessProfileSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideBukuModalUsahaSignalHandler(handler: BukuModalUsahaSignalHandler): SignalHandler {
        return handler
    }

    /**
     * Registers the handler for the "web" path declared in WebViewSignalHandler.
     */
    @Provides
    @IntoSet
    fun provideWebViewSignalHandler(handler: WebViewSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideSaldoSignalHandler(handler: SaldoSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideQrisSignalHandler(handler: QrisSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun providePpobProductDetailsSignalHandler(handler: PpobProductDetailsSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun providePpobOrderFormSignalHandler(handler: PpobOrderFormSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun providePaymentCheckoutSignalHandler(handler: PaymentCheckoutSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun providePaymentHistoryDetailsSignalHandler(handler: PaymentHistoryDetailsSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun providePaymentSignalHandler(handler: OrderHistorySignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun providePpobProductSignalHandler(handler: PpobProductSignalHandler): SignalHandler {
        return handler
    }

    @Provides
    @IntoSet
    fun provideMainActivitySignalHandler(handler: MainActivitySignalHandler): SignalHandler {
        return handler
    }
    /**
     * Adding a new handler requires one more method of this form.
     */
    @Provides
    @IntoSet
    fun provideEditUserProfileSignalHandler(handler: EditUserProfileSignalHandler): SignalHandler {
        return handler
    }
}
