/*
 * Hilt aggregation record that installs WebviewViewModel's generated KeyModule into
 * ActivityRetainedComponent, while its BindsModule goes to ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.activities.WebviewViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_activities_WebviewViewModel_HiltModules_KeyModule {}
