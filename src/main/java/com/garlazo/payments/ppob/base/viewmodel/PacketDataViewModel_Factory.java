/*
 * Builds PacketDataViewModel instances for Dagger from three providers. create wraps the
 * providers, and each get call pulls one value from each of them and hands the values to
 * newInstance, which runs the view model constructor. The factory keeps no other state, so every
 * get returns a new view model.
 */
package com.garlazo.payments.ppob.base.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PacketDataViewModel_Factory implements Factory<PacketDataViewModel> {
  // Supplies the first constructor argument. This provider and the two below are read only inside
  // get.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private PacketDataViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PacketDataViewModel get() {
    // Providers are read in constructor order (FinproUseCase, SessionManager, BusinessUseCase),
    // and each call builds a new view model.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static PacketDataViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PacketDataViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without going
  // through providers.
  public static PacketDataViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PacketDataViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
