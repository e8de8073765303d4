/*
 * Fills the neuro field of an OrderHistoryActivity: injectMembers asks the stored provider for a
 * Neuro and passes it to injectNeuro, which assigns the field directly.
 */
package com.garlazo.payments.history;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<Neuro> neuroProvider;

  private OrderHistoryActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    // A value is fetched from the provider on every injection, so injecting the same instance
    // twice assigns the field twice.
    injectNeuro(instance, neuroProvider.get());
  }

  public static MembersInjector<OrderHistoryActivity> create(Provider<Neuro> neuroProvider) {
    return new OrderHistoryActivity_MembersInjector(neuroProvider);
  }

  // The annotation records which field this static setter writes.
  @InjectedFieldSignature("com.garlazo.payments.history.OrderHistoryActivity.neuro")
  public static void injectNeuro(OrderHistoryActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
