/*
 * Builds an ActivityImagePicker from a Context and an Activity, each taken from its own Provider
 * on every get() and passed straight to the constructor. The metadata records the
 * ApplicationContext qualifier on the context dependency. create() always returns a new factory,
 * since each one holds its two providers.
 */
package com.garlazo.base.image.implementation;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityImagePicker_Factory implements Factory<ActivityImagePicker> {
  // Per the qualifier metadata, this supplies the application context, not the activity.
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private ActivityImagePicker_Factory(Provider<Context> contextProvider,
      Provider<Activity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityImagePicker get() {
    // Java evaluates arguments left to right, so the context provider is called before the
    // activity provider.
    return newInstance(contextProvider.get(), activityProvider.get());
  }

  public static ActivityImagePicker_Factory create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider) {
    return new ActivityImagePicker_Factory(contextProvider, activityProvider);
  }

  // No null check is made here, unlike the module provider methods, because a constructor cannot
  // return null.
  public static ActivityImagePicker newInstance(Context context, Activity activity) {
    return new ActivityImagePicker(context, activity);
  }
}
