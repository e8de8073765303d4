/*
 * Holds the class name for the lazy class key of the binds-module map entry as a string;
 * @IdentifierNameString lets a code shrinker rewrite it if the class is renamed.
 */
package com.garlazo.activities.businessdashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BusinessDashboardMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel";
    /**
     * Keeps a typed reference so the view-model class is retained.
     */
    @KeepFieldType
    static BusinessDashboardMainViewModel keepFieldType;
}
