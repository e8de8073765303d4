/*
 * Routes taps on the custom measurement unit dialog's buttons by the action code given at
 * construction. Action 0 logs a cancel event and closes the dialog. Any other action reads the
 * typed text and passes it to the dialog's add callback.
 */
package inventory.ui

import android.view.View
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.analytics.AppAnalytics
import com.garlazo.inventory.dialog.CustomMeasurementUnitDialog

class MeasurementUnitClickListener(private val dialog: CustomMeasurementUnitDialog, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // cancel add new measurement
                AppAnalytics.logEventWithProps(
                    "inventory_set_product_unit",
                    AnalyticsHelper.propsOf("entry_point", "add_product_screen", "status", "cancel_create_new"),
                    true, true
                )
                dialog.dismiss()
            }
            else -> {
                // add custom measurement
                val measurement = dialog.binding.textInput.text.toString()
                // Empty input is ignored and the dialog stays open, but text made only of spaces
                // still passes.
                if (measurement.isNotEmpty()) {
                    dialog.addMeasurementDialogInterface.addMeasurement(measurement)
                }
            }
        }
    }
}
