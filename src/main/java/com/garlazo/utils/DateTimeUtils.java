/*
 * Converts between date strings, Date objects and epoch milliseconds in a handful of fixed
 * patterns, and builds DateRange pairs of date strings for report periods. Most parsers swallow a
 * ParseException and fall back to the current time, the input string, zero or an empty string, so
 * callers seldom see a failure. Period and epoch ranges pass each date through toDateDmy, which
 * keeps only the calendar day, and then through Utility.formatIsoDate. parseUtcDate,
 * parseUtcMillis and formatUtcDateTime read second-precision ISO text without a zone suffix as
 * UTC.
 */
package com.garlazo.utils;

import com.garlazo.activities.transactionreport.DateRange;
import com.garlazo.enums.DatePeriod;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * Reads dashed day-month-year text in the default zone; an unparseable string yields the
     * current time rather than null.
     */
    public static Date parseDateDmy(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * returnDate starts as now, so a failed parse of year-first text also returns the current
     * time.
     */
    public static Date parseDateYmd(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date returnDate = new Date();
        try {
            returnDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * Turns stored year-first text into day, full month name and year in the device's default
     * locale; if parsing fails the input comes back unchanged.
     */
    public static String formatDateLong(String dobNoIndo) {
        try {
            SimpleDateFormat dbDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat showedDateFormatter = new SimpleDateFormat("dd MMMM yyyy");
            Date date = dbDateFormatter.parse(dobNoIndo);
            return showedDateFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dobNoIndo;
    }

    /**
     * Month and day names in outFormat come out in Indonesian; a failed parse is reported to
     * Crashlytics and the input is returned unchanged.
     */
    public static String formatDateIndonesian(String date, String outFormat) {
        SimpleDateFormat dbDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outFormatter = new SimpleDateFormat(outFormat, new Locale("ID", "id"));
        try {
            return outFormatter.format(dbDateFormatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return date;
        }
    }

    /**
     * A one-char string gets a leading zero and longer strings are cut to their first two chars,
     * so "5" becomes "05", "123" becomes "12" and an empty string becomes "0".
     */
    public static String padToTwoChars(String i) {
        if (i.length() >= 2) {
            return i.substring(0, 2);
        } else {
            return "0" + i;
        }
    }

    /**
     * Same flow as formatDateLong, but with abbreviated month names.
     */
    public static String formatDateShortMonth(String dobNoIndo) {
        try {
            SimpleDateFormat dbDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat showedDateFormatter = new SimpleDateFormat("dd MMM yyyy");
            Date date = dbDateFormatter.parse(dobNoIndo);
            return showedDateFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dobNoIndo;
    }

    /**
     * Keeps only the calendar day: the formatted text is read back as dd-MM-yyyy at local
     * midnight, so it must be in that form; otherwise the failure goes to Crashlytics and the
     * current time is returned.
     */
    public static final Date toDateDmy(Date date) {
        String formattedDate = Utility.formatDateDashed(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date returnDate = new Date();
        try {
            returnDate = simpleDateFormat.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return returnDate;
    }

    /**
     * Today's date as year-first text in the default time zone.
     */
    public static String getTodayDate() {
        SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd");
        return isoDf.format(Calendar.getInstance().getTime());
    }

    public static String getEndOfMonth() {
        SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(cal.getTime());
        // getActualMaximum follows the current month and leap years, so February gives 28 or 29
        // and a 30-day month gives 30.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return isoDf.format(cal.getTime());
    }

    public static String getStartOfMonth() {
        SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return isoDf.format(cal.getTime());
    }

    /**
     * Returns the current epoch time rounded down to a whole second, or 0 if parsing fails.
     */
    public static long getCurrentUtcTimeMillis() {
        final SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        //Set timezone to UTC
        TimeZone timeZoneUTC = TimeZone.getTimeZone("UTC");
        isoDf.setTimeZone(timeZoneUTC);
        long nowInUTCMillis = 0L;
        try {
            // Formatting now and parsing it back with a pattern that has no fraction drops the
            // milliseconds; both steps use UTC, so the zone does not shift the value.
            Date nowInUTC = isoDf.parse(isoDf.format(Calendar.getInstance().getTime()));
            nowInUTCMillis = nowInUTC.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return nowInUTCMillis;
    }

    /**
     * A string that cannot be parsed gives the current time instead of null.
     */
    public static Date parseUtcDate(String utcDateStr) {
        try {
            TimeZone timeZoneUTC = TimeZone.getTimeZone("UTC");
            SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            isoDf.setTimeZone(timeZoneUTC);
            return isoDf.parse(utcDateStr);
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return new Date();
    }

    /**
     * Converts a pair of epoch-millisecond bounds into a DateRange of calendar days in the default
     * zone; any time of day is discarded by toDateDmy.
     */
    public static final DateRange createDateRange(long startEpoch, long endEpoch) {
        Timestamp startTs = new Timestamp(startEpoch);
        Date startDate = new Date(startTs.getTime());
        Timestamp endTs = new Timestamp(endEpoch);
        Date endDate = new Date(endTs.getTime());
        String startDateStr = Utility.formatIsoDate(toDateDmy(startDate));
        String endDateStr = Utility.formatIsoDate(toDateDmy(endDate));
        return new DateRange(startDateStr, endDateStr);
    }

    /**
     * Start and end are relative to now. Weeks run Monday to Sunday, even though Calendar numbers
     * Sunday as 1, and months run from the first day to the last.
     */
    public static DateRange getDateRangeForPeriod(DatePeriod period) {
        String startDate = "";
        String endDate = null;
        Calendar calendar = Calendar.getInstance();
        switch (period) {
            case TODAY:
                endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                break;
            case THIS_WEEK:
                // Sunday represents 1st day of week for Calendar, change it to Monday
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                if (dayOfWeek == 2) {
                    //monday
                    startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                    // On a Monday (2) the week starts today and ends six days later, on Sunday.
                    calendar.add(Calendar.DATE, 6);
                    endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                } else if (dayOfWeek == 1) {
                    //sunday
                    endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                    // On a Sunday (1) the week ends today and started six days back, on Monday.
                    calendar.add(Calendar.DATE, -6);
                    startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                } else {
                    // A Wednesday (4) moves by 2-4 = -2, which lands
                    // on Monday.
                    calendar.add(Calendar.DATE, Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK));
                    startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                    calendar.add(Calendar.DATE, 6);
                    endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                }
                break;
            case LAST_WEEK:
                // A Wednesday moves by -((4+5)%7)-7 = -9, giving last week's Monday, and end is
                // 6 days later.
                calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7) - 7);
                // On a Sunday (1) the shift is -((1+5)%7)-7 = -13, and on a Monday (2) it is -7;
                // both reach the previous week's Monday.
                startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                calendar.add(Calendar.DATE, 6);
                endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                break;
            case THIS_MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                // The maximum is read after the day is set within the current month, so a 31-day
                // month ends on 31.
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                break;
            case LAST_MONTH:
                // Subtracting a month clamps an overflowing day, so day 31 becomes the previous
                // month's last day; day 1 is set right after, so the start is always that month's
                // first.
                calendar.add(Calendar.MONTH, -1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = Utility.formatIsoDate(toDateDmy(calendar.getTime()));
                break;
            // ALL gives two empty strings; any period not listed leaves start empty and end null.
            case ALL:
                startDate = "";
                endDate = "";
                break;
            default:
                endDate = null;
                break;
        }
        return new DateRange(startDate, endDate);
    }

    //-----------------------------------------------------------------
    // Formatting timestamp to local date and/or time
    //-----------------------------------------------------------------

    public static String formatTimestamp(long timestamp, String outFormatStr) {
        // The timestamp is epoch milliseconds, shown in the device's current zone with Indonesian
        // names.
        Date date = new Date(timestamp);
        SimpleDateFormat outSdf = new SimpleDateFormat(outFormatStr, new Locale("ID", "id"));
        TimeZone localTimeZone = TimeZone.getDefault();
        outSdf.setTimeZone(localTimeZone);
        return outSdf.format(date);
    }

    public static String formatUtcToLocal(String dateIso, String outFormatStr) {
        //For parsing UTC time
        SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        isoDf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            SimpleDateFormat outSdf = new SimpleDateFormat(outFormatStr, new Locale("ID", "id"));

            isoDf.setTimeZone(TimeZone.getTimeZone("UTC+7"));
            Date inDate = isoDf.parse(dateIso);

            return outSdf.format(inDate);
        } catch(Exception pe) {
            pe.printStackTrace();
            // Any exception, not only a parse error, yields an empty string.
            return "";
        }
    }

    /**
     * Milliseconds left until a UTC ISO end time, floored at 0; null or empty input gives 0.
     */
    public static long getMillisUntil(String endDate){
        if(endDate == null || endDate.isEmpty()){
            return 0;
        }
        // An unparseable end comes back as 0, which is before now, so the result is 0 as well.
        long endMillis = parseUtcMillis(endDate);
        long dueDateCD = endMillis - getCurrentUtcTimeMillis();
        if(dueDateCD > 0) {
            return dueDateCD;
        } else {
            return 0;
        }
    }

    /**
     * Reads year-first text as midnight UTC, unlike parseDateYmd, which uses the default zone; a
     * failure returns now.
     */
    public static Date parseDateUtc(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("ID", "id"));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Parses a full Indonesian month name plus year and returns the zero-based Calendar month,
     * where January is 0.
     */
    public static Integer getMonthIndex(String monthStr) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMMM yyyy", new Locale("ID", "id"));
        Date date = null;
        try {
            date = monthDateFormat.parse(monthStr);
            calendar.setTime(date);
        } catch (Exception e) {

        }
        // If parsing failed, the calendar still holds now, so the current month is returned.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Abbreviated month in the default locale, then the time from Utility.formatTime, joined with
     * a comma and space.
     */
    public static String formatDateTimeShort(long dateMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String dateStr = dateFormat.format(dateMillis);
        String timeStr = Utility.formatTime(dateMillis);
        return dateStr + ", " + timeStr;
    }

    public static String formatDateTimeLong(long dateMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
        String dateStr = dateFormat.format(dateMillis);
        String timeStr = Utility.formatTime(dateMillis);
        return dateStr + ", " + timeStr;
    }

    /**
     * Indices outside 0..11 give an empty string instead of an array index error; the names come
     * from the default locale.
     */
    public static String getShortMonthName(int monthIndex) {

        if(monthIndex < 0 || monthIndex > 11) {
            return "";
        }

        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] monthNames = dfs.getShortMonths();
        return monthNames[monthIndex];
    }
    /**
     * Returns epoch milliseconds, or 0 when the text cannot be parsed.
     */
    public static long parseUtcMillis(String dateIso) {
        //Convert ISO string to milliseconds format
        SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        //Set timezone to UTC+0
        isoDf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsedDate = isoDf.parse(dateIso);
            return parsedDate.getTime();
        } catch(ParseException pe) {
            pe.printStackTrace();
        }
        return 0;
    }

    /**
     * Converts a UTC ISO timestamp to outPattern in the device zone; null input gives null, and a
     * failed parse returns the input unchanged.
     */
    public static String formatUtcDateTime(String dateTime, String outPattern) {
        if(dateTime == null) {
            return null;
        }

        if(dateTime.contains("T")) {
            //ISO timezone
        }

        SimpleDateFormat isoDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        //Set timezone to UTC+0
        isoDf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            SimpleDateFormat outFormatter = new SimpleDateFormat(outPattern);
            outFormatter.setTimeZone(TimeZone.getDefault());
            return outFormatter.format(isoDf.parse(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Splits the milliseconds into days, hours, minutes and seconds; e.g. 90061000 ms is 90061 s,
     * which gives 1 day, 1 h, 1 min and 1 s, printed as "01:01:01:01". A null argument throws on
     * unboxing.
     */
    public static String formatDuration(Long milis) {
        long second = (milis / 1000) % 60;
        long minute = (milis / (1000 * 60)) % 60;
        long hour = (milis / (1000 * 60 * 60)) % 24;
        long day = (milis / (1000 * 60 * 60 * 24));
        String seconds = padToTwoChars(Long.toString(second));
        String minutes = padToTwoChars(Long.toString(minute));
        String hours = padToTwoChars(Long.toString(hour));
        // padToTwoChars keeps only two characters, so 100 days or more print as their first two
        // digits.
        String days = padToTwoChars(Long.toString(day));
        return String.format("%s:%s:%s:%s", days, hours, minutes, seconds);
    }
}
