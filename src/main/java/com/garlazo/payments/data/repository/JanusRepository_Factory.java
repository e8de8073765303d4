/*
 * Dagger factory that builds a JanusRepository from a JanusRemoteDataSource provider: create wraps
 * the provider, and get reads it and passes the result to newInstance.
 */
package com.garlazo.payments.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JanusRepository_Factory implements Factory<JanusRepository> {
  private final Provider<JanusRemoteDataSource> remoteDataSourceProvider;

  private JanusRepository_Factory(Provider<JanusRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public JanusRepository get() {
    // The factory holds no instance between calls, so every get constructs a new JanusRepository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static JanusRepository_Factory create(
      Provider<JanusRemoteDataSource> remoteDataSourceProvider) {
    return new JanusRepository_Factory(remoteDataSourceProvider);
  }

  public static JanusRepository newInstance(JanusRemoteDataSource remoteDataSource) {
    return new JanusRepository(remoteDataSource);
  }
}
