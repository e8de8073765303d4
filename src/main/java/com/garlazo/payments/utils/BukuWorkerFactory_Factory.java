/*
 * Supplies BukuWorkerFactory objects built from three worker factories: a
 * BankAccountSyncWorker.Factory, a ManualSyncWorkerFactory and a PushFCMTokenWorkerFactory. create
 * stores one provider for each. get resolves them in that order and hands them to newInstance,
 * which calls the BukuWorkerFactory constructor. @ScopeMetadata names no scope, so nothing here
 * holds on to a built instance.
 */
package com.garlazo.payments.utils;

import com.garlazo.activities.notification.worker.PushFCMTokenWorkerFactory;
import com.garlazo.activities.settings.workmanager.ManualSyncWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BukuWorkerFactory_Factory implements Factory<BukuWorkerFactory> {
  private final Provider<BankAccountSyncWorker.Factory> bankAccountSyncWorkerFactoryProvider;

  private final Provider<ManualSyncWorkerFactory> manualSyncWorkerFactoryProvider;

  private final Provider<PushFCMTokenWorkerFactory> pushFCMTokenWorkerFactoryProvider;

  // Private, so instances come only from create.
  private BukuWorkerFactory_Factory(
      Provider<BankAccountSyncWorker.Factory> bankAccountSyncWorkerFactoryProvider,
      Provider<ManualSyncWorkerFactory> manualSyncWorkerFactoryProvider,
      Provider<PushFCMTokenWorkerFactory> pushFCMTokenWorkerFactoryProvider) {
    this.bankAccountSyncWorkerFactoryProvider = bankAccountSyncWorkerFactoryProvider;
    this.manualSyncWorkerFactoryProvider = manualSyncWorkerFactoryProvider;
    this.pushFCMTokenWorkerFactoryProvider = pushFCMTokenWorkerFactoryProvider;
  }

  // Each call builds a fresh BukuWorkerFactory; the three providers are read at call time rather
  // than at construction, so values they return later are picked up.
  @Override
  public BukuWorkerFactory get() {
    return newInstance(bankAccountSyncWorkerFactoryProvider.get(), manualSyncWorkerFactoryProvider.get(), pushFCMTokenWorkerFactoryProvider.get());
  }

  public static BukuWorkerFactory_Factory create(
      Provider<BankAccountSyncWorker.Factory> bankAccountSyncWorkerFactoryProvider,
      Provider<ManualSyncWorkerFactory> manualSyncWorkerFactoryProvider,
      Provider<PushFCMTokenWorkerFactory> pushFCMTokenWorkerFactoryProvider) {
    return new BukuWorkerFactory_Factory(bankAccountSyncWorkerFactoryProvider, manualSyncWorkerFactoryProvider, pushFCMTokenWorkerFactoryProvider);
  }

  // Static entry for callers that already hold the three factories; the argument order follows the
  // BukuWorkerFactory constructor.
  public static BukuWorkerFactory newInstance(
      BankAccountSyncWorker.Factory bankAccountSyncWorkerFactory,
      ManualSyncWorkerFactory manualSyncWorkerFactory,
      PushFCMTokenWorkerFactory pushFCMTokenWorkerFactory) {
    return new BukuWorkerFactory(bankAccountSyncWorkerFactory, manualSyncWorkerFactory, pushFCMTokenWorkerFactory);
  }
}
