package com.garlazo.lib.webview

import android.location.Location
import com.garlazo.lib.webview.camera.CameraKycV2ViewModel
import com.garlazo.lib.webview.dialog.GenericDialog
import com.garlazo.lib.webview.geocoding.GeocodingViewModel

/**
 * kind picks the branch and the value type it expects; a mismatched value throws
 * ClassCastException.
 */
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
                builder.titleRes = 2131951875
                builder.messageRes = 2131951874
                builder.cancelButtonRes = 2131951869
                builder.confirmButtonRes = 2131951885
                builder.onConfirm = WebviewActionCallback(activity, 2)
                builder.onCancel = WebviewActionCallback(activity, 3)
            }
            1 -> {
                val builder = value as GenericDialog.Builder
                builder.titleRes = 2131951873
                builder.messageRes = 2131951872
                builder.confirmButtonRes = 2131953079
                // Single-button dialog, so the negative button is cleared.
                builder.cancelButtonRes = null
                builder.onConfirm = WebviewActionCallback(activity, 1)
            }
            2 -> {
                val builder = value as GenericDialog.Builder
                builder.titleRes = 2131952758
                builder.messageRes = 2131952759
                builder.cancelButtonRes = 2131953043
                builder.confirmButtonRes = 2131953078
                builder.onConfirm = WebviewActionCallback(activity, 0)
            }
            // Kind 3 geocodes a Location; any kind other than 0 to 4 is handled as a geocoding
            // event.
            3 -> activity.geocodeLocation(value as Location)
            4 -> activity.handleCameraKycEvent(value as CameraKycV2ViewModel.Event)
            else -> activity.handleGeocodingEvent(value as GeocodingViewModel.Event)
        }
    }
}
