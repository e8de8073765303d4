/*
 * Holds the view model's class name as a string, used as the lazy class key for BindsModule's map
 * entry. The typed field keeps the class reference alongside that name.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionRecordIncomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static TransactionRecordIncomeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel";
}
