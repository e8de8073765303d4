/*
 * Plain data model for a business record. Every property is nullable, and related groups of data
 * sit in nested data classes: Category (with a Language), Address, Operational and Temp. Each
 * class has a getDefault factory. For the outer and Category defaults, each nested object is
 * filled with its own default instance rather than null. So callers can reach a nested field, such
 * as business.address.city, and get null instead of a null receiver.
 */
package com.garlazo.data.business.api.model

import java.io.Serializable
import java.util.Date

/**
 * Being a data class, equality, hashCode and copy cover all 24 constructor properties, the
 * deprecated temp among them.
 */
data class Business(
    val id: Long?,
    val businessId: String?,
    val ownerId: String?,
    val ownerName: String?,
    val category: Category?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: Address?,
    val image: String?,
    val logo: String?,
    val tagLine: String?,
    val operational: Operational?,
    val totalEmployee: Int?,
    val totalOutlet: Int?,
    val year: String?,
    val isBnpl: Boolean?,
    val profileCompletion: Int?,
    val deleted: Boolean?,
    val createdByDevice: String?,
    val modifiedByDevice: String?,
    val createdAt: Date?,
    val lastModifiedAt: Date?,
    @Deprecated("Do not use temp")
    val temp: Temp?
) : Serializable {
    companion object {
        /**
         * Arguments are positional: Category is 5th, Address 9th, Operational 13th and Temp 24th.
         * Adding or reordering a constructor parameter shifts them silently whenever the types
         * still match.
         */
        fun getDefault() = Business(
            null, null, null, null, Category.getDefault(), null, null,
            null, Address.getDefault(), null, null, null, Operational.getDefault(), null, null,
            null, null, null, null, null, null, null, null, Temp.getDefault())
    }
    data class Category(
        val id: Long?,
        val categoryId: String?,
        val ownerId: String?,
        val name: String?,
        val displayName: Language?,
        val image: String?,
        val displayOrder: Int?,
        val deleted: Boolean?,
        val createdAt: Date?,
        val lastModifiedAt: Date?
    ) {
       companion object {
           /**
            * The fifth argument fills displayName with an empty Language, so the nested name
            * fields read as null.
            */
           fun getDefault() = Category(
               null, null, null, null, Language.getDefault(),
               null, null, null, null, null)
       }
       data class Language(
           val id: String?,
           val en: String?,
       ) {
           companion object {
               fun getDefault() = Language(
                   null, null)
           }
       }
    }
    data class Address(
        val name: String?,
        val province: String?,
        val city: String?,
        val district: String?,
        val subDistrict: String?,
        val postalCode: String?
    ) {
        companion object {
            fun getDefault() = Address(
                null, null, null, null, null, null)
        }
    }
    data class Operational(
        val startHour: String?,
        val endHour: String?,
        val days: String?
    ) {
        companion object {
            fun getDefault() = Operational(
                null, null, null)
        }
    }
    data class Temp(
        val enableSmsAlerts: Boolean?,
        val businessImageUploadPending: Int?,
        val createdByUser: String?,
        val updatedByUser: String?,
        val dirty: Int?,
        val serverSeq: Long?,
        val enabledPayment: Boolean?,
        val isGuest: Boolean?,
        val isDailyBusinessUpdateSeen: Boolean?,
        val production: String?,
        val productBuyer: String?,
        val monthlyTurnover: Int?
    ) {
        companion object {
            /**
             * There are exactly twelve nulls, one per Temp property in declaration order.
             */
            fun getDefault() = Temp(
                null, null, null, null,
                null, null, null, null,
                null, null, null, null)
        }
    }
}
