/*
 * Tells Hilt, via @AggregatedDeps, that RiskViewModel_HiltModules.KeyModule belongs to
 * ActivityRetainedComponent. Only the annotation matters here; the class is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.payments.viewmodels.RiskViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_payments_viewmodels_RiskViewModel_HiltModules_KeyModule {
}
