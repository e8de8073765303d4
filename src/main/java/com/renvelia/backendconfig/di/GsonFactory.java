/*
 * Supplies the graph's Gson by delegating to the module. The factory holds no cache, so reuse
 * comes from the DoubleCheck wrapper the component applies.
 */
package com.renvelia.backendconfig.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls the module's provideGson on each get(); the result passes through Preconditions.checkNotNullFromProvides before
 * return.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonFactory implements Factory<Gson> {
  public final BackendConfigModuleWithCredId module;

  public GsonFactory(BackendConfigModuleWithCredId module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null from the module makes the next check throw instead of passing null on.
    Gson gson = module.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
