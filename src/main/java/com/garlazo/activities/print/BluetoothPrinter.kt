/*
 * Prints text to every Bluetooth printer stored by PrinterPrefManager and builds the formatted
 * lines that go into a print. Creating an instance shows its PrintingDialog at once. Each print
 * call then makes a PrintingHelper per installed printer from BukuPrinter, attaches a callback
 * that reports the outcome to that dialog and to analytics tagged with entryPoint, and sends the
 * printables. The companion's append helpers turn strings into TextPrintType items with a chosen
 * alignment, size and emphasis. Its two layout functions pad columns into a 32-character line
 * using one shared StringBuilder.
 */
package com.garlazo.activities.print

import android.content.Context
import android.util.Log
import com.garlazo.R
import com.garlazo.activities.print.adapter.PrinterDataHolder
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.BukuPrinter
import com.garlazo.bluetooth_printer.model.PairedPrinter
import com.garlazo.bluetooth_printer.model.basePrinter.BasePrinter
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.bluetooth_printer.model.printTypes.TextPrintType
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.bluetooth_printer.utils.PrinterCallBack
import com.garlazo.bluetooth_printer.utils.PrintingHelper
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.utils.repeatSpaces
import java.util.ArrayList

class BluetoothPrinter(
    private val context: Context,
    private val entryPoint: String
) {

    /**
     * Shared by every printer's callback, so with several installed printers each reported outcome
     * replaces the status shown before it.
     */
    val printingDialog = PrintingDialog(context)

    private fun printTextToAllInstalledPrinters(text: String, callback: PermissionCallback) {
        // When getInstalledPrinters returns null, the safe call skips the loop, so no helper is
        // made and nothing is sent. Each saved printer gets its own PrintingHelper built from its
        // name and MAC address.
        PrinterPrefManager(context).getInstalledPrinters()?.forEach {
            val printingHelper = BukuPrinter.printer(PairedPrinter(it.name, it.macAddress))
            // The callback is attached before print is called so that connection and result events
            // from this send reach the dialog and analytics.
            setPrintingCallback(printingHelper ,it)
            printPrintables(text, printingHelper, callback)
        }
    }

    private fun setPrintingCallback(printingHelper: PrintingHelper, printerDataHolder: PrinterDataHolder) {
        // Success, connection failure, error and disconnect each clear the helper's callback, so
        // events arriving after one of them are no longer delivered to this object.
        // connectingWithPrinter and onMessage only write to the log.
        printingHelper.setPrinterCallBack(object : PrinterCallBack {
            override fun connectingWithPrinter() {
                Log.d(TAG, "Connecting with Printer")
            }

            override fun printingOrderSentSuccessfully() {
                // A confirmed send shows the success text and logs a success event carrying this
                // printer's name and MAC address.
                printingDialog.showStatus("SUCCESS", context.getString(R.string.text_print_success))
                triggerAnalyticEvent(true, printerDataHolder, null)
                printingHelper.setPrinterCallBack(null)
                Log.d(TAG, "Print Order sent successfully")
            }

            override fun connectionFailed(error: String) {
                // The dialog shows a fixed failure string here, while the raw error text goes only
                // to analytics and the log.
                printingDialog.showStatus("FAILED", context.getString(R.string.text_print_failed))
                triggerAnalyticEvent(false, printerDataHolder, error)
                printingHelper.setPrinterCallBack(null)
                Log.d(TAG, "Connection Failed $error")
            }

            override fun onError(error: String) {
                printingDialog.showStatus(
                    "FAILED",
                    String.format(context.getString(R.string.error_print_failed_printer), error)
                )
                // The error text goes to the dialog and is recorded as the analytics
                // failed_reason.
                triggerAnalyticEvent(false, printerDataHolder, error)
                printingHelper.setPrinterCallBack(null)
                Log.d(TAG, "Connection on Error $error")
            }

            override fun onMessage(message: String) {
                Log.d(TAG, "Connection OnMessage $message")
            }

            override fun disconnected() {
                // A disconnect only detaches the callback; it neither changes the dialog nor logs
                // an analytics event.
                printingHelper.setPrinterCallBack(null)
                Log.d(TAG, "Connection disconnected")
            }

        })
    }

    /**
     * Both branches log the same event name with printer name, MAC address and entryPoint. Success
     * sets status to success, while failure sets print_status to fail and adds failed_reason with
     * the error text, which may be null.
     */
    private fun triggerAnalyticEvent(isSuccess: Boolean, printer: PrinterDataHolder, message: String?) {
        val propBuilder = AppAnalytics.PropBuilder()
        if (isSuccess) {
            propBuilder.putValue("status", "success")
            propBuilder.putValue("printer_name", printer.name)
            propBuilder.putValue("printer_id", printer.macAddress)
            propBuilder.putValue("entry_point", entryPoint)
        } else {
            propBuilder.putValue("print_status", "fail")
            propBuilder.putValue("failed_reason", message)
            propBuilder.putValue("printer_name", printer.name)
            propBuilder.putValue("printer_id", printer.macAddress)
            propBuilder.putValue("entry_point", entryPoint)
        }
        AppAnalytics.logEventWithProps("invoice_print_completed", propBuilder, true, true)
    }

    /**
     * The same printableList instance is handed to every installed printer's helper, and callback
     * is passed to each of those print calls.
     */
    fun printPrintables(
        printableList: ArrayList<BasePrintType>,
        callback: PermissionCallback
    ) {
        PrinterPrefManager(context).getInstalledPrinters()?.forEach {
            val printingHelper = BukuPrinter.printer(PairedPrinter(it.name, it.macAddress))
            setPrintingCallback(printingHelper ,it)
            printingHelper.print(printableList, callback)
        }
    }

    /**
     * Sends text as one centered bold item through the private printPrintables overload, once per
     * installed printer.
     */
    fun printText(text: String, callback: PermissionCallback) {
        printTextToAllInstalledPrinters(text, callback)
    }

    private fun printPrintables(
        text: String,
        printingHelper: PrintingHelper,
        callback: PermissionCallback
    ) {
        val printableList = ArrayList<BasePrintType>()
        val text1 = TextPrintType.Builder()
            .setText(text)
            .setAlignment(BasePrinter.ALIGNMENT_CENTER)
            .setEmphasizedMode(BasePrinter.EMPHASIZED_MODE_BOLD)
            .setFontSize(BasePrinter.FONT_SIZE_NORMAL)
            .setUnderlined(BasePrinter.UNDERLINED_MODE_OFF)
            .setCharacterCode(BasePrinter.CHARCODE_PC437_ENGLISH)
            .setLineSpacing(BasePrinter.LINE_SPACING_30)
            .setNewLinesAfter(0)
            .build() as TextPrintType
        printableList.add(text1)
        printingHelper.print(printableList, callback)
    }

    companion object {
        /**
         * Both layout functions assume 32 characters per line.
         */
        private const val MAX_NO_OF_CHAR_IN_A_LINE = 32
        /**
         * Reused by both layout functions: each call clears it with setLength(0) and returns
         * toString(), and later calls leave that returned String unchanged.
         */
        private val stringBuilder = StringBuilder(MAX_NO_OF_CHAR_IN_A_LINE)

        /**
         * The defaults give centered, normal-size, non-bold, non-underlined text with 30 line
         * spacing, and callers override only what differs. setNewLinesAfter(0) means line feeds
         * come only from the text itself, which is why the WithNewLine helpers append a newline.
         */
        private fun getTextPrintable(
            text: String,
            fontSize: Byte = BasePrinter.FONT_SIZE_NORMAL,
            alignment: Byte = BasePrinter.ALIGNMENT_CENTER,
            emphasized: Byte = BasePrinter.EMPHASIZED_MODE_NORMAL,
            underline: Byte = BasePrinter.UNDERLINED_MODE_OFF,
            lineSpacing: Byte = BasePrinter.LINE_SPACING_30
        ): TextPrintType {
            return TextPrintType.Builder()
                .setText(text)
                .setAlignment(alignment)
                .setEmphasizedMode(emphasized)
                .setFontSize(fontSize)
                .setUnderlined(underline)
                .setLineSpacing(lineSpacing)
                .setNewLinesAfter(0)
                .setCharacterCode(BasePrinter.CHARCODE_PC437_ENGLISH)
                .build() as TextPrintType
        }

        // Puts left text and right-aligned right text on one line, wrapping the right text when it doesn't fit
        private fun setSpacingForLeftAndRightTextInSingleLine(
            leftText: CharSequence?,
            rightText: CharSequence?
        ): String {
            // A null text counts as length 0 in the width calculations below.
            val leftTextLen = leftText?.length ?: 0
            val rightTextLen = rightText?.length ?: 0
            val totalTextLen = leftTextLen + rightTextLen
            // This is negative when the left text, the right text and one separating space need
            // more than 32 columns, that is, when their combined length is 32 or more.
            val extraSpace = MAX_NO_OF_CHAR_IN_A_LINE - (totalTextLen + 1)
            stringBuilder.setLength(0)
            // The left text fills or overflows a line by itself, so it goes on its own line and
            // the right text starts on the next one.
            if (leftTextLen >= MAX_NO_OF_CHAR_IN_A_LINE) {
                stringBuilder.append(leftText).append("\n")
                val maxSpaceForRightText = MAX_NO_OF_CHAR_IN_A_LINE - rightTextLen
                // A right text longer than a line is cut into 15-character pieces, each padded to
                // end at column 32 and followed by a line break. For 40 characters the pieces are
                // 15, 15 and 10, with 17, 17 and 22 leading spaces.
                if (maxSpaceForRightText < 0) {
                    rightText?.chunked(15)?.forEach {
                        stringBuilder.append(repeatSpaces(MAX_NO_OF_CHAR_IN_A_LINE - it.length)).append(it + "\n")
                    }
                } else {
                    // Otherwise the right text is right-aligned on one line with no trailing line
                    // break.
                    stringBuilder.append(repeatSpaces(maxSpaceForRightText))
                    stringBuilder.append(rightText)
                }
            } else if (extraSpace < 0) {
                // The two texts do not fit together. The left text is followed by two spaces, and
                // the right text gets the rest of the line, which is 30 minus the left length.
                stringBuilder.append(leftText).append("  ")
                var availableSpaceForRightText = (MAX_NO_OF_CHAR_IN_A_LINE - 2) - leftTextLen
                // If that leaves fewer than 16 columns (a left text longer than 14), the right
                // text moves to a fresh line with 30 columns. The chunk size below is therefore
                // always between 16 and 30. For example, left 20 and right 15 leaves 10 columns,
                // so the 15 characters go on the next line.
                if (availableSpaceForRightText < (MAX_NO_OF_CHAR_IN_A_LINE / 2)) {
                    stringBuilder.append("\n")
                    availableSpaceForRightText = MAX_NO_OF_CHAR_IN_A_LINE - 2
                }
                // The first chunk follows the left text directly, and later chunks are padded to
                // end at column 32. With left 10 and right 25 the chunks are 20 and 5: a first
                // line of 10+2+20 = 32 characters, then 27 spaces and the last 5.
                rightText?.chunked(availableSpaceForRightText)?.forEachIndexed { index, chunk ->
                    if (index > 0) {
                        stringBuilder.append(repeatSpaces(MAX_NO_OF_CHAR_IN_A_LINE - chunk.length))
                    }
                    stringBuilder.append(chunk + "\n")
                }
            } else {
                // The combined length is at most 31 here, so at least one space separates the
                // texts and the line is exactly 32 wide. For example, left 5 and right 4 get 23
                // spaces.
                stringBuilder.append(leftText)
                for (i in 0 until MAX_NO_OF_CHAR_IN_A_LINE - totalTextLen) {
                    stringBuilder.append(" ")
                }
                stringBuilder.append(rightText)
            }
            return stringBuilder.toString()
        }

        // Left text is padded to half a line, then center text and right text follow
        private fun setSpacingForLeftWithCenterAndRightTextInSingleLine(
            leftText: CharSequence?,
            centerText: CharSequence?,
            rightText: CharSequence?
        ): String {
            val centerTextLen = centerText?.length ?: 0
            val rightTextLen = rightText?.length ?: 0
            // The center and right texts share the second half of the line. If together they are
            // 16 or longer, this value is zero or negative and the loop below adds no spaces.
            val extraSpaceBetweenCenterAndRight = MAX_NO_OF_CHAR_IN_A_LINE / 2 - (centerTextLen + rightTextLen)
            stringBuilder.setLength(0)
            stringBuilder.append(leftText)
            // The builder was just cleared, so its length equals the left text's length. A left
            // text of 16 or more gets no padding and is not shortened, which pushes the center
            // text further right.
            while (stringBuilder.length < MAX_NO_OF_CHAR_IN_A_LINE / 2) {
                stringBuilder.append(" ")
            }
            // Example: left 4, center 2 and right 3 get 12 spaces, then the center text at index
            // 16, 11 spaces, and the right text ending at column 32.
            stringBuilder.append(centerText)
            for (i in 0 until extraSpaceBetweenCenterAndRight) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(rightText)
            return stringBuilder.toString()
        }

        /**
         * A null txt prints as the word null, since toString, string templates and
         * StringBuilder.append all render null that way; this holds for each helper here that
         * takes text.
         */
        fun appendLeft(txt: CharSequence?): TextPrintType {
            return getTextPrintable(txt.toString(), alignment = BasePrinter.ALIGNMENT_LEFT)
        }

        /**
         * The WithNewLine variants end the item with a line feed so the next printable starts on a
         * new line. The plain variants let the next item continue on the same line.
         */
        fun appendLeftWithNewLine(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                alignment = BasePrinter.ALIGNMENT_LEFT
            )
        }

        fun appendLeftWithNewLineBold(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                alignment = BasePrinter.ALIGNMENT_LEFT,
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        fun appendLeftWithNewLineBoldAndLarge(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                fontSize = BasePrinter.FONT_SIZE_LARGE,
                alignment = BasePrinter.ALIGNMENT_LEFT,
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        /**
         * The padding comes from the layout function above, and the result is printed left-aligned
         * so that the added spaces set the columns.
         */
        fun appendLeftAndRight(leftText: CharSequence?, rightText: CharSequence?): TextPrintType {
            return getTextPrintable(
                setSpacingForLeftAndRightTextInSingleLine(leftText, rightText),
                alignment = BasePrinter.ALIGNMENT_LEFT
            )
        }

        fun appendLeftAndRightBold(leftText: CharSequence?, rightText: CharSequence?): TextPrintType {
            return getTextPrintable(
                setSpacingForLeftAndRightTextInSingleLine(leftText, rightText),
                alignment = BasePrinter.ALIGNMENT_LEFT,
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        /**
         * The padding is calculated for 32 characters whatever the font size, so large text uses
         * the same column layout as normal text.
         */
        fun appendLeftAndRightLargeAndBold(leftText: CharSequence?, rightText: CharSequence?): TextPrintType {
            return getTextPrintable(
                setSpacingForLeftAndRightTextInSingleLine(leftText, rightText),
                fontSize = BasePrinter.FONT_SIZE_LARGE,
                alignment = BasePrinter.ALIGNMENT_LEFT,
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        fun appendLeftWithCenterAndRight(
            leftText: CharSequence?,
            centerText: CharSequence?,
            rightText: CharSequence?
        ): TextPrintType {
            return getTextPrintable(
                setSpacingForLeftWithCenterAndRightTextInSingleLine(leftText, centerText, rightText),
                alignment = BasePrinter.ALIGNMENT_LEFT
            )
        }

        /**
         * The centered variants rely on getTextPrintable's default alignment.
         */
        fun appendCenter(txt: CharSequence?): TextPrintType {
            return getTextPrintable(txt.toString())
        }

        fun appendCenterWithNewLine(txt: CharSequence?): TextPrintType {
            return getTextPrintable("$txt\n")
        }

        fun appendCenterWithNewLineBold(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        fun appendCenterWithNewLineBoldAndLarge(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                fontSize = BasePrinter.FONT_SIZE_LARGE,
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        fun appendRight(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                txt.toString(),
                alignment = BasePrinter.ALIGNMENT_RIGHT
            )
        }

        fun appendRightWithNewLine(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                alignment = BasePrinter.ALIGNMENT_RIGHT
            )
        }

        fun appendRightWithNewLineBold(txt: CharSequence?): TextPrintType {
            return getTextPrintable(
                "$txt\n",
                alignment = BasePrinter.ALIGNMENT_RIGHT,
                emphasized = BasePrinter.EMPHASIZED_MODE_BOLD
            )
        }

        /**
         * A centered dashed separator that fits within one 32-character line and ends in a line
         * feed.
         */
        fun appendDashLine(): TextPrintType {
            return getTextPrintable("- - - - - - - - - - - - - - - -\n")
        }

        /**
         * A lone line feed, giving one blank line.
         */
        fun appendExtraLine(): TextPrintType {
            return getTextPrintable("\n")
        }

        private const val TAG = "BluetoothPrinter"
    }

    /**
     * This runs on construction, after printingDialog above has been initialised, so the dialog is
     * visible before any print is started.
     */
    init {
        printingDialog.show()
    }
}
