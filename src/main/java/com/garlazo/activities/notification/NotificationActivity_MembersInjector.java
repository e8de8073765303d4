/*
 * Fills NotificationActivity's injected fields. injectMembers takes a Neuro from the stored
 * provider on each call and hands it to the static injectNeuro. injectNeuro writes the field
 * directly and can also be called on its own with a ready instance.
 */
package com.garlazo.activities.notification;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<Neuro> neuroProvider;

  private NotificationActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<Neuro> neuroProvider) {
    return new NotificationActivity_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // get() runs once per injection; whether it returns a shared Neuro depends on how that binding
    // is scoped.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.notification.NotificationActivity.neuro")
  public static void injectNeuro(NotificationActivity instance, Neuro neuro) {
    // A plain field write, so the field must be non-private and in this same package.
    instance.neuro = neuro;
  }
}
