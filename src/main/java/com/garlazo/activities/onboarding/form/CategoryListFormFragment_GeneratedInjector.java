/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the
 * dependencies of a CategoryListFormFragment instance.
 */
package com.garlazo.activities.onboarding.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryListFormFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CategoryListFormFragment_GeneratedInjector {
  void injectCategoryListFormFragment(CategoryListFormFragment categoryListFormFragment);
}
