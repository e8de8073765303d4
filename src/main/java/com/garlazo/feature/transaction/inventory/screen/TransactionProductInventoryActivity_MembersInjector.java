/*
 * Dagger members injector that fills the lector and neuro fields of
 * TransactionProductInventoryActivity. injectMembers pulls one value from each provider and
 * assigns it through the static inject methods. Other generated code can also call those methods
 * directly with ready-made instances.
 */
package com.garlazo.feature.transaction.inventory.screen;

import com.garlazo.base.lector.api.Lector;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionProductInventoryActivity_MembersInjector implements MembersInjector<TransactionProductInventoryActivity> {
  private final Provider<Lector> lectorProvider;

  private final Provider<Neuro> neuroProvider;

  private TransactionProductInventoryActivity_MembersInjector(Provider<Lector> lectorProvider,
      Provider<Neuro> neuroProvider) {
    this.lectorProvider = lectorProvider;
    this.neuroProvider = neuroProvider;
  }

  // Each create() call returns a new injector; nothing is shared between injectors.
  public static MembersInjector<TransactionProductInventoryActivity> create(
      Provider<Lector> lectorProvider, Provider<Neuro> neuroProvider) {
    return new TransactionProductInventoryActivity_MembersInjector(lectorProvider, neuroProvider);
  }

  @Override
  public void injectMembers(TransactionProductInventoryActivity instance) {
    // Lector is injected before neuro, and each call asks the providers again rather than reusing
    // earlier values.
    injectLector(instance, lectorProvider.get());
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity.lector")
  public static void injectLector(TransactionProductInventoryActivity instance, Lector lector) {
    // Because these are direct field writes, the activity fields cannot be private; the annotation
    // records the exact field each method targets.
    instance.lector = lector;
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity.neuro")
  public static void injectNeuro(TransactionProductInventoryActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
