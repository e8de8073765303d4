/*
 * Supplies an OrdersUseCase that DomainModule.provideOrdersUseCase$app_prodRelease builds on top
 * of an OrdersRemoteRepository. get resolves the repository through repositoryProvider and passes
 * it to the static method, and create wires the module and provider into a new factory.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.OrdersUseCase;
import com.garlazo.payments.data.repository.OrdersRemoteRepository;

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
public final class DomainModule_ProvideOrdersUseCase$app_prodReleaseFactory implements Factory<OrdersUseCase> {
  private final DomainModule module;

  private final Provider<OrdersRemoteRepository> repositoryProvider;

  private DomainModule_ProvideOrdersUseCase$app_prodReleaseFactory(DomainModule module, Provider<OrdersRemoteRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrdersUseCase get() {
    // The repository lookup happens inside get, so the provider is consulted only when a use case
    // is actually requested, and again on every request.
    return provideOrdersUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideOrdersUseCase$app_prodReleaseFactory create(DomainModule module, Provider<OrdersRemoteRepository> repositoryProvider) {
    return new DomainModule_ProvideOrdersUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static OrdersUseCase provideOrdersUseCase$app_prodRelease(DomainModule instance, OrdersRemoteRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException on null and otherwise returns the
    // same use case.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersUseCase$app_prodRelease(repository));
  }
}
