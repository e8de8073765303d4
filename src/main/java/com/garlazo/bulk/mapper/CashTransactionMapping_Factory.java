/*
 * Supplies CashTransactionMapping objects. The factory holds providers for UserUniqueDetail and
 * GenerateUniqueId, and get() draws one value from each and passes both to newInstance. Callers
 * that already hold both dependencies can call newInstance directly and skip the providers.
 */
package com.garlazo.bulk.mapper;

import com.garlazo.bulk.usecase.GenerateUniqueId;
import com.garlazo.bulk.usecase.UserUniqueDetail;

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
    "KotlinInternalInJava"
})
public final class CashTransactionMapping_Factory implements Factory<CashTransactionMapping> {
  private final Provider<UserUniqueDetail> userUniqueDetailProvider;

  private final Provider<GenerateUniqueId> uniqueIdProvider;

  private CashTransactionMapping_Factory(Provider<UserUniqueDetail> userUniqueDetailProvider,
      Provider<GenerateUniqueId> uniqueIdProvider) {
    this.userUniqueDetailProvider = userUniqueDetailProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public CashTransactionMapping get() {
    // Java evaluates arguments left to right, so the UserUniqueDetail provider is queried before
    // the GenerateUniqueId provider. Neither result is checked for null or cached here.
    return newInstance(userUniqueDetailProvider.get(), uniqueIdProvider.get());
  }

  public static CashTransactionMapping_Factory create(
      Provider<UserUniqueDetail> userUniqueDetailProvider,
      Provider<GenerateUniqueId> uniqueIdProvider) {
    return new CashTransactionMapping_Factory(userUniqueDetailProvider, uniqueIdProvider);
  }

  public static CashTransactionMapping newInstance(UserUniqueDetail userUniqueDetail,
      GenerateUniqueId uniqueId) {
    return new CashTransactionMapping(userUniqueDetail, uniqueId);
  }
}
