/*
 * Builds DefaultImageFirebase objects for Dagger through a no-argument constructor, so get() and
 * newInstance() need no providers and each call returns a new object.
 */
package com.garlazo.data.image.implementation.firebase.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultImageFirebase_Factory implements Factory<DefaultImageFirebase> {
  @Override
  public DefaultImageFirebase get() {
    return newInstance();
  }

  public static DefaultImageFirebase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultImageFirebase newInstance() {
    return new DefaultImageFirebase();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded, which create()
   * returns.
   */
  public static final class InstanceHolder {
    public static final DefaultImageFirebase_Factory INSTANCE = new DefaultImageFirebase_Factory();
  }
}
