package com.garlazo.payments.core.view

import java.io.OutputStream

/** Outcome of [PrinterService.connect]: the printer's stream, or why there is none. */
sealed class OutputStatus {
    data class ConnectSuccess(val value: OutputStream?) : OutputStatus()
    object PermissionRequired : OutputStatus()
    data class ConnectFailed(val message: String?) : OutputStatus()

    /** The status when a stream was opened, else null. */
    fun getStatusOrNull(): OutputStatus? = this as? ConnectSuccess
}
