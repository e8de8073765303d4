/*
 * Feeds a PaymentCheckoutSignalHandler through AppModule.providePaymentCheckoutSignalHandler so
 * that callers receive it as a SignalHandler. The concrete handler is requested from its provider
 * on every get(), and the module's result is null-checked before being handed on. No scope is
 * recorded, so results are not reused.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler;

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
public final class AppModule_ProvidePaymentCheckoutSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // The provider is read inside get() only, so creating this factory does not build a checkout
  // handler.
  private final Provider<PaymentCheckoutSignalHandler> handlerProvider;

  private AppModule_ProvidePaymentCheckoutSignalHandlerFactory(AppModule module, Provider<PaymentCheckoutSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return providePaymentCheckoutSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidePaymentCheckoutSignalHandlerFactory create(AppModule module, Provider<PaymentCheckoutSignalHandler> handlerProvider) {
    return new AppModule_ProvidePaymentCheckoutSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler providePaymentCheckoutSignalHandler(AppModule instance, PaymentCheckoutSignalHandler handler) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCheckoutSignalHandler(handler));
  }
}
