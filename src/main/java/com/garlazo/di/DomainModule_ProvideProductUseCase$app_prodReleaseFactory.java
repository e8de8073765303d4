/*
 * Supplies ProductUseCase objects to the Dagger graph. get() asks its two providers for a
 * ProductRepository and a FirestoreRepository, in that order, and passes both to the
 * DomainModule's provide method through the static helper, which rejects a null result. The
 * factory holds no built use case, so each get() call builds one through the module again.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FirestoreRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.domain.product.ProductUseCase;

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
public final class DomainModule_ProvideProductUseCase$app_prodReleaseFactory implements Factory<ProductUseCase> {
  private final DomainModule module;

  // Source of the ProductRepository argument, which is the first argument passed to the module
  // method.
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<FirestoreRepository> firestoreRepositoryProvider;

  private DomainModule_ProvideProductUseCase$app_prodReleaseFactory(DomainModule module, Provider<ProductRepository> repositoryProvider, Provider<FirestoreRepository> firestoreRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
  }

  // Both providers are asked on every call, so how often their objects are created depends on
  // those providers.
  @Override
  public ProductUseCase get() {
    return provideProductUseCase$app_prodRelease(module, repositoryProvider.get(), firestoreRepositoryProvider.get());
  }

  public static DomainModule_ProvideProductUseCase$app_prodReleaseFactory create(DomainModule module, Provider<ProductRepository> repositoryProvider, Provider<FirestoreRepository> firestoreRepositoryProvider) {
    return new DomainModule_ProvideProductUseCase$app_prodReleaseFactory(module, repositoryProvider, firestoreRepositoryProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static ProductUseCase provideProductUseCase$app_prodRelease(DomainModule instance, ProductRepository repository, FirestoreRepository firestoreRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductUseCase$app_prodRelease(repository, firestoreRepository));
  }
}
