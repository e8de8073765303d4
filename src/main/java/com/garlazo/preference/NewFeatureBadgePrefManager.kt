/*
 * Declares an empty singleton-annotated class with only an empty companion object.
 */
package com.garlazo.preference

import javax.inject.Singleton

@Singleton
class NewFeatureBadgePrefManager{
    companion object
}
