/*
 * Marker telling Hilt to install AuthTokenModule into SingletonComponent, which makes its bindings
 * application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.garlazo.activities.AuthTokenModule"
)
public class _com_garlazo_activities_AuthTokenModule {}
