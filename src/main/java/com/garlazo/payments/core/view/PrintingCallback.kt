package com.garlazo.payments.core.view

/** Progress of one print job sent through [PrinterService]. */
interface PrintingCallback {
    fun onPrintingStarted()
    fun onPrintingCompleted(result: Result<Unit>)
}
