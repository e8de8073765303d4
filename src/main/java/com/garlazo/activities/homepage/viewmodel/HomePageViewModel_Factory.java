/*
 * Supplies HomePageViewModel instances to Dagger: get and newInstance both call the no-argument
 * constructor, so each request yields a new view model, while create returns one shared factory
 * built by InstanceHolder on first access.
 */
package com.garlazo.activities.homepage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  @Override
  public HomePageViewModel get() {
    return newInstance();
  }

  public static HomePageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePageViewModel newInstance() {
    return new HomePageViewModel();
  }

  public static final class InstanceHolder {
    static final HomePageViewModel_Factory INSTANCE = new HomePageViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
