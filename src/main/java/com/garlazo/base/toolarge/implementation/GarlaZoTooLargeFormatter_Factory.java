/*
 * Assembles GarlaZoTooLargeFormatter objects for Dagger from four injected providers: a
 * repository, a telemetry sink, a coroutine scope and a dispatcher. get() resolves all four
 * providers on every call, in constructor order, and passes the results to newInstance(), which
 * calls the constructor directly. The factory keeps no state beyond the providers and caches
 * nothing.
 */
package com.garlazo.base.toolarge.implementation;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.data.app.api.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three of the four dependencies are qualified: Telemetry by AmplitudeTelemetry, the
 * CoroutineScope by AppScope and the CoroutineDispatcher by IoDispatcher; AppRepository has no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.di.AppScope",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GarlaZoTooLargeFormatter_Factory implements Factory<GarlaZoTooLargeFormatter> {
  private final Provider<AppRepository> appRepositoryProvider;

  // Bound through the AmplitudeTelemetry qualifier, so a Telemetry bound under a different
  // qualifier does not satisfy it.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GarlaZoTooLargeFormatter_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GarlaZoTooLargeFormatter get() {
    // Each call resolves the providers left to right, so every formatter receives whatever each
    // provider yields at that moment.
    return newInstance(appRepositoryProvider.get(), amplitudeTelemetryProvider.get(), appCoroutineScopeProvider.get(), ioDispatcherProvider.get());
  }

  // The constructor is private, so this is the only way to obtain the factory; none of the
  // providers is called here.
  public static GarlaZoTooLargeFormatter_Factory create(
      Provider<AppRepository> appRepositoryProvider, Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GarlaZoTooLargeFormatter_Factory(appRepositoryProvider, amplitudeTelemetryProvider, appCoroutineScopeProvider, ioDispatcherProvider);
  }

  public static GarlaZoTooLargeFormatter newInstance(AppRepository appRepository,
      Telemetry amplitudeTelemetry, CoroutineScope appCoroutineScope,
      CoroutineDispatcher ioDispatcher) {
    return new GarlaZoTooLargeFormatter(appRepository, amplitudeTelemetry, appCoroutineScope, ioDispatcher);
  }
}
