/*
 * Supplies FirebaseMatrix objects through a factory with no state. create always hands back the
 * single InstanceHolder instance, while get and newInstance build a new FirebaseMatrix each time
 * they run.
 */
package com.garlazo.base.matrix.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseMatrix_Factory implements Factory<FirebaseMatrix> {
  @Override
  public FirebaseMatrix get() {
    return newInstance();
  }

  public static FirebaseMatrix_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMatrix newInstance() {
    return new FirebaseMatrix();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first use of InstanceHolder, so no explicit locking
     * is needed.
     */
    static final FirebaseMatrix_Factory INSTANCE = new FirebaseMatrix_Factory();

    private InstanceHolder() {}
  }
}
