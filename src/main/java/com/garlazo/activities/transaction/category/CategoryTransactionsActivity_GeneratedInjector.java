/*
 * Entry point in the activity component. Hilt_CategoryTransactionsActivity casts its component to
 * this type and calls its method to inject the activity.
 */
package com.garlazo.activities.transaction.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CategoryTransactionsActivity.class
)
public interface CategoryTransactionsActivity_GeneratedInjector {
  void injectCategoryTransactionsActivity(CategoryTransactionsActivity unused);
}
