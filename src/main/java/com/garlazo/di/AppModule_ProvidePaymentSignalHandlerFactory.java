/*
 * Supplies a SignalHandler by passing an OrderHistorySignalHandler, taken from its provider, into
 * AppModule.providePaymentSignalHandler. The type received is OrderHistorySignalHandler even
 * though the method names say payment. Each get() fetches the handler and calls the module again,
 * and the result is null-checked.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.deeplink.handler.OrderHistorySignalHandler;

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
public final class AppModule_ProvidePaymentSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Yields OrderHistorySignalHandler instances on demand, only inside get().
  private final Provider<OrderHistorySignalHandler> handlerProvider;

  private AppModule_ProvidePaymentSignalHandlerFactory(AppModule module, Provider<OrderHistorySignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return providePaymentSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidePaymentSignalHandlerFactory create(AppModule module, Provider<OrderHistorySignalHandler> handlerProvider) {
    return new AppModule_ProvidePaymentSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler providePaymentSignalHandler(AppModule instance, OrderHistorySignalHandler handler) {
    // A null returned by the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSignalHandler(handler));
  }
}
