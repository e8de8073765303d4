/*
 * Binds one discovered printer row, showing the name in the tertiary text and the MAC address in
 * the secondary text. A tap passes the printer to the callback first, then hides the connect label
 * and shows the pairing progress bar.
 */
package com.garlazo.activities.print.adapter

import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.PrinterItemBinding
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class AvailablePrinterViewHolder(private val binding: PrinterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(printer: PrinterDataHolder, callBack: (PrinterDataHolder) -> Unit) {
        binding.root.setOnClickListener { onPrinterClick(callBack, printer) }
        binding.tertiaryText.text = printer.name
        binding.secondaryText.text = printer.macAddress
    }

    internal fun onPrinterClick(callBack: (PrinterDataHolder) -> Unit, printer: PrinterDataHolder) {
        callBack(printer)
        binding.tvConnect.setGone()
        binding.progressBarPairPrinter.setVisible()
    }
}
