package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry for RecentAndFavouriteViewModel. get() takes no dependencies and
 * always yields true.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentAndFavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return RecentAndFavouriteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
