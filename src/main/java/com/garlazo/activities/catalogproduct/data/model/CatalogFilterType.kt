/*
 * Sealed Parcelable base for filter choices such as CatalogCategory, so they can be passed between
 * Android components.
 */
package com.garlazo.activities.catalogproduct.data.model

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class CatalogFilterType: Parcelable
