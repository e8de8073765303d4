/*
 * Supplies the initial ChangePasswordScreenState to Dagger by asking the
 * ChangePasswordScreenModule singleton for it and rejecting a null result. One shared factory
 * instance serves every request, and each get call asks the module again, so nothing is cached
 * here.
 */
package com.garlazo.feature.onboarding.form.di.module;

import com.garlazo.feature.login.createPassword.screen.ChangePasswordScreenState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordScreenModule_ProvideCreatePasswordScreenStateFactory implements Factory<ChangePasswordScreenState> {
  @Override
  public ChangePasswordScreenState get() {
    return provideCreatePasswordScreenState();
  }

  /**
   * Returns the single instance from InstanceHolder; the factory keeps no fields, so one object
   * can serve all callers.
   */
  public static ChangePasswordScreenModule_ProvideCreatePasswordScreenStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordScreenState provideCreatePasswordScreenState() {
    ChangePasswordScreenState state = ChangePasswordScreenModule.INSTANCE.provideCreatePasswordScreenState();
    // Throws if the module method returned null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so the instance is built lazily and
     * only once.
     */
    static final ChangePasswordScreenModule_ProvideCreatePasswordScreenStateFactory INSTANCE = new ChangePasswordScreenModule_ProvideCreatePasswordScreenStateFactory();

    private InstanceHolder() {}
  }
}
