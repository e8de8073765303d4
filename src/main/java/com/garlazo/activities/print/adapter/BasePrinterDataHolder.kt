/*
 * Base for list entries; viewType stays 0 until the adapter sets it.
 */
package com.garlazo.activities.print.adapter

abstract class BasePrinterDataHolder {
    companion object TAG {
        const val INSTALLED_PRINTER = 2
        const val AVAILABLE_PRINTER = 4
    }

    var viewType: Int = 0
}
