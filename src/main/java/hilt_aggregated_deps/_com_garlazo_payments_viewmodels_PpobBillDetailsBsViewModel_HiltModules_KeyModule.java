/*
 * Registers, through Hilt's @AggregatedDeps, that PpobBillDetailsBsViewModel_HiltModules.KeyModule
 * installs into ActivityRetainedComponent. The empty class only carries the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.payments.viewmodels.PpobBillDetailsBsViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_payments_viewmodels_PpobBillDetailsBsViewModel_HiltModules_KeyModule {
}
