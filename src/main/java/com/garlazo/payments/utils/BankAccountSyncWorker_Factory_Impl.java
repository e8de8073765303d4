/*
 * Adapts BankAccountSyncWorker_Factory to the BankAccountSyncWorker.Factory interface: create
 * takes only the Context and WorkerParameters and forwards them to the delegate's get, which
 * supplies the other dependencies.
 */
package com.garlazo.payments.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BankAccountSyncWorker_Factory_Impl implements BankAccountSyncWorker.Factory {
  private final BankAccountSyncWorker_Factory delegateFactory;

  BankAccountSyncWorker_Factory_Impl(BankAccountSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BankAccountSyncWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  // Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
  // same adapter; createFactoryProvider below does the same but returns the
  // dagger.internal.Provider type.
  public static javax.inject.Provider<BankAccountSyncWorker.Factory> create(
      BankAccountSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BankAccountSyncWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BankAccountSyncWorker.Factory> createFactoryProvider(
      BankAccountSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BankAccountSyncWorker_Factory_Impl(delegateFactory));
  }
}
