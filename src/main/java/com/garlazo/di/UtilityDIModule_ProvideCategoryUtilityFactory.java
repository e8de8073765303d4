/*
 * Supplies the CategoryUtility built by UtilityDIModule. get() forwards to the static
 * provideCategoryUtility, which calls the module with no other input and throws if the module
 * returns null. The factory holds no instance, so each get() calls the module again; the singleton
 * scope metadata leaves keeping a single instance to the component.
 */
package com.garlazo.di;

import com.garlazo.activities.expense.category.CategoryUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilityDIModule_ProvideCategoryUtilityFactory implements Factory<CategoryUtility> {
  private final UtilityDIModule module;

  private UtilityDIModule_ProvideCategoryUtilityFactory(UtilityDIModule module) {
    this.module = module;
  }

  @Override
  public CategoryUtility get() {
    return provideCategoryUtility(module);
  }

  public static UtilityDIModule_ProvideCategoryUtilityFactory create(UtilityDIModule module) {
    return new UtilityDIModule_ProvideCategoryUtilityFactory(module);
  }

  // The null check makes a null from the module fail right here.
  public static CategoryUtility provideCategoryUtility(UtilityDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryUtility());
  }
}
