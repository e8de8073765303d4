/*
 * Hilt aggregation record that installs BusinessCardViewModel's generated KeyModule into
 * ActivityRetainedComponent, which outlives activity recreation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.garlazo.activities.card.newcard.BusinessCardViewModel_HiltModules.KeyModule"
)
public class _com_garlazo_activities_card_newcard_BusinessCardViewModel_HiltModules_KeyModule {}
