/*
 * Provides NotesMissionSignalHandler objects to Dagger through a factory that needs no
 * dependencies. get() builds a new handler on each call through newInstance, while create()
 * returns one shared factory.
 */
package com.garlazo.activities.print.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class NotesMissionSignalHandler_Factory implements Factory<NotesMissionSignalHandler> {
  @Override
  public NotesMissionSignalHandler get() {
    return newInstance();
  }

  public static NotesMissionSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotesMissionSignalHandler newInstance() {
    return new NotesMissionSignalHandler();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and all threads see the same one.
   */
  public static final class InstanceHolder {
    static final NotesMissionSignalHandler_Factory INSTANCE = new NotesMissionSignalHandler_Factory();

    private InstanceHolder() {}
  }
}
