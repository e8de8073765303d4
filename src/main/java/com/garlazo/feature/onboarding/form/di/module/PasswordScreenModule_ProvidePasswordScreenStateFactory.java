/*
 * Supplies the initial PasswordScreenState to Dagger by asking the PasswordScreenModule singleton
 * for it and rejecting a null result. One shared factory instance serves every request, and each
 * get call asks the module again, so nothing is cached.
 */
package com.garlazo.feature.onboarding.form.di.module;

import com.garlazo.feature.login.password.screen.PasswordScreenState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordScreenModule_ProvidePasswordScreenStateFactory implements Factory<PasswordScreenState> {
  @Override
  public PasswordScreenState get() {
    return providePasswordScreenState();
  }

  /**
   * Returns the single instance from InstanceHolder; the factory keeps no fields, so one object
   * serves all callers.
   */
  public static PasswordScreenModule_ProvidePasswordScreenStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordScreenState providePasswordScreenState() {
    PasswordScreenState state = PasswordScreenModule.INSTANCE.providePasswordScreenState();
    // Throws if the module method returned null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so the instance is built lazily and
     * only once.
     */
    static final PasswordScreenModule_ProvidePasswordScreenStateFactory INSTANCE = new PasswordScreenModule_ProvidePasswordScreenStateFactory();

    private InstanceHolder() {}
  }
}
