/*
 * Builds PpobOrderFormViewModel instances from four providers: LosUseCase, FinproUseCase,
 * PaymentUseCase and SessionManager. create stores them, and each get call asks every provider
 * once and passes the four results to newInstance, which calls the view model constructor. Because
 * the constructor is private, create is the only way to obtain this factory.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.los.LosUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PpobOrderFormViewModel_Factory implements Factory<PpobOrderFormViewModel> {
  /**
   * Each provider field is asked again on every get, so nothing is cached between view models
   * here.
   */
  private final Provider<LosUseCase> losUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private PpobOrderFormViewModel_Factory(Provider<LosUseCase> losUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.losUseCaseProvider = losUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PpobOrderFormViewModel get() {
    // The argument order must match newInstance's parameter order (LosUseCase, FinproUseCase,
    // PaymentUseCase, SessionManager). The providers are called left to right, so any side effect
    // of resolving the earlier ones happens first.
    return newInstance(losUseCaseProvider.get(), finproUseCaseProvider.get(), paymentUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static PpobOrderFormViewModel_Factory create(
      Provider<LosUseCase> losUseCaseProvider, Provider<FinproUseCase> finproUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PpobOrderFormViewModel_Factory(losUseCaseProvider, finproUseCaseProvider, paymentUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Usable directly when all four dependencies are already built, which skips the providers
   * entirely.
   */
  public static PpobOrderFormViewModel newInstance(LosUseCase losUseCase,
      FinproUseCase finproUseCase, PaymentUseCase paymentUseCase, SessionManager sessionManager) {
    return new PpobOrderFormViewModel(losUseCase, finproUseCase, paymentUseCase, sessionManager);
  }
}
