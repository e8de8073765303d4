/*
 * Dialog with two buttons, each handled by a MeasurementUnitClickListener that gets this dialog
 * and an index of 0 or 1. The host passes an AddMeasurementInterface callback in the constructor.
 */
package com.garlazo.inventory.dialog

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.garlazo.databinding.DialogMeasurementUnitBinding
import com.garlazo.dialogs.base.BaseDialog

import inventory.ui.MeasurementUnitClickListener

class CustomMeasurementUnitDialog(
    context: FragmentActivity,
    val addMeasurementDialogInterface: AddMeasurementInterface
) :
    BaseDialog(context) {

    lateinit var binding: DialogMeasurementUnitBinding

    /**
     * Returns 0; the content view comes from the view binding set up in onCreate instead.
     */
    override fun getResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // Minimum width is 90 percent of the screen width, so a 1080 px wide screen gives 972 px.
        // These options are set before super.onCreate runs.
        setMinWidth((context.resources.displayMetrics.widthPixels * .9).toInt())
        super.onCreate(savedInstanceState)
        binding = DialogMeasurementUnitBinding.inflate(LayoutInflater.from(context))
        setupViewBinding(binding.root)
        binding.button.setOnClickListener(MeasurementUnitClickListener(this, 0))
        binding.secondButton.setOnClickListener(MeasurementUnitClickListener(this, 1))
    }

    interface AddMeasurementInterface {
        fun addMeasurement(enteredMeasurement: String)
    }
}
