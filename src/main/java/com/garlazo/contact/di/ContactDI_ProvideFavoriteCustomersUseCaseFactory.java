/*
 * Produces the FavoriteCustomerUseCase from a TransactionRepository and a SessionManager through
 * the ContactDI module. The module and both providers are fixed once by create(). get() resolves
 * the transaction repository first, then the session manager, and hands both to the static
 * provideFavoriteCustomersUseCase, which throws a NullPointerException on a null result. The use
 * case is one of the four inputs of ContactDI_ProvidesContactViewModelFactoryFactory.
 */
package com.garlazo.contact.di;

import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase;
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
public final class ContactDI_ProvideFavoriteCustomersUseCaseFactory implements Factory<FavoriteCustomerUseCase> {
  private final ContactDI module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private ContactDI_ProvideFavoriteCustomersUseCaseFactory(ContactDI module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FavoriteCustomerUseCase get() {
    // Both providers are queried on every call, so each newly built use case gets whatever the
    // session provider returns at that moment.
    return provideFavoriteCustomersUseCase(module, transactionRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ContactDI_ProvideFavoriteCustomersUseCaseFactory create(ContactDI module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ContactDI_ProvideFavoriteCustomersUseCaseFactory(module, transactionRepositoryProvider, sessionManagerProvider);
  }

  public static FavoriteCustomerUseCase provideFavoriteCustomersUseCase(ContactDI module,
      TransactionRepository transactionRepository, SessionManager sessionManager) {
    FavoriteCustomerUseCase useCase = module.provideFavoriteCustomersUseCase(transactionRepository, sessionManager);
    // Rejecting null here means the view-model factory's provider method never receives a missing
    // use case from this path.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
