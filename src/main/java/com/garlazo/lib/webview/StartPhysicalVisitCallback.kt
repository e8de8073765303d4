/*
 * Function object that calls the activity's startLocationCallback when invoked.
 */
package com.garlazo.lib.webview

internal class StartPhysicalVisitCallback(private val activity: BaseWebviewActivity) : () -> Unit {
    override fun invoke() {
        activity.startLocationCallback()
    }
}
