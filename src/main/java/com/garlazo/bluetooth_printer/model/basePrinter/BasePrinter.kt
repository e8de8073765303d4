package com.garlazo.bluetooth_printer.model.basePrinter

/**
 * The settings a printable line takes, as the ESC/POS parameter byte each one sends
 * (see TextPrintType.toBytes).
 */
object BasePrinter {
    const val ALIGNMENT_LEFT: Byte = 0
    const val ALIGNMENT_CENTER: Byte = 1
    const val ALIGNMENT_RIGHT: Byte = 2

    const val EMPHASIZED_MODE_NORMAL: Byte = 0
    const val EMPHASIZED_MODE_BOLD: Byte = 1

    /** GS ! n: 0x00 is normal size, 0x11 doubles width and height. */
    const val FONT_SIZE_NORMAL: Byte = 0x00
    const val FONT_SIZE_LARGE: Byte = 0x11

    const val UNDERLINED_MODE_OFF: Byte = 0
    const val UNDERLINED_MODE_ON: Byte = 1

    /** ESC t n: code page 0 is PC437 (USA, standard Europe). */
    const val CHARCODE_PC437_ENGLISH: Byte = 0

    /** ESC 3 n: line spacing in dots. */
    const val LINE_SPACING_30: Byte = 30
}
