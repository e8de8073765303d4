/*
 * Dagger-generated key holder that stores the ViewModel's fully qualified class name as a string
 * for the lazy class-key map used by the binding module.
 */
package com.garlazo.activities.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VerifyOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Annotated with IdentifierNameString so a code shrinker can rewrite this name if the class is
     * renamed.
     */
    public static String lazyClassKeyName = "com.garlazo.activities.onboarding.VerifyOtpViewModel";

    @KeepFieldType
    static VerifyOtpViewModel keepFieldType;
}
