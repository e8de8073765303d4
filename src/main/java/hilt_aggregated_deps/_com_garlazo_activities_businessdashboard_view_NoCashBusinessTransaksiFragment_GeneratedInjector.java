/*
 * Aggregation marker for Hilt that adds NoCashBusinessTransaksiFragment's generated injector to
 * FragmentComponent as an entry point when the app's components are assembled.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.garlazo.activities.businessdashboard.view.NoCashBusinessTransaksiFragment_GeneratedInjector"
)
public class _com_garlazo_activities_businessdashboard_view_NoCashBusinessTransaksiFragment_GeneratedInjector {}
