// Stand-in for io.github.x0b.rfc3339parser.Rfc3339Strict (not served): parses RFC 3339 date-times with java.time.
package io.github.x0b.rfc3339parser;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

public class Rfc3339Strict {
    /** full-date "T" partial-time time-offset, as RFC 3339 section 5.6 writes it ("t" and "z" allowed). */
    private static final Pattern DATE_TIME = Pattern.compile(
            "\\d{4}-\\d{2}-\\d{2}[Tt]\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?([Zz]|[+-]\\d{2}:\\d{2})");

    /** The instant as a calendar in the string's own offset. */
    public Calendar parseCalendar(String dateTime) {
        if (dateTime == null || !DATE_TIME.matcher(dateTime).matches()) {
            throw new IllegalArgumentException("Not an RFC 3339 date-time: " + dateTime);
        }
        try {
            OffsetDateTime parsed = OffsetDateTime.parse(
                    dateTime.replace('t', 'T').replace('z', 'Z'), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            return GregorianCalendar.from(parsed.toZonedDateTime());
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Not an RFC 3339 date-time: " + dateTime, e);
        }
    }
}
