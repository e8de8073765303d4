/*
 * Dagger factory that builds InvoiceSettingViewModel from a BusinessUseCase provider.
 */
package com.garlazo.activities.invoice;

import com.garlazo.domain.business.BusinessUseCase;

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
public final class InvoiceSettingViewModel_Factory implements Factory<InvoiceSettingViewModel> {
  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private InvoiceSettingViewModel_Factory(Provider<BusinessUseCase> businessUseCaseProvider) {
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  // Asks the provider for a BusinessUseCase on every call and constructs a fresh view model with
  // it. Whether the use case itself is shared depends on the provider's binding.
  @Override
  public InvoiceSettingViewModel get() {
    return newInstance(businessUseCaseProvider.get());
  }

  // The static entry point is needed because the constructor is private.
  public static InvoiceSettingViewModel_Factory create(
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new InvoiceSettingViewModel_Factory(businessUseCaseProvider);
  }

  public static InvoiceSettingViewModel newInstance(BusinessUseCase businessUseCase) {
    return new InvoiceSettingViewModel(businessUseCase);
  }
}
