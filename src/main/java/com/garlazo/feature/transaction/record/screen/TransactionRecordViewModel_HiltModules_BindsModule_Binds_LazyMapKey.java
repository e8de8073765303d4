/*
 * Gives the BindsModule map key as a string: lazyClassKeyName holds TransactionRecordViewModel's
 * fully qualified name, and the field marked KeepFieldType keeps that class type tied to it.
 */
package com.garlazo.feature.transaction.record.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel";
    @KeepFieldType
    static TransactionRecordViewModel keepFieldType;
}
