/*
 * Marker telling Hilt to add SplashActivity's generated injector entry point to ActivityComponent
 * during aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.garlazo.activities.SplashActivity_GeneratedInjector"
)
public class _com_garlazo_activities_SplashActivity_GeneratedInjector {}
