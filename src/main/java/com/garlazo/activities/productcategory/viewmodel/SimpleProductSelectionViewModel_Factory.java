/*
 * Builds SimpleProductSelectionViewModel instances for the dependency graph. It pulls a
 * ProductInventory from its provider on each get() and passes it to the constructor.
 */
package com.garlazo.activities.productcategory.viewmodel;

import com.garlazo.inventory.usecases.ProductInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleProductSelectionViewModel_Factory implements Factory<SimpleProductSelectionViewModel> {
  private final Provider<ProductInventory> productInventoryProvider;

  private SimpleProductSelectionViewModel_Factory(
      Provider<ProductInventory> productInventoryProvider) {
    this.productInventoryProvider = productInventoryProvider;
  }

  @Override
  public SimpleProductSelectionViewModel get() {
    // Every call queries the provider again and returns a new view model, so sharing of the
    // inventory depends only on the provider's scope.
    return newInstance(productInventoryProvider.get());
  }

  public static SimpleProductSelectionViewModel_Factory create(
      Provider<ProductInventory> productInventoryProvider) {
    return new SimpleProductSelectionViewModel_Factory(productInventoryProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already have a ProductInventory.
   */
  public static SimpleProductSelectionViewModel newInstance(ProductInventory productInventory) {
    return new SimpleProductSelectionViewModel(productInventory);
  }
}
