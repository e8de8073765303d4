package com.garlazo.bluetooth_printer.utils

/** Told how one print job goes, from connecting to the printer until it is sent or fails. */
interface PrinterCallBack {
    fun connectingWithPrinter()
    fun printingOrderSentSuccessfully()
    fun connectionFailed(error: String)
    fun onError(error: String)
    fun onMessage(message: String)
    fun disconnected()
}
