/*
 * Registers, through Hilt's @AggregatedDeps, that PaymentsViewModel_HiltModules.BindsModule
 * installs into ViewModelComponent. The empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.garlazo.payments.viewmodels.PaymentsViewModel_HiltModules.BindsModule"
)
public class _com_garlazo_payments_viewmodels_PaymentsViewModel_HiltModules_BindsModule {
}
