/*
 * Builds EdcOrderDetailUseCase instances for the dependency graph: create wraps a repository
 * provider in a factory, and each get call pulls a repository from that provider and passes it to
 * newInstance, which calls the use case constructor.
 */
package com.garlazo.activities.edc.orderdetail.usecase;

import com.garlazo.activities.edc.orderdetail.repo.EdcOrderDetailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdcOrderDetailUseCase_Factory implements Factory<EdcOrderDetailUseCase> {
  private final Provider<EdcOrderDetailRepo> edcOrderDetailRepoProvider;

  private EdcOrderDetailUseCase_Factory(Provider<EdcOrderDetailRepo> edcOrderDetailRepoProvider) {
    this.edcOrderDetailRepoProvider = edcOrderDetailRepoProvider;
  }

  @Override
  public EdcOrderDetailUseCase get() {
    // A repository is requested from the provider on every call, so whether use cases share one
    // repository depends on how that provider is scoped.
    return newInstance(edcOrderDetailRepoProvider.get());
  }

  public static EdcOrderDetailUseCase_Factory create(
      Provider<EdcOrderDetailRepo> edcOrderDetailRepoProvider) {
    return new EdcOrderDetailUseCase_Factory(edcOrderDetailRepoProvider);
  }

  public static EdcOrderDetailUseCase newInstance(EdcOrderDetailRepo edcOrderDetailRepo) {
    return new EdcOrderDetailUseCase(edcOrderDetailRepo);
  }
}
