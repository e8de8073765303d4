/*
 * Records with Hilt's @AggregatedDeps that RiskViewModel_HiltModules.BindsModule is installed in
 * ViewModelComponent. The class has no members of its own.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.garlazo.payments.viewmodels.RiskViewModel_HiltModules.BindsModule"
)
public class _com_garlazo_payments_viewmodels_RiskViewModel_HiltModules_BindsModule {
}
