/*
 * Builds AuthUseCase from two inputs, an AuthRepository and a LoginRepository, through
 * DomainModule.provideAuthUseCase$app_prodRelease. get() resolves both providers, first the auth
 * repository and then the login repository, passes them in that order to the module, and returns
 * the result after a non-null check. No scope is recorded, so every call fetches both dependencies
 * again and rebuilds the use case through the module.
 */
package com.garlazo.di;

import com.garlazo.data.repository.AuthRepository;
import com.garlazo.data.repository.LoginRepository;
import com.garlazo.domain.auth.AuthUseCase;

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
public final class DomainModule_ProvideAuthUseCase$app_prodReleaseFactory implements Factory<AuthUseCase> {
  private final DomainModule module;

  // Provider of AuthRepository; it is resolved before the login repository on each get().
  private final Provider<AuthRepository> repositoryProvider;

  // Provider of LoginRepository, resolved second. If the first provider throws, this one is never
  // called.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private DomainModule_ProvideAuthUseCase$app_prodReleaseFactory(DomainModule module, Provider<AuthRepository> repositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AuthUseCase get() {
    // The argument order must match the module method's signature of repository, then login
    // repository; both come from fresh provider calls rather than stored values.
    return provideAuthUseCase$app_prodRelease(module, repositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static DomainModule_ProvideAuthUseCase$app_prodReleaseFactory create(DomainModule module, Provider<AuthRepository> repositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new DomainModule_ProvideAuthUseCase$app_prodReleaseFactory(module, repositoryProvider, loginRepositoryProvider);
  }

  public static AuthUseCase provideAuthUseCase$app_prodRelease(DomainModule instance, AuthRepository repository, LoginRepository loginRepository) {
    // Throws NullPointerException when the module returns null instead of an AuthUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUseCase$app_prodRelease(repository, loginRepository));
  }
}
