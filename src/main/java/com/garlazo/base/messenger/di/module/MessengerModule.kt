/*
 * Hilt module that binds Messenger to DefaultMessenger in the activity component, so an injected
 * Messenger inside activities resolves to DefaultMessenger.
 */
package com.garlazo.base.messenger.di.module

import com.garlazo.base.messenger.api.Messenger
import com.garlazo.base.messenger.implementation.DefaultMessenger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface MessengerModule {
    @Binds
    fun bindMessenger(messenger: DefaultMessenger): Messenger
}
