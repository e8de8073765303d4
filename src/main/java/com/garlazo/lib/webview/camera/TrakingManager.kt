package com.garlazo.lib.webview.camera

import android.util.Log

/**
 * Written for the build: the camera screen's tracker of user actions, which no file defined. It has
 * the page and action names CameraKycActivity logs, and writes each event to the log, since this
 * library holds no context of its own for AnalyticsUtil's broadcast.
 */
object TrakingManager {
    const val CAMERA_PAGE = "camera_page"
    const val ACTION_CLOSE = "close"
    const val ACTION_HELP = "help"
    const val ACTION_BACK = "back"
    const val ACTION_FILE = "file"
    const val ACTION_CAMERA = "camera"
    const val ACTION_SCREENSHOT_COMPLETE = "screenshot_complete"

    fun logEvent(page: String, action: String, props: Map<String, String>?) {
        Log.i("TrakingManager", "$page:$action ${props.orEmpty()}")
    }
}
