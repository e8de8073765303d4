/*
 * Named date ranges, from single days through weeks and months to ALL.
 */
package com.garlazo.enums;

public enum DatePeriod {
    TODAY, YESTERDAY, THIS_WEEK, LAST_WEEK, THIS_MONTH, LAST_MONTH, ALL;
}
