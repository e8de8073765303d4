/*
 * Defines the dated seasonal themes as a sealed class of singleton objects, each giving a start
 * day and an end day as Calendar. SeasonalThemeManager checks the dated themes in turn and falls
 * back to Default when none of their ranges matches.
 */
package com.garlazo.seasonal

import java.util.Calendar

sealed class SeasonalTheme {
    /**
     * Each getter builds a new Calendar from the current time and overwrites only the year, month
     * and day. The time of day is therefore whatever it was at the call, and SeasonalThemeManager
     * resets the hours itself before comparing.
     */
    abstract val startDate: Calendar
    abstract val endDate: Calendar

    // Fallback theme covering every date
    data object Default : SeasonalTheme() {
        override val startDate: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
            }

        override val endDate: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2500)
                set(Calendar.MONTH, Calendar.DECEMBER)
                set(Calendar.DAY_OF_MONTH, 31)
            }
    }

    // Ramadhan theme from February 16 to March 23, 2026
    data object Ramadhan2026 : SeasonalTheme() {
        /**
         * Calendar months count from zero, so the named constant is used rather than a number.
         * Once the manager pads the end day, this range runs from 16 February to the end of 23
         * March inclusive.
         */
        override val startDate: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2026)
                set(Calendar.MONTH, Calendar.FEBRUARY)
                set(Calendar.DAY_OF_MONTH, 16)
            }

        override val endDate: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2026)
                set(Calendar.MONTH, Calendar.MARCH)
                set(Calendar.DAY_OF_MONTH, 23)
            }
    }

    // Independence Day theme from August 14 to August 30, 2026
    data object IndependenceDay2026 : SeasonalTheme() {
        override val startDate: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2026)
                set(Calendar.MONTH, Calendar.AUGUST)
                set(Calendar.DAY_OF_MONTH, 14)
            }

        override val endDate: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2026)
                set(Calendar.MONTH, Calendar.AUGUST)
                set(Calendar.DAY_OF_MONTH, 30)
            }
    }
}
