/*
 * When printing needs permissions, it closes the activity's printing dialog if one is showing and
 * then requests the permissions through the activity's permissions launcher.
 */
package com.garlazo.payments

import com.garlazo.bluetooth_printer.utils.PermissionCallback

class StartPrintingPermissionCallback(
    private val activity: PaymentHistoryDetailsActivity
) : PermissionCallback {

    override fun onPermissionRequired(permissions: Array<String>) {
        activity.printingDialog?.dismiss()
        this.activity.permissionsLauncher.launch(permissions)
    }
}
