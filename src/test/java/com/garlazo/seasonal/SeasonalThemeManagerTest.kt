/*
 * Checks the day boundaries of SeasonalThemeManager's ranges: midnight of a first day and 23:00 of
 * a last day fall inside, and midnight of the following day falls outside.
 */
package com.garlazo.seasonal

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The seasonal theme (and launcher icon) follows whole local days, both ends included. */
class SeasonalThemeManagerTest {

    private fun at(month: Int, day: Int, hour: Int): Calendar =
        Calendar.getInstance().apply {
            // clear() leaves minutes, seconds and milliseconds at zero, so each instant is exactly
            // the given hour.
            clear()
            set(2026, month, day, hour, 0)
        }

    @Test
    fun themeRangesIncludeTheirWholeFirstAndLastDays() {
        val manager = SeasonalThemeManager()
        assertEquals(SeasonalThemeType.RAMADHAN, manager.getCurrentThemeType(at(Calendar.FEBRUARY, 16, 0)))
        assertEquals(SeasonalThemeType.RAMADHAN, manager.getCurrentThemeType(at(Calendar.MARCH, 23, 23)))
        assertEquals(SeasonalThemeType.INACTIVE, manager.getCurrentThemeType(at(Calendar.MARCH, 24, 0)))
        assertEquals(SeasonalThemeType.INDEPENDENCE_DAY, manager.getCurrentThemeType(at(Calendar.AUGUST, 30, 23)))
    }
}
