/*
 * Hilt aggregation record that installs BulkTransactionViewModel's generated KeyModule into
 * ActivityRetainedComponent, which outlives activity recreation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_activities_bulktransaction_viewmodel_BulkTransactionViewModel_HiltModules_KeyModule {}
