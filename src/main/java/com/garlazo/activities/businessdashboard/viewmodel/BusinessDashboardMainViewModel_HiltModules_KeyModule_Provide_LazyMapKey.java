/*
 * Stores the fully qualified view-model class name used as the lazy key of the key-module map
 * entry; @IdentifierNameString lets a shrinker update it on renaming.
 */
package com.garlazo.activities.businessdashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BusinessDashboardMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel";
    /**
     * Holds a typed reference so the view-model class is kept.
     */
    @KeepFieldType
    static BusinessDashboardMainViewModel keepFieldType;
}
