/*
 * Fills the Dagger-injected neuro field of CustomerTransactionActivity from a provider.
 */
package com.garlazo.activities.transaction.customer;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomerTransactionActivity_MembersInjector implements MembersInjector<CustomerTransactionActivity> {
  private final Provider<Neuro> neuroProvider;

  private CustomerTransactionActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public void injectMembers(CustomerTransactionActivity instance) {
    // Calls the provider on every injection, so the scope of Neuro's binding decides whether
    // instances are shared.
    injectNeuro(instance, neuroProvider.get());
  }

  public static MembersInjector<CustomerTransactionActivity> create(
      Provider<Neuro> neuroProvider) {
    return new CustomerTransactionActivity_MembersInjector(neuroProvider);
  }

  @InjectedFieldSignature("com.garlazo.activities.transaction.customer.CustomerTransactionActivity.neuro")
  public static void injectNeuro(CustomerTransactionActivity instance, Neuro neuro) {
    // Assigns the field directly, so CustomerTransactionActivity.neuro must stay non-private for
    // this to compile.
    instance.neuro = neuro;
  }
}
