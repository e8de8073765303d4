/*
 * Turns one run of text and its layout settings into the ESC/POS bytes a receipt printer reads.
 * The Builder gathers the settings, starting from the defaults in BasePrinter, and build() copies
 * them into an immutable TextPrintType. toBytes() then writes every setting as its own command
 * before the text, so an item never carries over the style of the item printed before it.
 */
package com.garlazo.bluetooth_printer.model.printTypes

import com.garlazo.bluetooth_printer.model.basePrinter.BasePrinter
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

/**
 * A run of text with its layout (alignment, bold, size, underline, code page, line spacing) and
 * the line feeds printed after it, encoded as ESC/POS commands.
 */
class TextPrintType private constructor(builder: Builder) : BasePrintType() {
    val text: String = builder.text
    val alignment: Byte = builder.alignment
    val emphasizedMode: Byte = builder.emphasizedMode
    val fontSize: Byte = builder.fontSize
    val underlined: Byte = builder.underlined
    val characterCode: Byte = builder.characterCode
    val lineSpacing: Byte = builder.lineSpacing
    val newLinesAfter: Int = builder.newLinesAfter

    /**
     * Emits six 3-byte commands (18 bytes), then the text, then the line feeds; for example "Hi"
     * with two line feeds gives 18 + 2 + 2 = 22 bytes.
     */
    override fun toBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(ESC, 'a'.code.toByte(), alignment))
        out.write(byteArrayOf(ESC, 'E'.code.toByte(), emphasizedMode))
        out.write(byteArrayOf(GS, '!'.code.toByte(), fontSize))
        out.write(byteArrayOf(ESC, '-'.code.toByte(), underlined))
        out.write(byteArrayOf(ESC, 't'.code.toByte(), characterCode))
        out.write(byteArrayOf(ESC, '3'.code.toByte(), lineSpacing))
        // Characters that IBM437 cannot encode are replaced by the charset's replacement byte,
        // since String.toByteArray does not throw on them.
        out.write(text.toByteArray(Charset.forName("IBM437")))
        // ByteArrayOutputStream.write(Int) keeps only the low byte; a count of zero or less writes
        // no line feed.
        repeat(newLinesAfter) { out.write(LF.toInt()) }
        return out.toByteArray()
    }

    /**
     * Each setter returns the same builder so calls can be chained; a setting left unset keeps its
     * BasePrinter default.
     */
    class Builder {
        internal var text: String = ""
        internal var alignment: Byte = BasePrinter.ALIGNMENT_LEFT
        internal var emphasizedMode: Byte = BasePrinter.EMPHASIZED_MODE_NORMAL
        internal var fontSize: Byte = BasePrinter.FONT_SIZE_NORMAL
        internal var underlined: Byte = BasePrinter.UNDERLINED_MODE_OFF
        internal var characterCode: Byte = BasePrinter.CHARCODE_PC437_ENGLISH
        internal var lineSpacing: Byte = BasePrinter.LINE_SPACING_30
        internal var newLinesAfter: Int = 0

        fun setText(text: String) = apply { this.text = text }
        fun setAlignment(alignment: Byte) = apply { this.alignment = alignment }
        fun setEmphasizedMode(emphasizedMode: Byte) = apply { this.emphasizedMode = emphasizedMode }
        fun setFontSize(fontSize: Byte) = apply { this.fontSize = fontSize }
        fun setUnderlined(underlined: Byte) = apply { this.underlined = underlined }
        fun setCharacterCode(characterCode: Byte) = apply { this.characterCode = characterCode }
        fun setLineSpacing(lineSpacing: Byte) = apply { this.lineSpacing = lineSpacing }
        fun setNewLinesAfter(newLinesAfter: Int) = apply { this.newLinesAfter = newLinesAfter }
        /**
         * Returns the base type, so callers can put the item straight into a list of printables.
         */
        fun build(): BasePrintType = TextPrintType(this)
    }

    /**
     * The ESC and GS prefixes start every command written in toBytes, and LF ends a line.
     */
    private companion object {
        const val ESC: Byte = 0x1B
        const val GS: Byte = 0x1D
        const val LF: Byte = 0x0A
    }
}
