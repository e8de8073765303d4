/*
 * Supplies ReminderUseCase objects to the Dagger graph from a ReminderRepository. get() fetches
 * the repository from its provider and passes it to the DomainModule's provide method through the
 * static helper, which rejects a null result. Nothing is cached here, so every get() call runs the
 * module method again.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.ReminderUseCase;
import com.garlazo.payments.data.repository.ReminderRepository;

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
public final class DomainModule_ProvideReminderUseCase$app_prodReleaseFactory implements Factory<ReminderUseCase> {
  private final DomainModule module;

  private final Provider<ReminderRepository> repositoryProvider;

  private DomainModule_ProvideReminderUseCase$app_prodReleaseFactory(DomainModule module, Provider<ReminderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // The repository is requested from its provider on every call.
  @Override
  public ReminderUseCase get() {
    return provideReminderUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideReminderUseCase$app_prodReleaseFactory create(DomainModule module, Provider<ReminderRepository> repositoryProvider) {
    return new DomainModule_ProvideReminderUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static ReminderUseCase provideReminderUseCase$app_prodRelease(DomainModule instance, ReminderRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderUseCase$app_prodRelease(repository));
  }
}
