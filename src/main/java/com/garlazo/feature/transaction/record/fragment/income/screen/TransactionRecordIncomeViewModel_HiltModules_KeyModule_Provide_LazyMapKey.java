/*
 * Holds the same class name string as the BindsModule key, here for the KeyModule's key-set entry,
 * so both entries use the same key.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionRecordIncomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static TransactionRecordIncomeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel";
}
