/*
 * Supplies HomeTopFragmentViewModel instances to Dagger: get and newInstance both call the
 * no-argument constructor, so every request yields a new view model, while create returns one
 * shared factory that InstanceHolder builds on first access.
 */
package com.garlazo.activities.homepage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeTopFragmentViewModel_Factory implements Factory<HomeTopFragmentViewModel> {
  @Override
  public HomeTopFragmentViewModel get() {
    return newInstance();
  }

  public static HomeTopFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTopFragmentViewModel newInstance() {
    return new HomeTopFragmentViewModel();
  }

  public static final class InstanceHolder {
    static final HomeTopFragmentViewModel_Factory INSTANCE = new HomeTopFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
