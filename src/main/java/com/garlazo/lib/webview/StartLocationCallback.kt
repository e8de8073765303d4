/*
 * Function object that asks the activity for its current location when invoked.
 */
package com.garlazo.lib.webview

internal class StartLocationCallback(private val activity: BaseWebviewActivity) : () -> Unit {
    override fun invoke() {
        activity.getCurrentLocation()
    }
}
