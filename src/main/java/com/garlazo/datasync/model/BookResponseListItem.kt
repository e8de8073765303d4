/*
 * Holds one book record as Gson reads it from JSON, one property per key, each bound to its key by
 * @SerializedName rather than by the Kotlin property name. Every property is nullable and has a
 * default, so Kotlin also generates a no-argument constructor, which Gson can use; keys absent
 * from the JSON keep their defaults. Those defaults are 0 for enableSmsAlerts, dirty and deleted,
 * and null for every other property. A key present with an explicit JSON null still sets the
 * property to null, even where the default is 0, so readers must handle null on every field.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookResponseListItem(@SerializedName("createdByUser")
                                val createdByUser: String? = null,

                                @SerializedName("businessName")
                                val businessName: String? = null,

                                @SerializedName("language")
                                val language: Int? = null,

                                @SerializedName("bookTypeName")
                                val bookTypeName: String? = null,

                                @SerializedName("ownerId")
                                val ownerId: String? = null,

                                @SerializedName("enableSmsAlerts")
                                val enableSmsAlerts: Int? = 0,

                                @SerializedName("createdAt")
                                val createdAt: Long? = null,

                                @SerializedName("tagLine")
                                val tagLine: String? = null,

                                @SerializedName("businessAddress")
                                val businessAddress: String? = null,

                                @SerializedName("updatedAt")
                                val updatedAt: Long? = null,

                                @SerializedName("email")
                                val email: String? = null,

                                @SerializedName("updatedByUser")
                                val updatedByUser: String? = null,

                                @SerializedName("dirty")
                                val dirty: Int? = 0,

                                @SerializedName("serverSeq")
                                val serverSeq: Long? = null,

                                @SerializedName("bookName")
                                val bookName: String? = null,

                                @SerializedName("businessOwnerName")
                                val businessOwnerName: String? = null,

                                @SerializedName("bookId")
                                val bookId: String? = null,

                                @SerializedName("businessImage")
                                val businessImage: String? = null,

                                @SerializedName("createdByDevice")
                                val createdByDevice: String? = null,

                                @SerializedName("deleted")
                                val deleted: Int? = 0,

                                @SerializedName("businessPhone")
                                val businessPhone: String? = null,

                                @SerializedName("updatedByDevice")
                                val updatedByDevice: String? = null,

                                @SerializedName("bookType")
                                val bookType: Int? = null,

                                @SerializedName("enablePayment")
                                val enabledPayment: Boolean? = null

)
