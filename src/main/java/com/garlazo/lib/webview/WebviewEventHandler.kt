/*
 * Adapts activity events to a one-argument function, where kind is fixed at construction and
 * decides how the value is cast and where it goes. Kinds 0 to 2 fill a dialog builder with texts
 * and button actions, kind 3 sends a Location to geocoding, and kind 4 forwards a camera KYC
 * event. Any other kind treats the value as a geocoding event. A value of the wrong type for its
 * kind throws ClassCastException.
 */
package com.garlazo.lib.webview

import android.location.Location
import com.garlazo.lib.webview.camera.CameraKycV2ViewModel
import com.garlazo.lib.webview.dialog.GenericDialog
import com.garlazo.lib.webview.geocoding.GeocodingViewModel

class WebviewEventHandler(
    private val activity: BaseWebviewActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 to 2 fill a GenericDialog.Builder; the WebviewActionCallback number selects
            // the button's action.
            0 -> {
                val builder = value as GenericDialog.Builder
                builder.titleRes = R.string.webview_event_title_2
                builder.messageRes = R.string.webview_event_message_2
                builder.cancelButtonRes = R.string.webview_event_negative_button
                builder.confirmButtonRes = R.string.webview_event_positive_button
                builder.onConfirm = WebviewActionCallback(activity, 2)
                builder.onCancel = WebviewActionCallback(activity, 3)
            }
            1 -> {
                val builder = value as GenericDialog.Builder
                builder.titleRes = R.string.webview_event_title
                builder.messageRes = R.string.webview_event_message
                builder.confirmButtonRes = R.string.webview_event_positive_button_3
                // Setting the cancel label to null and giving no onCancel leaves only the confirm
                // button's label and action.
                builder.cancelButtonRes = null
                builder.onConfirm = WebviewActionCallback(activity, 1)
            }
            2 -> {
                val builder = value as GenericDialog.Builder
                builder.titleRes = R.string.webview_event_title_3
                builder.messageRes = R.string.webview_event_message_3
                builder.cancelButtonRes = R.string.webview_event_negative_button_2
                builder.confirmButtonRes = R.string.webview_event_positive_button_2
                // Kind 2 sets a cancel label but, unlike kind 0, no onCancel action.
                builder.onConfirm = WebviewActionCallback(activity, 0)
            }
            3 -> activity.geocodeLocation(value as Location)
            4 -> activity.handleCameraKycEvent(value as CameraKycV2ViewModel.Event)
            else -> activity.handleGeocodingEvent(value as GeocodingViewModel.Event)
        }
    }
}
