/*
 * Dagger factory for the screen's initial TransactionProductInventoryState, which
 * TransactionProductInventoryScreenModule produces with no inputs. Because the factory has no
 * fields, create() hands out one shared instance from InstanceHolder, and get() simply delegates
 * to the static provide method.
 */
package com.garlazo.feature.transaction.inventory.di.module;

import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TransactionProductInventoryScreenModule_ProvideTransactionProductInventoryStateFactory implements Factory<TransactionProductInventoryState> {
  @Override
  public TransactionProductInventoryState get() {
    // Whether callers see one state or several depends on component scoping outside this class,
    // because get() forwards on every call.
    return provideTransactionProductInventoryState();
  }

  public static TransactionProductInventoryScreenModule_ProvideTransactionProductInventoryStateFactory create(
      ) {
    // The shared INSTANCE is built on first access to InstanceHolder, so repeated create() calls
    // return the same factory object.
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again and passes the result to Preconditions.checkNotNullFromProvides. Nothing here caches
  // it.
  public static TransactionProductInventoryState provideTransactionProductInventoryState(
      ) {
    TransactionProductInventoryState state = TransactionProductInventoryScreenModule.INSTANCE.provideTransactionProductInventoryState();
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    static final TransactionProductInventoryScreenModule_ProvideTransactionProductInventoryStateFactory INSTANCE = new TransactionProductInventoryScreenModule_ProvideTransactionProductInventoryStateFactory();

    private InstanceHolder() {
    }
  }
}
