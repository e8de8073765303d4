/*
 * Builds PosViewModel instances for Dagger from four providers: cash use case, product inventory,
 * product DAO and product category use case. create wraps the providers once; each get call pulls
 * a value from every provider and hands them to newInstance, which calls the constructor. Whether
 * repeated get calls share dependencies depends on how each provider is scoped, not on this
 * factory.
 */
package com.garlazo.activities.pos.viewmodel;

import com.garlazo.activities.productcategory.data.ProductCategoryUseCase;
import com.garlazo.database.dao.ProductDao;
import com.garlazo.domain.cash.CashUseCase;
import com.garlazo.inventory.usecases.ProductInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosViewModel_Factory implements Factory<PosViewModel> {
  /**
   * Providers are held instead of values, so each get resolves its dependencies at call time
   * rather than at factory creation.
   */
  private final Provider<CashUseCase> cashUseCaseProvider;

  private final Provider<ProductInventory> productInventoryProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<ProductCategoryUseCase> productCategoryUseCaseProvider;

  private PosViewModel_Factory(Provider<CashUseCase> cashUseCaseProvider,
      Provider<ProductInventory> productInventoryProvider, Provider<ProductDao> productDaoProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    this.cashUseCaseProvider = cashUseCaseProvider;
    this.productInventoryProvider = productInventoryProvider;
    this.productDaoProvider = productDaoProvider;
    this.productCategoryUseCaseProvider = productCategoryUseCaseProvider;
  }

  @Override
  public PosViewModel get() {
    // Arguments follow the constructor's parameter order: cash, inventory, DAO, then category use
    // case.
    return newInstance(cashUseCaseProvider.get(), productInventoryProvider.get(), productDaoProvider.get(), productCategoryUseCaseProvider.get());
  }

  public static PosViewModel_Factory create(Provider<CashUseCase> cashUseCaseProvider,
      Provider<ProductInventory> productInventoryProvider, Provider<ProductDao> productDaoProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    return new PosViewModel_Factory(cashUseCaseProvider, productInventoryProvider, productDaoProvider, productCategoryUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a view model without
   * any providers.
   */
  public static PosViewModel newInstance(CashUseCase cashUseCase, ProductInventory productInventory,
      ProductDao productDao, ProductCategoryUseCase productCategoryUseCase) {
    return new PosViewModel(cashUseCase, productInventory, productDao, productCategoryUseCase);
  }
}
