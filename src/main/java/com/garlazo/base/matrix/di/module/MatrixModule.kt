/*
 * Hilt module that binds the Matrix interface to FirebaseMatrix in the singleton component, so any
 * injected Matrix is FirebaseMatrix.
 */
package com.garlazo.base.matrix.di.module

import com.garlazo.base.matrix.api.Matrix
import com.garlazo.base.matrix.implementation.FirebaseMatrix
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MatrixModule {
    @Binds
    fun bindFirebaseMatrix(matrix: FirebaseMatrix): Matrix
}
