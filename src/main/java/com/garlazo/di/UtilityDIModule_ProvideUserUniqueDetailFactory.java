/*
 * Supplies the UserUniqueDetail that UtilityDIModule builds from UserUniqueIds, the type that
 * UtilityDIModule_ProvideUserUniqueIdsFactory supplies. get() resolves the ids from
 * userUniqueIdsProvider first, then calls the static provideUserUniqueDetail, which runs the
 * module method and refuses a null result. Nothing is cached in the factory, and the singleton
 * scope metadata leaves caching to the component.
 */
package com.garlazo.di;

import com.garlazo.bulk.usecase.UserUniqueDetail;
import com.garlazo.session.UserUniqueIds;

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
public final class UtilityDIModule_ProvideUserUniqueDetailFactory implements Factory<UserUniqueDetail> {
  private final UtilityDIModule module;

  // Stored as a Provider, so the ids are only requested once get() runs.
  private final Provider<UserUniqueIds> userUniqueIdsProvider;

  private UtilityDIModule_ProvideUserUniqueDetailFactory(UtilityDIModule module, Provider<UserUniqueIds> userUniqueIdsProvider) {
    this.module = module;
    this.userUniqueIdsProvider = userUniqueIdsProvider;
  }

  @Override
  public UserUniqueDetail get() {
    return provideUserUniqueDetail(module, userUniqueIdsProvider.get());
  }

  public static UtilityDIModule_ProvideUserUniqueDetailFactory create(UtilityDIModule module, Provider<UserUniqueIds> userUniqueIdsProvider) {
    return new UtilityDIModule_ProvideUserUniqueDetailFactory(module, userUniqueIdsProvider);
  }

  // Callable without a factory instance when the ids are already available.
  public static UserUniqueDetail provideUserUniqueDetail(UtilityDIModule instance, UserUniqueIds userUniqueIds) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserUniqueDetail(userUniqueIds));
  }
}
