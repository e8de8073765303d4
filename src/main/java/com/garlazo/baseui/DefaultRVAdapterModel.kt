/*
 * Base for adapter items; id supplies the adapter's stable item ids.
 */
package com.garlazo.baseui

abstract class DefaultRVAdapterModel {
    abstract val id: Int
}
