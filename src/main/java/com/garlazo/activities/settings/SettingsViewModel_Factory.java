/*
 * Builds SettingsViewModel for Dagger from five providers: the form's state manager, three payment
 * use cases and a Context. create only stores the providers and calls none of them. Each get then
 * asks every provider for a value, in constructor order, and passes the values to newInstance,
 * which calls the constructor directly. The factory keeps no view model of its own, so whether two
 * get calls share a dependency depends on how each provider is scoped.
 */
package com.garlazo.activities.settings;

import android.content.Context;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentTwoFAUseCase;
import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<StateManager<SettingsFormState>> stateManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<PaymentTwoFAUseCase> paymentTwoFAUseCaseProvider;

  private final Provider<Context> contextProvider;

  private SettingsViewModel_Factory(Provider<StateManager<SettingsFormState>> stateManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<FinproUseCase> finproUseCaseProvider,
      Provider<PaymentTwoFAUseCase> paymentTwoFAUseCaseProvider, Provider<Context> contextProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.paymentTwoFAUseCaseProvider = paymentTwoFAUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are read on each call rather than at construction, so the view model gets
    // whatever they supply at the moment Hilt asks for it.
    return newInstance(stateManagerProvider.get(), paymentUseCaseProvider.get(), finproUseCaseProvider.get(), paymentTwoFAUseCaseProvider.get(), contextProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<StateManager<SettingsFormState>> stateManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<FinproUseCase> finproUseCaseProvider,
      Provider<PaymentTwoFAUseCase> paymentTwoFAUseCaseProvider, Provider<Context> contextProvider) {
    return new SettingsViewModel_Factory(stateManagerProvider, paymentUseCaseProvider, finproUseCaseProvider, paymentTwoFAUseCaseProvider, contextProvider);
  }

  public static SettingsViewModel newInstance(StateManager<SettingsFormState> stateManager,
      PaymentUseCase paymentUseCase, FinproUseCase finproUseCase,
      PaymentTwoFAUseCase paymentTwoFAUseCase, Context context) {
    return new SettingsViewModel(stateManager, paymentUseCase, finproUseCase, paymentTwoFAUseCase, context);
  }
}
