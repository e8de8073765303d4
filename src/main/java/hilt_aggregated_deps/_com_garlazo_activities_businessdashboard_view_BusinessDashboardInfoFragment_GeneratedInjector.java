/*
 * Empty marker class whose annotation is all Hilt reads. The annotation adds
 * BusinessDashboardInfoFragment's generated injector as a FragmentComponent entry point.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.garlazo.activities.businessdashboard.view.BusinessDashboardInfoFragment_GeneratedInjector"
)
public class _com_garlazo_activities_businessdashboard_view_BusinessDashboardInfoFragment_GeneratedInjector {}
