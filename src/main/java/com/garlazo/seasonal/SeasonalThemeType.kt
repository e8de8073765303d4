/*
 * Theme categories; the Default theme maps to INACTIVE.
 */
package com.garlazo.seasonal

enum class SeasonalThemeType {
    INACTIVE,
    RAMADHAN,
    INDEPENDENCE_DAY
}
