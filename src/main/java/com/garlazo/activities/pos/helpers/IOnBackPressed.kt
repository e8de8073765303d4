/*
 * Declares one back-press hook that returns a Boolean to its caller.
 */
package com.garlazo.activities.pos.helpers

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
