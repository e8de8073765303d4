/*
 * Supplies ProductCategoryUseCase objects to the Dagger graph. get() first asks both providers for
 * a ProductCategoryRepository and a SessionManager, then hands them to the DomainModule instance's
 * provide method through the static helper, which also rejects a null result. The factory keeps no
 * built instance, so each get() call runs the module method again.
 */
package com.garlazo.di;

import com.garlazo.activities.productcategory.data.ProductCategoryRepository;
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideProductCategoryUseCase$app_prodReleaseFactory implements Factory<ProductCategoryUseCase> {
  // The module instance whose provide method builds the use case; it is passed in by create rather
  // than built here.
  private final DomainModule module;

  private final Provider<ProductCategoryRepository> productCategoryRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DomainModule_ProvideProductCategoryUseCase$app_prodReleaseFactory(DomainModule module, Provider<ProductCategoryRepository> productCategoryRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.productCategoryRepositoryProvider = productCategoryRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // The repository provider is asked before the session manager provider, since the arguments are
  // evaluated left to right.
  @Override
  public ProductCategoryUseCase get() {
    return provideProductCategoryUseCase$app_prodRelease(module, productCategoryRepositoryProvider.get(), sessionManagerProvider.get());
  }

  // The only way to get this factory, as the constructor is private.
  public static DomainModule_ProvideProductCategoryUseCase$app_prodReleaseFactory create(DomainModule module, Provider<ProductCategoryRepository> productCategoryRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DomainModule_ProvideProductCategoryUseCase$app_prodReleaseFactory(module, productCategoryRepositoryProvider, sessionManagerProvider);
  }

  // Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
  // module method returns null.
  public static ProductCategoryUseCase provideProductCategoryUseCase$app_prodRelease(DomainModule instance, ProductCategoryRepository productCategoryRepository, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCategoryUseCase$app_prodRelease(productCategoryRepository, sessionManager));
  }
}
