/*
 * Dagger-generated key holder that stores the ViewModel's class name as a string for the lazy
 * class-key map used by the key module.
 */
package com.garlazo.activities.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VerifyOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Must match the ViewModel's fully qualified class name for the map lookup to find it.
     */
    public static String lazyClassKeyName = "com.garlazo.activities.onboarding.VerifyOtpViewModel";

    @KeepFieldType
    static VerifyOtpViewModel keepFieldType;
}
