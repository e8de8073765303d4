/*
 * Dagger factory for the KeyModule key-set entry; it returns a single shared instance, and get
 * returns true.
 */
package com.garlazo.activities.supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddSupplierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddSupplierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use, with class-initialization rules
    // making that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddSupplierViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddSupplierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSupplierViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
