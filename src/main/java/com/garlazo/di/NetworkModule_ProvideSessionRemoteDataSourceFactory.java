/*
 * Supplies the SessionRemoteDataSource that NetworkModule builds from Retrofit. Each get() pulls a
 * Retrofit from retrofitProvider, then calls the static provideSessionRemoteDataSource, which runs
 * the module method and refuses a null result. The factory caches nothing itself, so holding one
 * instance, as the singleton scope metadata records, is up to the enclosing component.
 */
package com.garlazo.di;

import com.garlazo.data.session.SessionRemoteDataSource;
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
public final class NetworkModule_ProvideSessionRemoteDataSourceFactory implements Factory<SessionRemoteDataSource> {
  private final NetworkModule module;

  // Resolved at each get() rather than once at construction, because only the Provider is stored.
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideSessionRemoteDataSourceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionRemoteDataSource get() {
    return provideSessionRemoteDataSource(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSessionRemoteDataSourceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSessionRemoteDataSourceFactory(module, retrofitProvider);
  }

  // Callable without a factory, for code that already holds a Retrofit instance.
  public static SessionRemoteDataSource provideSessionRemoteDataSource(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRemoteDataSource(retrofit));
  }
}
