/*
 * Qualifier that selects Dispatchers.Default when a CoroutineDispatcher is injected.
 */
package com.garlazo.base.coroutine.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
