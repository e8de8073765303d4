package com.garlazo.payments.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * Implements BankAccountSyncWorker.Factory, the type BukuWorkerFactory_Factory takes through its
 * first provider.
 */
@DaggerGenerated
public final class BankAccountSyncWorker_Factory_Impl implements BankAccountSyncWorker.Factory {
  @Override
  public BankAccountSyncWorker create(Context appContext, WorkerParameters params) {
    throw null;
  }
}
