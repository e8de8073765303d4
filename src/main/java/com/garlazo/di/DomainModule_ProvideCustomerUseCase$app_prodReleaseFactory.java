/*
 * Builds a CustomerUseCase from a CustomerRepository, a FirebaseStorageRepository and a
 * SessionManager through DomainModule. All three inputs stay behind providers until get() runs,
 * and then they are resolved in the order just listed. The module's result is rejected if it is
 * null. Because the customer repository has its own factory, which needs a Context, one get() here
 * can also set off that repository's construction.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FirebaseStorageRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.session.SessionManager;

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
public final class DomainModule_ProvideCustomerUseCase$app_prodReleaseFactory implements Factory<CustomerUseCase> {
  private final DomainModule module;

  // Provider for the customer repository. It is the first input resolved.
  private final Provider<CustomerRepository> customerRepositoryProvider;

  // Provider for the storage repository. It is resolved second.
  private final Provider<FirebaseStorageRepository> storageRepositoryProvider;

  // Provider for the session manager. It is resolved last.
  private final Provider<SessionManager> sessionManagerProvider;

  private DomainModule_ProvideCustomerUseCase$app_prodReleaseFactory(DomainModule module, Provider<CustomerRepository> customerRepositoryProvider, Provider<FirebaseStorageRepository> storageRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CustomerUseCase get() {
    // Arguments are evaluated left to right, so the customer repository is resolved first, then
    // storage, then session. A throw from any of them skips the rest and the module call.
    return provideCustomerUseCase$app_prodRelease(module, customerRepositoryProvider.get(), storageRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DomainModule_ProvideCustomerUseCase$app_prodReleaseFactory create(DomainModule module, Provider<CustomerRepository> customerRepositoryProvider, Provider<FirebaseStorageRepository> storageRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DomainModule_ProvideCustomerUseCase$app_prodReleaseFactory(module, customerRepositoryProvider, storageRepositoryProvider, sessionManagerProvider);
  }

  public static CustomerUseCase provideCustomerUseCase$app_prodRelease(DomainModule instance, CustomerRepository customerRepository, FirebaseStorageRepository storageRepository, SessionManager sessionManager) {
    // If the module returns null, a NullPointerException is thrown, so the use case handed to the
    // graph is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerUseCase$app_prodRelease(customerRepository, storageRepository, sessionManager));
  }
}
