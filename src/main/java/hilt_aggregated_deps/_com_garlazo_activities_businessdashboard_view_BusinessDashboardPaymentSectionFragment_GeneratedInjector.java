/*
 * Registers BusinessDashboardPaymentSectionFragment's generated injector as an entry point of
 * FragmentComponent through Hilt's aggregated dependency annotation. The class itself declares no
 * members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentSectionFragment_GeneratedInjector"
)
public class _com_garlazo_activities_businessdashboard_view_BusinessDashboardPaymentSectionFragment_GeneratedInjector {}
