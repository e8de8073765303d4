package com.garlazo.activities.home

/**
 * Implemented by a host activity that can open the business (book) selector for its fragments.
 */
interface ActionChooser {
    fun openBusinessSelector()
}
