/*
 * Supplies the ReminderRemoteDataSource that NetworkModule builds from a Retrofit instance. get()
 * resolves Retrofit from retrofitProvider and only then calls the static
 * provideReminderRemoteDataSource, which runs the module method and turns a null result into an
 * exception. The factory holds no result of its own, and the singleton scope metadata leaves
 * caching to the component.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.ReminderRemoteDataSource;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideReminderRemoteDataSourceFactory implements Factory<ReminderRemoteDataSource> {
  private final NetworkModule module;

  // A Provider, so Retrofit is obtained lazily on each get() and not when the factory is created.
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideReminderRemoteDataSourceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderRemoteDataSource get() {
    return provideReminderRemoteDataSource(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReminderRemoteDataSourceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReminderRemoteDataSourceFactory(module, retrofitProvider);
  }

  // Static and public, so it can be called with an existing Retrofit instance and no factory.
  public static ReminderRemoteDataSource provideReminderRemoteDataSource(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderRemoteDataSource(retrofit));
  }
}
