/*
 * Supplies UserUniqueDetail, which wraps a UserUniqueIds obtained from a provider when get() runs.
 * The CashCategoryEntityMapping and CashTransactionMapping factories both take providers of
 * UserUniqueDetail.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.session.UserUniqueIds;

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
public final class UserUniqueDetail_Factory implements Factory<UserUniqueDetail> {
  private final Provider<UserUniqueIds> userUniqueIdsProvider;

  private UserUniqueDetail_Factory(Provider<UserUniqueIds> userUniqueIdsProvider) {
    this.userUniqueIdsProvider = userUniqueIdsProvider;
  }

  @Override
  public UserUniqueDetail get() {
    // Builds a new UserUniqueDetail on each call around whatever UserUniqueIds the provider
    // returns at that moment.
    return newInstance(userUniqueIdsProvider.get());
  }

  public static UserUniqueDetail_Factory create(Provider<UserUniqueIds> userUniqueIdsProvider) {
    return new UserUniqueDetail_Factory(userUniqueIdsProvider);
  }

  public static UserUniqueDetail newInstance(UserUniqueIds userUniqueIds) {
    return new UserUniqueDetail(userUniqueIds);
  }
}
