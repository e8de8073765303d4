/*
 * Marker read by Hilt's aggregation. It registers CustomerActivity's generated injector as an
 * entry point on ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.garlazo.activities.addcustomer.detail.CustomerActivity_GeneratedInjector"
)
public class _com_garlazo_activities_addcustomer_detail_CustomerActivity_GeneratedInjector {}
