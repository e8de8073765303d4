/*
 * Supplies SessionManager objects to the Dagger graph from a Context. get() fetches a Context from
 * its provider and passes it to the DomainModule's provide method through the static helper, which
 * turns a null result into a NullPointerException. The factory stores no session manager, so each
 * get() call runs the module method again.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.session.SessionManager;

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
public final class DomainModule_ProvideSessionManager$app_prodReleaseFactory implements Factory<SessionManager> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private DomainModule_ProvideSessionManager$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The Context is requested from its provider on every call.
  @Override
  public SessionManager get() {
    return provideSessionManager$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideSessionManager$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideSessionManager$app_prodReleaseFactory(module, contextProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static SessionManager provideSessionManager$app_prodRelease(DomainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager$app_prodRelease(context));
  }
}
