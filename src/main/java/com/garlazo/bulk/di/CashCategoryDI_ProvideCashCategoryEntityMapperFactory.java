/*
 * Produces CashCategoryEntityMapper objects through the CashCategoryDI module, which builds each
 * mapper from a UserUniqueDetail. The get method resolves the UserUniqueDetail provider, then
 * passes the module and the detail to the static provide method. The provider is read on every
 * call, so each mapper is built from whatever detail the provider returns at that moment. Nothing
 * is cached in this class.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.mapper.CashCategoryEntityMapper;
import com.garlazo.bulk.usecase.UserUniqueDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCategoryDI_ProvideCashCategoryEntityMapperFactory implements Factory<CashCategoryEntityMapper> {
  private final CashCategoryDI module;

  /**
   * This provider is read only inside get, so creating the factory never builds a
   * UserUniqueDetail.
   */
  private final Provider<UserUniqueDetail> userUniqueDetailProvider;

  private CashCategoryDI_ProvideCashCategoryEntityMapperFactory(CashCategoryDI module,
      Provider<UserUniqueDetail> userUniqueDetailProvider) {
    this.module = module;
    this.userUniqueDetailProvider = userUniqueDetailProvider;
  }

  @Override
  public CashCategoryEntityMapper get() {
    // A new mapper comes back on each call unless the module itself returns a shared one.
    return provideCashCategoryEntityMapper(module, userUniqueDetailProvider.get());
  }

  public static CashCategoryDI_ProvideCashCategoryEntityMapperFactory create(CashCategoryDI module,
      Provider<UserUniqueDetail> userUniqueDetailProvider) {
    return new CashCategoryDI_ProvideCashCategoryEntityMapperFactory(module, userUniqueDetailProvider);
  }

  /**
   * Usable directly with a UserUniqueDetail that is already built. The result goes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static CashCategoryEntityMapper provideCashCategoryEntityMapper(CashCategoryDI instance,
      UserUniqueDetail userUniqueDetail) {
    CashCategoryEntityMapper cashCategoryEntityMapper = instance.provideCashCategoryEntityMapper(userUniqueDetail);
    // A null mapper from the module raises a NullPointerException here instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(cashCategoryEntityMapper);
    return cashCategoryEntityMapper;
  }
}
