/*
 * Immutable value holding a user id, coordinates and address parts, with no Room or Gson
 * annotations.
 */
package com.garlazo.database.entity

data class UserLocationEntity(
    val userId: String,
    val latitude: Double,
    val longitude: Double,
    val province: String,
    val district: String,
    val subDistrict: String,
    val streetName: String,
    val postalCode: String
)
