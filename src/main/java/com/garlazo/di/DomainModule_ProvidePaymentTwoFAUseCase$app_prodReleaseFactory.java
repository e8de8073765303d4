/*
 * Supplies a PaymentTwoFAUseCase that DomainModule.providePaymentTwoFAUseCase$app_prodRelease
 * builds from a PaymentTwoFARepository. get takes the repository from repositoryProvider and hands
 * it to the static method, which checks the result for null. The factory is created only through
 * create because the constructor is private.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.PaymentTwoFAUseCase;
import com.garlazo.payments.data.repository.PaymentTwoFARepository;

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
public final class DomainModule_ProvidePaymentTwoFAUseCase$app_prodReleaseFactory implements Factory<PaymentTwoFAUseCase> {
  private final DomainModule module;

  private final Provider<PaymentTwoFARepository> repositoryProvider;

  private DomainModule_ProvidePaymentTwoFAUseCase$app_prodReleaseFactory(DomainModule module, Provider<PaymentTwoFARepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentTwoFAUseCase get() {
    // Each request resolves the repository again and calls the module again; this class keeps no
    // instance of its own.
    return providePaymentTwoFAUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidePaymentTwoFAUseCase$app_prodReleaseFactory create(DomainModule module, Provider<PaymentTwoFARepository> repositoryProvider) {
    return new DomainModule_ProvidePaymentTwoFAUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static PaymentTwoFAUseCase providePaymentTwoFAUseCase$app_prodRelease(DomainModule instance, PaymentTwoFARepository repository) {
    // A null use case from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTwoFAUseCase$app_prodRelease(repository));
  }
}
