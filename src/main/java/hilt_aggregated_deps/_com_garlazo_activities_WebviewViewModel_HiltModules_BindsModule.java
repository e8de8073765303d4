/*
 * Hilt aggregation record that installs WebviewViewModel's generated BindsModule into
 * ViewModelComponent. The annotation carries all of the information.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.garlazo.activities.WebviewViewModel_HiltModules.BindsModule"
)
public class _com_garlazo_activities_WebviewViewModel_HiltModules_BindsModule {}
