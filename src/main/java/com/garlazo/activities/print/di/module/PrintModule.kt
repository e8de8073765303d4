/*
 * Hilt module that adds NotesMissionSignalHandler to the app-wide set of SignalHandler.
 */
package com.garlazo.activities.print.di.module

import com.garlazo.activities.print.deeplink.handler.NotesMissionSignalHandler
import com.garlazo.neuro.api.SignalHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PrintModule {

    /**
     * IntoSet adds this handler as one element of the set; it does not replace the set.
     */
    @Binds
    @IntoSet
    fun bindNotesMissionSignalHandler(handler: NotesMissionSignalHandler): SignalHandler
}
