// Stand-in for com.github.dewinjm.monthyearpicker.MonthFormat (not served): short ("Jan") or long ("January") month names.
package com.github.dewinjm.monthyearpicker;

public enum MonthFormat {
    SHORT,
    LONG
}
