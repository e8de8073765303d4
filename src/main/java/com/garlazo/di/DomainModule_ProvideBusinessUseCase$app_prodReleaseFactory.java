/*
 * Builds a BusinessUseCase from three collaborators: a BusinessRepository, a FirestoreRepository
 * and a FirebaseStorageRepository. The factory holds one Provider for each and resolves all three
 * only when get() runs, then hands them to DomainModule in that order. The static provide method
 * repeats the same call for callers that already hold the three objects. Either path rejects a
 * null from the module.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FirebaseStorageRepository;
import com.garlazo.data.repository.FirestoreRepository;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.domain.business.BusinessUseCase;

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
public final class DomainModule_ProvideBusinessUseCase$app_prodReleaseFactory implements Factory<BusinessUseCase> {
  private final DomainModule module;

  // Provider for the business repository. It is the first argument resolved in get().
  private final Provider<BusinessRepository> businessRepositoryProvider;

  // Provider for the Firestore repository. It is resolved second in get().
  private final Provider<FirestoreRepository> firestoreRepositoryProvider;

  // Provider for the storage repository. It is resolved last, just before the module is called.
  private final Provider<FirebaseStorageRepository> storageRepositoryProvider;

  private DomainModule_ProvideBusinessUseCase$app_prodReleaseFactory(DomainModule module, Provider<BusinessRepository> businessRepositoryProvider, Provider<FirestoreRepository> firestoreRepositoryProvider, Provider<FirebaseStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public BusinessUseCase get() {
    // Java evaluates these arguments left to right, so the business, Firestore and storage
    // providers are queried in that order. For example, if the Firestore provider throws, the
    // storage provider and the module are never reached.
    return provideBusinessUseCase$app_prodRelease(module, businessRepositoryProvider.get(), firestoreRepositoryProvider.get(), storageRepositoryProvider.get());
  }

  public static DomainModule_ProvideBusinessUseCase$app_prodReleaseFactory create(DomainModule module, Provider<BusinessRepository> businessRepositoryProvider, Provider<FirestoreRepository> firestoreRepositoryProvider, Provider<FirebaseStorageRepository> storageRepositoryProvider) {
    return new DomainModule_ProvideBusinessUseCase$app_prodReleaseFactory(module, businessRepositoryProvider, firestoreRepositoryProvider, storageRepositoryProvider);
  }

  public static BusinessUseCase provideBusinessUseCase$app_prodRelease(DomainModule instance, BusinessRepository businessRepository, FirestoreRepository firestoreRepository, FirebaseStorageRepository storageRepository) {
    // The module gets the three objects in the same order as the parameters. If its result is
    // null, Dagger's Preconditions throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessUseCase$app_prodRelease(businessRepository, firestoreRepository, storageRepository));
  }
}
