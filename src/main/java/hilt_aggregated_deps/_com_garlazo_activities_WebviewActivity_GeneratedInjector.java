/*
 * Hilt aggregation record that places WebviewActivity's generated injector entry point in
 * ActivityComponent, the component created for each activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.garlazo.activities.WebviewActivity_GeneratedInjector"
)
public class _com_garlazo_activities_WebviewActivity_GeneratedInjector {}
