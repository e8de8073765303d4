/*
 * Delivers a PaymentHistoryDetailsSignalHandler in its SignalHandler form by calling
 * AppModule.providePaymentHistoryDetailsSignalHandler with a handler pulled from its provider. The
 * provider is consulted on each get(), not at creation, and the returned value is checked for
 * null. With no scope or qualifier recorded, every request produces the module's result anew.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.deeplink.handler.PaymentHistoryDetailsSignalHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePaymentHistoryDetailsSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Provider of the concrete history-details handler, resolved lazily within get().
  private final Provider<PaymentHistoryDetailsSignalHandler> handlerProvider;

  private AppModule_ProvidePaymentHistoryDetailsSignalHandlerFactory(AppModule module, Provider<PaymentHistoryDetailsSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return providePaymentHistoryDetailsSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidePaymentHistoryDetailsSignalHandlerFactory create(AppModule module, Provider<PaymentHistoryDetailsSignalHandler> handlerProvider) {
    return new AppModule_ProvidePaymentHistoryDetailsSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler providePaymentHistoryDetailsSignalHandler(AppModule instance, PaymentHistoryDetailsSignalHandler handler) {
    // If the module returns null, NullPointerException is thrown here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHistoryDetailsSignalHandler(handler));
  }
}
