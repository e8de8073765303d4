/*
 * Marker read by Hilt's aggregation that registers BulkTransactionActivity's generated injector as
 * an entry point of ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.garlazo.activities.bulktransaction.view.BulkTransactionActivity_GeneratedInjector"
)
public class _com_garlazo_activities_bulktransaction_view_BulkTransactionActivity_GeneratedInjector {}
