/*
 * Hilt module in the singleton component that binds the implementation class to Tracker, so
 * injections qualified with TalsanoTracker receive it.
 */
package com.garlazo.base.tracker.di.module

import com.garlazo.base.tracker.api.Tracker
import com.garlazo.base.tracker.di.qualifier.TalsanoTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TrackerModule {

    /**
     * The parameter type is fully qualified because the qualifier annotation has the same simple
     * name.
     */
    @TalsanoTracker
    @Binds
    fun bindTalsanoTracker(tracker: com.garlazo.base.tracker.implementation.TalsanoTracker): Tracker
}
