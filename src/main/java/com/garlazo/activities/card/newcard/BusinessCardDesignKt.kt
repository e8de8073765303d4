/*
 * Defines the white hex colour used as the default for card design colours.
 */
@file:JvmName("BusinessCardDesignKt")

package com.garlazo.activities.card.newcard

const val white = "#FFFFFF"
