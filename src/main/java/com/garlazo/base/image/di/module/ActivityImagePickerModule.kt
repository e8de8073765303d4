/*
 * Binds the activity-based picker to ImagePicker in the activity component under the
 * ActivityImagePicker qualifier, so injection sites must carry that qualifier to receive it.
 */
package com.garlazo.base.image.di.module

import com.garlazo.base.image.api.ImagePicker
import com.garlazo.base.image.di.module.qualifier.ActivityImagePicker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityImagePickerModule {

    @ActivityImagePicker
    @Binds
    fun bindImagePicker(
        imagePicker: com.garlazo.base.image.implementation.ActivityImagePicker
    ): ImagePicker
}
