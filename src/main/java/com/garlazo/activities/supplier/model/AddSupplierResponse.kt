/*
 * Maps the reply's result field, which both the add and edit supplier calls return.
 */
package com.garlazo.activities.supplier.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddSupplierResponse(
    @SerializedName("result") val result: Boolean
) : Serializable
