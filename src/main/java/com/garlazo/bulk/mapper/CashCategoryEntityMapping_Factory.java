/*
 * Supplies CashCategoryEntityMapping objects to Dagger. The factory keeps a UserUniqueDetail
 * provider, and get() pulls a value from it and passes it to newInstance, which constructs the
 * mapping. The constructor is private, so create() is the only way to obtain a factory.
 */
package com.garlazo.bulk.mapper;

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
    "rawtypes"
})
public final class CashCategoryEntityMapping_Factory implements Factory<CashCategoryEntityMapping> {
  private final Provider<UserUniqueDetail> userUniqueDetailProvider;

  private CashCategoryEntityMapping_Factory(Provider<UserUniqueDetail> userUniqueDetailProvider) {
    this.userUniqueDetailProvider = userUniqueDetailProvider;
  }

  @Override
  public CashCategoryEntityMapping get() {
    // Queries the provider on every call and caches nothing, so each get() returns a new mapping.
    return newInstance(userUniqueDetailProvider.get());
  }

  public static CashCategoryEntityMapping_Factory create(
      Provider<UserUniqueDetail> userUniqueDetailProvider) {
    return new CashCategoryEntityMapping_Factory(userUniqueDetailProvider);
  }

  public static CashCategoryEntityMapping newInstance(UserUniqueDetail userUniqueDetail) {
    return new CashCategoryEntityMapping(userUniqueDetail);
  }
}
