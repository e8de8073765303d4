/*
 * Dagger factory that produces the EDC order detail API from a Retrofit instance by calling the
 * module's provider method. get pulls Retrofit from its provider and delegates to the static
 * method, which refuses a null result. Nothing is cached here, so each get calls the module again.
 */
package com.garlazo.activities.edc.orderdetail.di;

import com.garlazo.activities.edc.orderdetail.api.EdcOrderDetailApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EdcOrderDetailModule_ProvideEdcOrderDetailDataSourceFactory implements Factory<EdcOrderDetailApi> {
  private final EdcOrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  private EdcOrderDetailModule_ProvideEdcOrderDetailDataSourceFactory(EdcOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EdcOrderDetailApi get() {
    // Retrofit is fetched from its provider on every call, so that provider's own scoping decides
    // whether the same instance is reused.
    return provideEdcOrderDetailDataSource(module, retrofitProvider.get());
  }

  public static EdcOrderDetailModule_ProvideEdcOrderDetailDataSourceFactory create(EdcOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new EdcOrderDetailModule_ProvideEdcOrderDetailDataSourceFactory(module, retrofitProvider);
  }

  public static EdcOrderDetailApi provideEdcOrderDetailDataSource(EdcOrderDetailModule instance, Retrofit retrofit) {
    // A null from the module method fails here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideEdcOrderDetailDataSource(retrofit));
  }
}
