/*
 * Picks the active seasonal theme for a given day and maps it to a SeasonalThemeType.
 * getCurrentThemeType calls getThemeForDate, which scans the themes list in order and returns the
 * first theme whose day range holds the date, or Default.
 */
package com.garlazo.seasonal

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeasonalThemeManager @Inject constructor() {

    /**
     * The first match wins, so order decides the result if ranges overlap. Default is left out
     * because it is the fallback.
     */
    private val themes = listOf(
        SeasonalTheme.Ramadhan2026,
        SeasonalTheme.IndependenceDay2026
    )

    fun getThemeForDate(currentDate: Calendar): SeasonalTheme {
        for (theme in themes) {
            if (currentDate.isWithinRange(theme.startDate, theme.endDate)) {
                return theme
            }
        }
        return SeasonalTheme.Default
    }

    fun getCurrentThemeType(currentDate: Calendar = Calendar.getInstance()): SeasonalThemeType {
        val theme = getThemeForDate(currentDate)
        // The when is exhaustive over the sealed class, so adding a theme object requires a new
        // branch here.
        return when (theme) {
            is SeasonalTheme.Ramadhan2026 -> SeasonalThemeType.RAMADHAN
            is SeasonalTheme.IndependenceDay2026 -> SeasonalThemeType.INDEPENDENCE_DAY
            SeasonalTheme.Default -> SeasonalThemeType.INACTIVE
        }
    }

    // Compares by day: the start day counts from midnight, the end day until its last millisecond
    private fun Calendar.isWithinRange(startDate: Calendar, endDate: Calendar): Boolean {
        val currentStart = (clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val start = (startDate.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = (endDate.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        // For example, 23 March 2026 at 18:00 truncates to midnight, which is not after
        // 23:59:59.999 that day, so Ramadhan matches. 24 March falls after the end and does not
        // match.
        return !(currentStart.before(start) || currentStart.after(end))
    }
}
