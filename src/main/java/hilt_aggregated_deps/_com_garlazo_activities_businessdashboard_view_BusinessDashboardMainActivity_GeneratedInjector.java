/*
 * Empty marker class whose annotation makes BusinessDashboardMainActivity's generated injector an
 * entry point of ActivityComponent when Hilt aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity_GeneratedInjector"
)
public class _com_garlazo_activities_businessdashboard_view_BusinessDashboardMainActivity_GeneratedInjector {}
