/*
 * Qualifier marking the ImagePicker binding installed in the activity component.
 */
package com.garlazo.base.image.di.module.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityImagePicker
