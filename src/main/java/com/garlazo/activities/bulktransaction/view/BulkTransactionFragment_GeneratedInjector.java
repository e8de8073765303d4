/*
 * Hilt entry point installed in the fragment component, declaring the method through which that
 * component injects the dependencies of a BulkTransactionFragment.
 */
package com.garlazo.activities.bulktransaction.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for Hilt components.
 */
@OriginatingElement(
    topLevelClass = BulkTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BulkTransactionFragment_GeneratedInjector {
  void injectBulkTransactionFragment(BulkTransactionFragment bulkTransactionFragment);
}
