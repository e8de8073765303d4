package com.garlazo.bluetooth_printer.model.printTypes

/** One item of a printout: it gives the bytes that the printer is sent for it. */
abstract class BasePrintType {
    abstract fun toBytes(): ByteArray
}
