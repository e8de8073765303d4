/*
 * Hilt entry point installed in the fragment component; the generated component implements this
 * interface so it can inject the transactions-card fragment.
 */
package com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BusinessDashboardTransactionsCardFragment.class)
@GeneratedEntryPoint
public interface BusinessDashboardTransactionsCardFragment_GeneratedInjector {
    // Receives the fragment instance whose injectable members the component fills in.
    void injectBusinessDashboardTransactionsCardFragment(BusinessDashboardTransactionsCardFragment businessDashboardTransactionsCardFragment);
}
