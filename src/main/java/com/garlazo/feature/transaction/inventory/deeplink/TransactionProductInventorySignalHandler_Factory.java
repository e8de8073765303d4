/*
 * Dagger factory for TransactionProductInventorySignalHandler, which takes no dependencies. One
 * shared factory instance is therefore enough, and each get() builds a fresh handler through
 * newInstance.
 */
package com.garlazo.feature.transaction.inventory.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionProductInventorySignalHandler_Factory implements Factory<TransactionProductInventorySignalHandler> {
  @Override
  public TransactionProductInventorySignalHandler get() {
    return newInstance();
  }

  public static TransactionProductInventorySignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionProductInventorySignalHandler newInstance() {
    return new TransactionProductInventorySignalHandler();
  }

  // Holder idiom: the JVM creates INSTANCE lazily and only once, when create() first touches this
  // class, without any explicit locking.
  public static final class InstanceHolder {
    static final TransactionProductInventorySignalHandler_Factory INSTANCE = new TransactionProductInventorySignalHandler_Factory();

    private InstanceHolder() {
    }
  }
}
