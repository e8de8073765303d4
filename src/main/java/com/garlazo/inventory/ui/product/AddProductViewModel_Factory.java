/*
 * Dagger factory that builds AddProductViewModel from five dependencies, each held as a Provider.
 * create wires the providers once. Each get call then asks every provider for an instance and
 * passes them, in constructor order, to newInstance, which calls the AddProductViewModel
 * constructor directly. Whether repeated get calls share dependency instances depends on how each
 * provider is scoped, not on this class.
 */
package com.garlazo.inventory.ui.product;

import com.garlazo.activities.productcategory.data.ProductCategoryUseCase;
import com.garlazo.database.dao.InventoryDao;
import com.garlazo.inventory.usecases.ProductInventory;
import com.garlazo.inventory.usecases.StockUnit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddProductViewModel_Factory implements Factory<AddProductViewModel> {
  // There is one provider per constructor parameter, and the field order mirrors the parameter
  // order of the AddProductViewModel constructor.
  private final Provider<ProductInventory> productInventoryProvider;

  private final Provider<StockUnit> stockUnitProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<InventoryDao> inventoryDaoProvider;

  private final Provider<ProductCategoryUseCase> productCategoryUseCaseProvider;

  // Private, so instances come only from create.
  private AddProductViewModel_Factory(Provider<ProductInventory> productInventoryProvider,
      Provider<StockUnit> stockUnitProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<InventoryDao> inventoryDaoProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    this.productInventoryProvider = productInventoryProvider;
    this.stockUnitProvider = stockUnitProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.inventoryDaoProvider = inventoryDaoProvider;
    this.productCategoryUseCaseProvider = productCategoryUseCaseProvider;
  }

  @Override
  public AddProductViewModel get() {
    // The providers are consulted on every call and a new view model is constructed each time. The
    // five parameter types all differ, so passing the arguments in the wrong order would not
    // compile.
    return newInstance(productInventoryProvider.get(), stockUnitProvider.get(), backgroundDispatcherProvider.get(), inventoryDaoProvider.get(), productCategoryUseCaseProvider.get());
  }

  public static AddProductViewModel_Factory create(
      Provider<ProductInventory> productInventoryProvider,
      Provider<StockUnit> stockUnitProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<InventoryDao> inventoryDaoProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    return new AddProductViewModel_Factory(productInventoryProvider, stockUnitProvider, backgroundDispatcherProvider, inventoryDaoProvider, productCategoryUseCaseProvider);
  }

  // Static, so code that already holds the five dependencies can build the view model without
  // going through any Provider.
  public static AddProductViewModel newInstance(ProductInventory productInventory,
      StockUnit stockUnit, CoroutineDispatcher backgroundDispatcher, InventoryDao inventoryDao,
      ProductCategoryUseCase productCategoryUseCase) {
    return new AddProductViewModel(productInventory, stockUnit, backgroundDispatcher, inventoryDao, productCategoryUseCase);
  }
}
