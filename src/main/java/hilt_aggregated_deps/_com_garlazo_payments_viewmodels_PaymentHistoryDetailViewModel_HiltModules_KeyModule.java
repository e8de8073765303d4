/*
 * Tells Hilt, via @AggregatedDeps, that PaymentHistoryDetailViewModel_HiltModules.KeyModule
 * belongs to ActivityRetainedComponent. Only the annotation matters; the class is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_payments_viewmodels_PaymentHistoryDetailViewModel_HiltModules_KeyModule {
}
