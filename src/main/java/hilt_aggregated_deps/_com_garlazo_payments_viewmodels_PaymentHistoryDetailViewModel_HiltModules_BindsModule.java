/*
 * Records with Hilt's @AggregatedDeps that PaymentHistoryDetailViewModel_HiltModules.BindsModule
 * is installed in ViewModelComponent. The class body stays empty on purpose.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel_HiltModules.BindsModule"
)
public class _com_garlazo_payments_viewmodels_PaymentHistoryDetailViewModel_HiltModules_BindsModule {
}
