/*
 * Dagger factory for WebviewViewModel. create() stores providers for PaymentUseCase and
 * InjectCookiesUseCase. Each get() pulls one value from each provider, payment use case first, and
 * passes both to newInstance(), which calls the WebviewViewModel constructor. Every get() builds a
 * new view model; whether its dependencies are shared depends on the providers' scoping.
 */
package com.garlazo.activities;

import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebviewViewModel_Factory implements Factory<WebviewViewModel> {
  /**
   * Both providers stay unqueried until get() is called.
   */
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<InjectCookiesUseCase> injectCookiesUseCaseProvider;

  private WebviewViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<InjectCookiesUseCase> injectCookiesUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.injectCookiesUseCaseProvider = injectCookiesUseCaseProvider;
  }

  @Override
  public WebviewViewModel get() {
    // Argument order matches the constructor: payment use case, then cookie-injection use case.
    return newInstance(paymentUseCaseProvider.get(), injectCookiesUseCaseProvider.get());
  }

  public static WebviewViewModel_Factory create(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<InjectCookiesUseCase> injectCookiesUseCaseProvider) {
    return new WebviewViewModel_Factory(paymentUseCaseProvider, injectCookiesUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static WebviewViewModel newInstance(PaymentUseCase paymentUseCase,
      InjectCookiesUseCase injectCookiesUseCase) {
    return new WebviewViewModel(paymentUseCase, injectCookiesUseCase);
  }
}
