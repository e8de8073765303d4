/*
 * Dagger factory that turns the order detail API into the repository by way of the module's
 * provider method. create stores the module and the API provider, get resolves the API and calls
 * the static provide method, and that method rejects a null repository. The factory keeps no
 * instance of its own.
 */
package com.garlazo.activities.edc.orderdetail.di;

import com.garlazo.activities.edc.orderdetail.api.EdcOrderDetailApi;
import com.garlazo.activities.edc.orderdetail.repo.EdcOrderDetailRepo;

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
public final class EdcOrderDetailModule_ProvideEdcOrderDetailRepositoryFactory implements Factory<EdcOrderDetailRepo> {
  private final EdcOrderDetailModule module;

  private final Provider<EdcOrderDetailApi> apiProvider;

  private EdcOrderDetailModule_ProvideEdcOrderDetailRepositoryFactory(EdcOrderDetailModule module, Provider<EdcOrderDetailApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EdcOrderDetailRepo get() {
    // Each call resolves the API from its provider and then asks the module again for a
    // repository.
    return provideEdcOrderDetailRepository(module, apiProvider.get());
  }

  public static EdcOrderDetailModule_ProvideEdcOrderDetailRepositoryFactory create(EdcOrderDetailModule module, Provider<EdcOrderDetailApi> apiProvider) {
    return new EdcOrderDetailModule_ProvideEdcOrderDetailRepositoryFactory(module, apiProvider);
  }

  public static EdcOrderDetailRepo provideEdcOrderDetailRepository(EdcOrderDetailModule instance, EdcOrderDetailApi api) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEdcOrderDetailRepository(api));
  }
}
