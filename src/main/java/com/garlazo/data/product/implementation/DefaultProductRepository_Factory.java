/*
 * Supplies DefaultProductRepository to Dagger from a ProductDao provider and an IO-qualified
 * dispatcher provider. Each get() reads both providers in constructor order and passes them
 * through newInstance(), so every call builds a new repository. The private constructor leaves
 * create() as the way to obtain a factory.
 */
package com.garlazo.data.product.implementation;

import com.garlazo.database.dao.ProductDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class DefaultProductRepository_Factory implements Factory<DefaultProductRepository> {
  private final Provider<ProductDao> productDaoProvider;

  /**
   * The IoDispatcher qualifier in QualifierMetadata decides which dispatcher binding this provider
   * is wired to.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultProductRepository_Factory(Provider<ProductDao> productDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.productDaoProvider = productDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultProductRepository get() {
    return newInstance(productDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultProductRepository_Factory create(Provider<ProductDao> productDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultProductRepository_Factory(productDaoProvider, ioDispatcherProvider);
  }

  /**
   * Takes plain values, so the repository can be built directly with a chosen DAO and dispatcher.
   */
  public static DefaultProductRepository newInstance(ProductDao productDao,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultProductRepository(productDao, ioDispatcher);
  }
}
