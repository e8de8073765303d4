/*
 * Marker for Hilt's aggregation step that adds the Application generated injector entry point to
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.garlazo.Application_GeneratedInjector"
)
public class _com_garlazo_Application_GeneratedInjector {}
