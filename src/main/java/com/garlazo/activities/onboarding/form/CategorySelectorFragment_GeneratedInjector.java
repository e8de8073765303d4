/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the
 * dependencies of a CategorySelectorFragment instance.
 */
package com.garlazo.activities.onboarding.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CategorySelectorFragment.class
)
public interface CategorySelectorFragment_GeneratedInjector {
  void injectCategorySelectorFragment(CategorySelectorFragment categorySelectorFragment);
}
