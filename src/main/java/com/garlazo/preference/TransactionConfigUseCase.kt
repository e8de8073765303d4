/*
 * Holds a FeaturePrefManager passed in at construction and has no behaviour of its own.
 */
package com.garlazo.preference

class TransactionConfigUseCase(
    val featurePrefManager: FeaturePrefManager
)
