/*
 * Presents a bottom sheet of three checkboxes for picking customer types and reports the chosen
 * type codes through the onDialogClose callback. setupView first copies the incoming selection
 * into a working list. Each checkbox listener then adds or removes its own code from that list.
 * The list is handed to the callback when the done icon is tapped or the sheet is dismissed.
 */
package com.garlazo.activities.transaction.customer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding
import com.garlazo.R
import com.garlazo.databinding.CustomerTypeDialogBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialog

class CustomerTypeBottomSheet(
    context: Context,
    private val currentSelectedType: List<Int> = listOf(),
    private val onDialogClose: (List<Int>) -> Unit
) :
    BaseBottomSheetDialog(context) {

    /**
     * Inflated on the first getBinding call and reused after that.
     */
    private var binding: CustomerTypeDialogBinding? = null
    private val selectedType = mutableListOf<Int>()
    companion object {
        const val RESELLER = 1
        const val DROPSHIPPER = 2
        const val PERSONAL = 3
    }

    override fun getBinding(): ViewBinding? {
        if (binding == null) {
            binding = CustomerTypeDialogBinding.inflate(LayoutInflater.from(context))
        }
        return binding
    }

    override fun getResId(): Int {
        return R.layout.customer_type_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    init {
        setUseFullWidth(true)
        setCancellable(true)
    }

    private fun setupCb(checkBox: CheckBox, type: Int) {
        // The checked state is set before the listener is attached, so restoring the initial
        // selection does not add the codes a second time.
        checkBox.isChecked = currentSelectedType.contains(type)
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                selectedType.add(type)
            } else {
                selectedType.remove(type)
            }
        }
    }

    private fun setupView() {
        selectedType.addAll(currentSelectedType)
        binding?.let {
            it.iconView.setOnClickListener(::onDoneClick)
            setupCb(it.thirdCheckBox, RESELLER)
            setupCb(it.firstCheckBox, DROPSHIPPER)
            setupCb(it.secondCheckBox, PERSONAL)
        }
    }

    internal fun onDoneClick(view: View) {
        onDialogClose(selectedType)
        // Calls the parent's dismiss directly and skips the override below, which would otherwise
        // report the selection again for the same tap.
        super.dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        onDialogClose(selectedType)
    }
}
