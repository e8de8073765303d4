/*
 * Runtime-retained qualifier that separates bindings such as the app coroutine scope.
 */
package com.garlazo.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
