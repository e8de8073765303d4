/*
 * Supplies CreateOrGetCashCategory, built from a CashCategoryRepository and a
 * CashCategoryEntityMapper. Both are held as providers and are only resolved inside get().
 * GetDefaultCashCategory's factory takes a provider of the resulting type, so that factory's get()
 * may reach this one.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.bulk.mapper.CashCategoryEntityMapper;
import com.garlazo.bulk.repository.CashCategoryRepository;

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
public final class CreateOrGetCashCategory_Factory implements Factory<CreateOrGetCashCategory> {
  private final Provider<CashCategoryRepository> repositoryProvider;

  private final Provider<CashCategoryEntityMapper> mapperProvider;

  private CreateOrGetCashCategory_Factory(Provider<CashCategoryRepository> repositoryProvider,
      Provider<CashCategoryEntityMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CreateOrGetCashCategory get() {
    // Obtains the repository before the mapper and passes both to newInstance in that order. A new
    // use-case object is returned on every call.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static CreateOrGetCashCategory_Factory create(
      Provider<CashCategoryRepository> repositoryProvider,
      Provider<CashCategoryEntityMapper> mapperProvider) {
    return new CreateOrGetCashCategory_Factory(repositoryProvider, mapperProvider);
  }

  public static CreateOrGetCashCategory newInstance(CashCategoryRepository repository,
      CashCategoryEntityMapper mapper) {
    return new CreateOrGetCashCategory(repository, mapper);
  }
}
