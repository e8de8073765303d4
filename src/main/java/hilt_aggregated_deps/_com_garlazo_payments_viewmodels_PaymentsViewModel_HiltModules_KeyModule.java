/*
 * Records with Hilt's @AggregatedDeps that PaymentsViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent. The class body is intentionally empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.payments.viewmodels.PaymentsViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_payments_viewmodels_PaymentsViewModel_HiltModules_KeyModule {
}
