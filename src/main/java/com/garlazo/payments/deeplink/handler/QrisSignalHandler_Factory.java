/*
 * Dagger factory that builds a QrisSignalHandler around a BankingUseCase. create stores the
 * provider without reading it; get reads it once per call and passes the use case to newInstance,
 * which calls the constructor directly.
 */
package com.garlazo.payments.deeplink.handler;

import com.garlazo.domain.payments.BankingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrisSignalHandler_Factory implements Factory<QrisSignalHandler> {
  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private QrisSignalHandler_Factory(Provider<BankingUseCase> bankingUseCaseProvider) {
    this.bankingUseCaseProvider = bankingUseCaseProvider;
  }

  @Override
  public QrisSignalHandler get() {
    // No handler is cached, so each get yields a new QrisSignalHandler holding whatever use case
    // the provider returned for that call.
    return newInstance(bankingUseCaseProvider.get());
  }

  public static QrisSignalHandler_Factory create(
      Provider<BankingUseCase> bankingUseCaseProvider) {
    return new QrisSignalHandler_Factory(bankingUseCaseProvider);
  }

  public static QrisSignalHandler newInstance(BankingUseCase bankingUseCase) {
    return new QrisSignalHandler(bankingUseCase);
  }
}
