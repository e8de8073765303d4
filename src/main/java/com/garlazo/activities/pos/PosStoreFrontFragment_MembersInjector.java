/*
 * Fills the productInventory field of a PosStoreFrontFragment for Dagger. create wraps a provider,
 * and each injectMembers call asks that provider for a value and assigns it through the static
 * helper.
 */
package com.garlazo.activities.pos;

import com.garlazo.inventory.usecases.ProductInventory;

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
public final class PosStoreFrontFragment_MembersInjector implements MembersInjector<PosStoreFrontFragment> {
  private final Provider<ProductInventory> productInventoryProvider;

  private PosStoreFrontFragment_MembersInjector(
      Provider<ProductInventory> productInventoryProvider) {
    this.productInventoryProvider = productInventoryProvider;
  }

  public static MembersInjector<PosStoreFrontFragment> create(
      Provider<ProductInventory> productInventoryProvider) {
    return new PosStoreFrontFragment_MembersInjector(productInventoryProvider);
  }

  @Override
  public void injectMembers(PosStoreFrontFragment instance) {
    // get() is called on every injection, so whether two fragments receive the same
    // ProductInventory depends on how the provider's binding is scoped.
    injectProductInventory(instance, productInventoryProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.pos.PosStoreFrontFragment.productInventory")
  public static void injectProductInventory(PosStoreFrontFragment instance,
      ProductInventory productInventory) {
    // The field is assigned directly, so it must stay visible from this package and cannot be made
    // private.
    instance.productInventory = productInventory;
  }
}
