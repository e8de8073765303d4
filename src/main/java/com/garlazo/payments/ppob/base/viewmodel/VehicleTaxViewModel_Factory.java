/*
 * Makes VehicleTaxViewModel objects for Dagger. create() stores three providers, and get()
 * requests a FinproUseCase, SessionManager and BusinessUseCase, in that order, then calls
 * newInstance, which runs the constructor.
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
public final class VehicleTaxViewModel_Factory implements Factory<VehicleTaxViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Keeping providers rather than values defers dependency creation to each get() call.
   */
  private VehicleTaxViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public VehicleTaxViewModel get() {
    // Two calls give two separate ViewModels, since nothing is cached; any sharing of dependencies
    // comes from the providers themselves.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static VehicleTaxViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new VehicleTaxViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  /**
   * Static route that needs the three dependencies already built and skips providers entirely.
   */
  public static VehicleTaxViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new VehicleTaxViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
