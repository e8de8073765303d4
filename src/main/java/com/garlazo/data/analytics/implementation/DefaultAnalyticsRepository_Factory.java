/*
 * Builds DefaultAnalyticsRepository from five providers. create stores them, and each get call
 * pulls one value from every provider and passes them in constructor order to newInstance. Nothing
 * is cached here, so every get returns a new repository. The dispatcher comes from the binding
 * qualified with IoDispatcher, as the qualifier metadata records.
 */
package com.garlazo.data.analytics.implementation;

import com.garlazo.data.analytics.implementation.appsflyer.api.AppsFlyerIdGenerator;
import com.garlazo.data.analytics.implementation.remote.api.AnalyticsRemote;
import com.garlazo.data.onboarding.api.OnBoardingRepository;
import com.garlazo.data.user.api.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means the repository is unscoped at this level, so any reuse comes from
 * whatever wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class DefaultAnalyticsRepository_Factory implements Factory<DefaultAnalyticsRepository> {
  private final Provider<AnalyticsRemote> analyticsRemoteProvider;

  private final Provider<AppsFlyerIdGenerator> appsFlyerIdGeneratorProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Bound to the IoDispatcher-qualified dispatcher named in the class's qualifier metadata, not to
   * an unqualified CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultAnalyticsRepository_Factory(Provider<AnalyticsRemote> analyticsRemoteProvider,
      Provider<AppsFlyerIdGenerator> appsFlyerIdGeneratorProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.analyticsRemoteProvider = analyticsRemoteProvider;
    this.appsFlyerIdGeneratorProvider = appsFlyerIdGeneratorProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultAnalyticsRepository get() {
    // Java evaluates arguments left to right, so a provider that throws stops creation before the
    // later providers are queried.
    return newInstance(analyticsRemoteProvider.get(), appsFlyerIdGeneratorProvider.get(), onBoardingRepositoryProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultAnalyticsRepository_Factory create(
      Provider<AnalyticsRemote> analyticsRemoteProvider,
      Provider<AppsFlyerIdGenerator> appsFlyerIdGeneratorProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultAnalyticsRepository_Factory(analyticsRemoteProvider, appsFlyerIdGeneratorProvider, onBoardingRepositoryProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that lets callers build the repository straight from dependencies they have
   * already resolved, without going through the providers.
   */
  public static DefaultAnalyticsRepository newInstance(AnalyticsRemote analyticsRemote,
      AppsFlyerIdGenerator appsFlyerIdGenerator, OnBoardingRepository onBoardingRepository,
      UserRepository userRepository, CoroutineDispatcher ioDispatcher) {
    return new DefaultAnalyticsRepository(analyticsRemote, appsFlyerIdGenerator, onBoardingRepository, userRepository, ioDispatcher);
  }
}
