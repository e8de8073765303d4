/*
 * Converts epoch times and API date strings into display strings with SimpleDateFormat, and
 * expands two day strings into the list of days between them. Each method builds its own formatter
 * per call, so no formatter state is shared between calls.
 */
package id.lanvira.privypass_merchant_core.utils

import io.github.x0b.rfc3339parser.Rfc3339Strict

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {

    companion object {
        /**
         * Mutable shared locales for callers to pass to the RFC 3339 methods; a locale changes
         * month and weekday names, never the time zone.
         */
        var localeEn = Locale("en", "US")
        var localeIn = Locale("in", "ID")

        /**
         * time is epoch milliseconds, formatted in the device time zone: with isApiFormat it
         * becomes year-month-day with dashes, otherwise day/month/two-digit year.
         */
        fun convertLongToDate(time: Long, isApiFormat: Boolean = false): String {
            val date = Date(time)
            return if (isApiFormat) {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                format.format(date)
            } else {
                val format = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
                format.format(date)
            }
        }

        fun convertDateApiToDateTime(dateTime: String): String {
            // Everything from the first '.' is cut (fraction and any zone suffix), then the rest
            // is split on 'T'; input without a 'T' makes the index 1 lookup throw. A time part of
            // 14:07:09 comes out as 14.07, read as device-local time with any offset ignored.
            val date = dateTime.split(".")[0].split("T")[0]
            val time = dateTime.split(".")[0].split("T")[1]

            val parser = SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault())
            val formatter = SimpleDateFormat("yyyy - MM - dd, HH.mm", Locale.getDefault())
            return formatter.format(parser.parse("$date, $time"))
        }

        fun convertRFC3339ToDayNormal(date: String, locale: Locale): String {
            // The parsed instant keeps its offset, so the formatter shows it in the device time
            // zone.
            val calendar = Rfc3339Strict().parseCalendar(date)
            val local3339 = calendar.time

            val format = SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm", locale)
            return format.format(local3339)
        }

        fun convertRFC3339ToNormal(date: String, locale: Locale): String {
            val calendar = Rfc3339Strict().parseCalendar(date)
            val local3339 = calendar.time

            val format = SimpleDateFormat("dd MMMM yyyy, HH:mm:ss", locale)
            return format.format(local3339)
        }

        fun getDateRange(startDate: String, secondDate: String): ArrayList<String> {
            val dateList = ArrayList<String>()
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            val start = dateFormat.parse(startDate)
            val second = dateFormat.parse(secondDate)

            startCalendar.time = start
            endCalendar.time = second

            // Both ends are inclusive: equal dates give one entry, and a start after the end gives
            // an empty list.
            while (!startCalendar.after(endCalendar)) {
                dateList.add(dateFormat.format(startCalendar.time))
                startCalendar.add(Calendar.DATE, 1)
            }
            return dateList
        }
    }
}
