/*
 * Supplies GetDefaultCashCategory from a CategoryUtility and a CreateOrGetCashCategory. The second
 * dependency has its own factory in this package. GetDefaultCashCategory is in turn required by
 * the SaveBulkTransaction and UpdateCashTransaction factories, which puts this factory in the
 * middle of the category chain.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.activities.expense.category.CategoryUtility;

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
public final class GetDefaultCashCategory_Factory implements Factory<GetDefaultCashCategory> {
  private final Provider<CategoryUtility> categoryUtilityProvider;

  private final Provider<CreateOrGetCashCategory> createOrGetCashCategoryProvider;

  private GetDefaultCashCategory_Factory(Provider<CategoryUtility> categoryUtilityProvider,
      Provider<CreateOrGetCashCategory> createOrGetCashCategoryProvider) {
    this.categoryUtilityProvider = categoryUtilityProvider;
    this.createOrGetCashCategoryProvider = createOrGetCashCategoryProvider;
  }

  @Override
  public GetDefaultCashCategory get() {
    // Resolves CategoryUtility first, then CreateOrGetCashCategory. If the second provider is
    // backed by its factory, this call also resolves a repository and a mapper.
    return newInstance(categoryUtilityProvider.get(), createOrGetCashCategoryProvider.get());
  }

  public static GetDefaultCashCategory_Factory create(
      Provider<CategoryUtility> categoryUtilityProvider,
      Provider<CreateOrGetCashCategory> createOrGetCashCategoryProvider) {
    return new GetDefaultCashCategory_Factory(categoryUtilityProvider, createOrGetCashCategoryProvider);
  }

  public static GetDefaultCashCategory newInstance(CategoryUtility categoryUtility,
      CreateOrGetCashCategory createOrGetCashCategory) {
    return new GetDefaultCashCategory(categoryUtility, createOrGetCashCategory);
  }
}
