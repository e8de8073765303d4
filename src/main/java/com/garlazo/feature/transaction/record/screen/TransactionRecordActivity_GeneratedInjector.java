/*
 * Hilt entry point installed in ActivityComponent, whose one method fills the injected members of
 * a TransactionRecordActivity. Hilt_TransactionRecordActivity casts its component to this type and
 * calls the method from inject.
 */
package com.garlazo.feature.transaction.record.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransactionRecordActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TransactionRecordActivity_GeneratedInjector {
    void injectTransactionRecordActivity(TransactionRecordActivity transactionRecordActivity);
}
