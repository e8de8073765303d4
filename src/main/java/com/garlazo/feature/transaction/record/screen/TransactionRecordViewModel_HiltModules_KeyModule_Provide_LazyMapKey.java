/*
 * Plays the same role as the BindsModule key holder, for KeyModule's entry: it holds the same
 * class name, so the key-set entry and the instance binding share one key.
 */
package com.garlazo.feature.transaction.record.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel";
    @KeepFieldType
    static TransactionRecordViewModel keepFieldType;
}
