/*
 * Hilt aggregation record that installs BusinessDashboardMainViewModel's generated KeyModule into
 * ActivityRetainedComponent, while its BindsModule goes to ViewModelComponent instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_activities_businessdashboard_viewmodel_BusinessDashboardMainViewModel_HiltModules_KeyModule {}
