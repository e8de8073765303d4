/*
 * Empty marker class whose annotation makes BusinessDashboardWelcomeActivity's generated injector
 * an ActivityComponent entry point when Hilt aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.garlazo.activities.businessdashboard.view.BusinessDashboardWelcomeActivity_GeneratedInjector"
)
public class _com_garlazo_activities_businessdashboard_view_BusinessDashboardWelcomeActivity_GeneratedInjector {}
