/*
 * Marker read by Hilt's aggregation that registers BulkTransactionFragment's generated injector as
 * an entry point of FragmentComponent rather than ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.garlazo.activities.bulktransaction.view.BulkTransactionFragment_GeneratedInjector"
)
public class _com_garlazo_activities_bulktransaction_view_BulkTransactionFragment_GeneratedInjector {}
