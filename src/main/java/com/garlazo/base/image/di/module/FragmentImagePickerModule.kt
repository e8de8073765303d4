/*
 * Binds the fragment-based picker to ImagePicker in the fragment component under the
 * FragmentImagePicker qualifier, so injection sites must carry that qualifier to receive it.
 */
package com.garlazo.base.image.di.module

import com.garlazo.base.image.api.ImagePicker
import com.garlazo.base.image.di.module.qualifier.FragmentImagePicker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface FragmentImagePickerModule {

    @FragmentImagePicker
    @Binds
    fun bindImagePicker(
        imagePicker: com.garlazo.base.image.implementation.FragmentImagePicker
    ): ImagePicker
}
