/*
 * Fills the tips-empty fragment's neuro field from a Provider. create wraps the provider,
 * injectMembers asks it for a value on each call, and the static injectNeuro writes that value
 * straight into the field.
 */
package com.garlazo.activities.businessdashboard.view;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BusinessDashboardTipsEmptyFragment_MembersInjector implements MembersInjector<BusinessDashboardTipsEmptyFragment> {
  private final Provider<Neuro> neuroProvider;

  private BusinessDashboardTipsEmptyFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<BusinessDashboardTipsEmptyFragment> create(
      Provider<Neuro> neuroProvider) {
    return new BusinessDashboardTipsEmptyFragment_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(BusinessDashboardTipsEmptyFragment instance) {
    // One get call is made per injected fragment. Whether it yields a shared or a fresh Neuro
    // depends on the provider's binding scope.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.businessdashboard.view.BusinessDashboardTipsEmptyFragment.neuro")
  public static void injectNeuro(BusinessDashboardTipsEmptyFragment instance, Neuro neuro) {
    // This is a direct assignment from another class in the package, so the fragment's field must
    // stay non-private for this to compile.
    instance.neuro = neuro;
  }
}
