// Stand-in for the Zoho SalesIQ message helpers that the chat screen imports as common.MessageIdParser (chat SDK, not served): parses message ids and timer extras, formats names and times.
package common;

import java.text.DateFormat;
import java.util.Date;

public final class MessageIdParser {
    private MessageIdParser() {
    }

    /** A numeric message id, or null when the id is missing or not a number. */
    public static Long parseId(String id) {
        if (id == null) {
            return null;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static long parseLong(String value) {
        Long parsed = parseId(value);
        return parsed == null ? 0L : parsed;
    }

    public static int parseInt(String value) {
        return (int) parseLong(value);
    }

    /** The name with each word capitalised. */
    public static String formatName(String name) {
        StringBuilder out = new StringBuilder(name.length());
        boolean start = true;
        for (char c : name.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    public static String formatTime(long timestamp) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
    }
}
