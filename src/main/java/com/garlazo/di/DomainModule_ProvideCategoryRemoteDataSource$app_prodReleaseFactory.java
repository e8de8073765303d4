/*
 * Builds a ProductCategoryRemote from a ProductCategoryService and a SessionManager by delegating
 * to DomainModule. Both inputs are resolved from their providers each time get() runs, the service
 * first and then the session manager. The result is null-checked before it is returned. The static
 * provide method offers the same construction to callers that already hold both inputs.
 */
package com.garlazo.di;

import com.garlazo.activities.productcategory.data.ProductCategoryRemote;
import com.garlazo.activities.productcategory.data.model.ProductCategoryService;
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
public final class DomainModule_ProvideCategoryRemoteDataSource$app_prodReleaseFactory implements Factory<ProductCategoryRemote> {
  private final DomainModule module;

  // Provider for the category service. It is the first input resolved in get().
  private final Provider<ProductCategoryService> serviceProvider;

  // Provider for the session manager. It is resolved after the service.
  private final Provider<SessionManager> sessionManagerProvider;

  private DomainModule_ProvideCategoryRemoteDataSource$app_prodReleaseFactory(DomainModule module, Provider<ProductCategoryService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductCategoryRemote get() {
    // The service is resolved before the session manager, because Java evaluates arguments left to
    // right. If the service provider throws, the session manager is never requested and the module
    // is not called.
    return provideCategoryRemoteDataSource$app_prodRelease(module, serviceProvider.get(), sessionManagerProvider.get());
  }

  public static DomainModule_ProvideCategoryRemoteDataSource$app_prodReleaseFactory create(DomainModule module, Provider<ProductCategoryService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DomainModule_ProvideCategoryRemoteDataSource$app_prodReleaseFactory(module, serviceProvider, sessionManagerProvider);
  }

  public static ProductCategoryRemote provideCategoryRemoteDataSource$app_prodRelease(DomainModule instance, ProductCategoryService service, SessionManager sessionManager) {
    // Throws NullPointerException through Dagger's Preconditions if the module returns null for
    // this remote data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRemoteDataSource$app_prodRelease(service, sessionManager));
  }
}
