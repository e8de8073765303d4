/*
 * Supplies FirebaseCredentialsImpl with no dependencies. create() shares one factory, but get()
 * builds a new object on every call, so any single-instance reuse is the wrapping code's job.
 */
package com.garlazo.internal.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseCredentialsImpl_Factory implements Factory<FirebaseCredentialsImpl> {
  @Override
  public FirebaseCredentialsImpl get() {
    return newInstance();
  }

  public static FirebaseCredentialsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCredentialsImpl newInstance() {
    return new FirebaseCredentialsImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded.
     */
    public static final FirebaseCredentialsImpl_Factory INSTANCE = new FirebaseCredentialsImpl_Factory();
  }
}
