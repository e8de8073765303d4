/*
 * Factory for the KeyModule key-set entry, shared as a single lazily created instance. get() and
 * provide() both forward to KeyModule.provide(), so every call yields true. That value marks
 * CustomerTransactionDetailViewModel as present in Hilt's view model key set.
 */
package com.garlazo.activities.customer.transactiondetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, so the class loader builds the single
    // instance once and lazily, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerTransactionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CustomerTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
