/*
 * Integer codes for the report date-filter choices, plus a lookup that turns a code into a label
 * from string resources.
 */
package com.garlazo.activities.transactionreport

import android.content.Context
import com.garlazo.R

class DateFilter {

    companion object {

        const val ALL = 0

        const val TODAY = 1

        const val LASTWEEK = 2

        const val LASTMONTH = 3

        const val SINGLEDAY = 4

        const val CUSTOMRANGE = 5

        const val THISWEEK = 6

        const val THISMONTH = 7

        /**
         * Codes without a branch here, such as THISWEEK (6), THISMONTH (7) or an unknown value
         * like 99, fall to else and give an empty string.
         */
        fun getFilterString(context: Context, filterSelection: Int): String = when(filterSelection) {
            ALL -> context.getString(R.string.all)
            TODAY -> context.getString(R.string.hariini)
            LASTWEEK -> context.getString(R.string.mingguini)
            LASTMONTH -> context.getString(R.string.bulanini)
            CUSTOMRANGE -> context.getString(R.string.range_bt)
            SINGLEDAY -> context.getString(R.string.singleday)
            else -> ""
        }
    }
}
