/*
 * Hilt aggregation record that installs BulkTransactionViewModel's generated BindsModule into
 * ViewModelComponent. The annotation carries all of the information.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel_HiltModules.BindsModule"
)
public class _com_garlazo_activities_bulktransaction_viewmodel_BulkTransactionViewModel_HiltModules_BindsModule {}
