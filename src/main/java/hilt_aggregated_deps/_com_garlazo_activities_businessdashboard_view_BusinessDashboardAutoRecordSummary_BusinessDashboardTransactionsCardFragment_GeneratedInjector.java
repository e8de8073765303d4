/*
 * Hilt aggregation record that registers the generated injector of
 * BusinessDashboardTransactionsCardFragment as an entry point of FragmentComponent. The entry
 * point name includes BusinessDashboardAutoRecordSummary as its enclosing qualifier.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary.BusinessDashboardTransactionsCardFragment_GeneratedInjector"
)
public class _com_garlazo_activities_businessdashboard_view_BusinessDashboardAutoRecordSummary_BusinessDashboardTransactionsCardFragment_GeneratedInjector {}
