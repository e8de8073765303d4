/*
 * Parses and formats date strings in a few fixed patterns. Timestamps with a time part are read as
 * UTC and turned into millis, differences from now, or other patterns. Most functions fall back to
 * a fixed value instead of throwing: today, 0, "" or the input string. Most of them report the
 * failure to Crashlytics.
 */
package com.garlazo.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Uses the device's default locale and time zone; "LLL" is the stand-alone short month name.
 */
fun formatDate(date: Date): String {
    return SimpleDateFormat("dd LLL yyyy").format(date)
}

/**
 * An unparseable string gives the current date and time, so callers cannot tell a failure apart
 * from now.
 */
fun parseDate(dtStart: String): Date {
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date: Date = try {
        format.parse(dtStart)
    } catch (e: ParseException) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        Date()
    }
    return date
}

fun formatMillis(millis: Long?): String {
    if (millis == null) {
        return ""
    } else {
        return try {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(millis))
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }
}

/**
 * Returns 0 for null input. The unit comes from the remote config key "time_diff_unit": 0 is days,
 * 1 hours, 2 minutes, 3 seconds, and any other value millis.
 */
fun getTimeDiffInUnits(durationString: String?, isFuture: Boolean): Long {
    if (durationString == null)
        return 0

    val unitInt = RemoteConfigUtils.getRemoteConfig().getLong("time_diff_unit").toInt()
    val UTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    // Reads the string as UTC whatever the device zone is.
    UTC.timeZone = TimeZone.getTimeZone("UTC")

    val messageDate: Date = UTC.parse(durationString)
    // With isFuture the sign flips, so a past date gives a negative result. TimeUnit truncates
    // toward zero, so 36 hours in days gives 1.
    val diffInMillis = if (isFuture) {
        (messageDate.time - System.currentTimeMillis())
    } else {
        (System.currentTimeMillis() - messageDate.time)
    }
    return when (unitInt) {
        0 -> TimeUnit.MILLISECONDS.toDays(diffInMillis)
        1 -> TimeUnit.MILLISECONDS.toHours(diffInMillis)
        2 -> TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
        3 -> TimeUnit.MILLISECONDS.toSeconds(diffInMillis)
        else -> TimeUnit.MILLISECONDS.toMillis(diffInMillis)
    }
}

/**
 * Null or empty input gives 0. A parse error is logged through Utilities.logException and also
 * gives 0.
 */
fun parseToMillis(dateString: String?): Long {
    return try {
        if (dateString.isNullOrEmpty()) {
            return 0L
        }
        val UTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        UTC.timeZone = TimeZone.getTimeZone("UTC")
        val messageDate: Date? = UTC.parse(dateString)
        (messageDate?.time).orZero()
    } catch (e: java.lang.Exception) {
        Utilities.logException(e,"Error parsing date: $dateString")
        0L
    }
}

/**
 * Reformats "yyyy-MM-dd" into "dd MMM yyyy". Null input, or input that fails to parse, is returned
 * unchanged.
 */
fun formatDateString(inputDate: String?): String? {
    if (inputDate == null) {
        return inputDate
    }
    try {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = parser.parse(inputDate)
        date?.let {
            return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
        } ?: return inputDate
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        return inputDate
    }

}
/**
 * Returns "" for null input or any failure. Parsing is in UTC, but the output formatter uses the
 * device's default zone, so the shown clock time can differ from the stored one.
 */
fun formatDateWithPattern(date:String?,pattern:String):String {
    return try {
        if (date == null)
            return ""
        // A "T" in the string picks the ISO-style pattern; otherwise a space must separate date
        // and time.
        val formatString = if(date.contains("T"))"yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd HH:mm:ss"
        val UTC = SimpleDateFormat(formatString, Locale.getDefault())
        UTC.timeZone = TimeZone.getTimeZone("UTC")
        UTC.parse(date)?.let {
            SimpleDateFormat(pattern, Locale.getDefault()).format(it)
        } ?: run {
            FirebaseCrashlytics.getInstance().recordException(ParseException("Parse null string",0))
            ""
        }
    }catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ""
    }

}
/**
 * Any parse failure gives 0, which getDaysDifference treats as a failure.
 */
fun parseTimeMillis(date: String, format: String): Long {
    val UTC = SimpleDateFormat(format, Locale.getDefault())
    UTC.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        UTC.parse(date)?.time.orZero()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        0L
    }
}

/**
 * Whole days between a UTC timestamp ("yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd HH:mm:ss") and now,
 * counted like getTimeDiffInUnits: with isFuture the result is negative once the date has passed.
 */
fun getDaysDifference(dateString: String, isFuture: Boolean): Long {
    val formatString = if (dateString.contains("T")) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd HH:mm:ss"
    val parsedMillis = parseTimeMillis(dateString, formatString)
    // A result of 0 comes from a failed parse, so the difference is not computed.
    if (parsedMillis == 0L) return 0L
    val diffInMillis = System.currentTimeMillis() - parsedMillis
    return TimeUnit.MILLISECONDS.toDays(if (isFuture) -diffInMillis else diffInMillis)
}

/**
 * Reads a "yyyy-MM-dd" date into a Calendar; an unparseable string gives today, as parseDate does.
 */
fun toCalendar(date: String): Calendar = Calendar.getInstance().apply { time = parseDate(date) }

/**
 * Compares year and day of year in the default zone. Both must match for the result to be false.
 */
fun isNotToday(calendar: Calendar): Boolean {
    val today = Calendar.getInstance()
    return calendar.get(Calendar.YEAR) != today.get(Calendar.YEAR) ||
        calendar.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)
}
