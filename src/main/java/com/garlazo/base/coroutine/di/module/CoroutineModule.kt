/*
 * Puts the standard coroutine dispatchers into the app-wide Hilt graph, each behind its own
 * qualifier. Injection sites then choose Default, IO or Main by annotation, since all three share
 * the CoroutineDispatcher type.
 */
package com.garlazo.base.coroutine.di.module

import com.garlazo.base.coroutine.di.qualifier.DefaultDispatcher
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.coroutine.di.qualifier.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    /**
     * These are unscoped, but each returns a shared dispatcher object anyway.
     */
    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
