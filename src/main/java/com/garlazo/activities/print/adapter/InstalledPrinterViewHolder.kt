/*
 * Binds one saved printer row with its address and name. It wires two separate taps: the status
 * view runs the test callback and the icon runs the settings callback, each getting this row's
 * printer.
 */
package com.garlazo.activities.print.adapter

import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.PairedPrinterItemBinding

class InstalledPrinterViewHolder(private val binding: PairedPrinterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        printer: PrinterDataHolder,
        testCallBack: (PrinterDataHolder) -> Unit,
        settingCallBack: (PrinterDataHolder) -> Unit
    ) {
        binding.address.text = printer.macAddress
        binding.name.text = printer.name
        binding.printerStatus.setOnClickListener {
            testCallBack(printer)
        }

        binding.iconImage.setOnClickListener {
            settingCallBack(printer)
        }
    }

}
