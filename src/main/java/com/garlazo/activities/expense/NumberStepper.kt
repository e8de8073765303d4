/*
 * Quantity stepper widget that keeps a ProductDataHolder's quantity, a paired checkbox and a
 * numeric text field in agreement. setup must run before any interaction: it stores the holder,
 * checkbox and callback, renders once without notifying, then wires the listeners. Minus, plus,
 * the keyboard Done action, focus loss, text edits and checkbox toggles all write the quantity,
 * and most then call updateView, which redraws the checkbox and field and passes the holder to the
 * callback. Several paths also log a product_details_add event tagged with its entry point.
 */
package com.garlazo.activities.expense

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.LayoutCustomerNumberStepperBinding
import com.garlazo.utils.Utility
import com.garlazo.utils.getSimpleClassName

class NumberStepper  : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflates the layout and attaches it to this view, so the binding's children become this
     * widget's content.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutCustomerNumberStepperBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private var callback: ((dataHolder: ProductDataHolder?) -> Unit)? = null
    private var dataHolder: ProductDataHolder? = null
    private var checkBox: AppCompatCheckBox? = null
    private val binding : LayoutCustomerNumberStepperBinding

    /**
     * Calls updateView(false) before attaching the checkbox listener, so the first render neither
     * notifies the callback nor passes through onCheckedChanged.
     */
    fun setup(_checkBox: AppCompatCheckBox, _dataHolder: ProductDataHolder, _callback: (dataHolder: ProductDataHolder?) -> Unit) {
        this.callback = _callback
        this.dataHolder = _dataHolder
        this.checkBox = _checkBox
        updateView(false)
        this.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            this.onCheckedChanged(buttonView, isChecked)
        }
        setupView()
    }

    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Log.d(this.getSimpleClassName(), "listener: $isChecked | value : ${dataHolder?.quantity} ")
        // Checking at 0 sets 1, and unchecking above 0 sets 0; when updateView later sets
        // isChecked to a state that already matches the quantity, neither branch applies, so the
        // listener does not loop. dataHolder must be set, or the !! throws.
        if (dataHolder?.quantity!! == 0.0 && isChecked) {
            Log.d(this.getSimpleClassName(), "set to 1")
            dataHolder?.quantity = 1.0
            updateView()
            val analyticsBundle = AppAnalytics.PropBuilder()
            analyticsBundle.putValue("entry_point", "checkmark")
            analyticsBundle.putValue("quantity_type", Utility.getNumberType(dataHolder?.quantity))
            AppAnalytics.logEventWithProps("product_details_add", analyticsBundle, true, true)
        }
        else if (dataHolder?.quantity!! > 0 && !isChecked) {
            Log.d(this.getSimpleClassName(), "set to 0")
            dataHolder?.quantity = 0.0
            updateView()
        }
    }

    private fun setupView() {
        binding.decrementImage.setOnClickListener(this::onMinusClicked)
        binding.incrementImage.setOnClickListener(this::onPlusClicked)
        binding.numberInput.setOnEditorActionListener(this::onEditorAction)
        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }

            // Runs on each edit, including the setText calls from updateView, so the holder tracks
            // the field's parsed text without redrawing or notifying.
            override fun afterTextChanged(editable: Editable?) {
                dataHolder?.quantity = Utility.parseAmount(editable.toString())
            }
        })
        binding.numberInput.setOnFocusChangeListener(this::onFocusChange)
    }

    private fun onMinusClicked(view: View) {
        // Clearing focus first commits any typed value through onFocusChange before stepping.
        binding.numberInput.clearFocus()
        // Decrements only above zero; for example, 1 becomes 0, after which updateView unchecks
        // the box and empties the field.
        if (dataHolder?.quantity!! > 0) {
            dataHolder?.run {
                quantity += -1.0
            }
            updateView()
        }
    }

    private fun onPlusClicked(view: View) {
        binding.numberInput.clearFocus()
        // The add event is logged only when stepping up from zero.
        if (dataHolder?.quantity == 0.0) {
            val analyticsBundle = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "plus_button")
                putValue("quantity_type", Utility.getNumberType(dataHolder?.quantity))
            }
            AppAnalytics.logEventWithProps("product_details_add", analyticsBundle, true, true)
        }
        dataHolder?.run {
            quantity += 1.0
        }
        updateView()
    }


    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?)
            : Boolean {
        // Returns true only for Done, consuming that action; other actions fall through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dataHolder?.quantity = Utility.parseAmount(binding.numberInput.text.toString())
            updateView()
            binding.numberInput.clearFocus()
            val analyticsBundle = AppAnalytics.PropBuilder()
            analyticsBundle.putValue("entry_point", "custom_quantity")
            analyticsBundle.putValue("quantity_type", Utility.getNumberType(dataHolder?.quantity))
            AppAnalytics.logEventWithProps("product_details_add" , analyticsBundle, true, true)
            return true
        }
        return false
    }

    private fun onFocusChange(view: View, focused: Boolean) {
        if (focused) {
            binding.numberInput.setSelection(binding.numberInput.text.length)
        } else {
            // Losing focus commits the parsed text and logs it as a custom quantity, even when the
            // value is unchanged.
            val value = Utility.parseAmount(binding.numberInput.text.toString())
            Log.d(this.getSimpleClassName(), "lost focus : $value")
            dataHolder?.quantity = value
            val analyticsBundle = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "custom_quantity")
                putValue("quantity_type", Utility.getNumberType(dataHolder?.quantity))
            }
            AppAnalytics.logEventWithProps("product_details_add" , analyticsBundle, true, true)
            updateView()
        }
    }

    private fun updateView(invoke: Boolean = true) {
        if (checkBox != null) {
            // The checkbox mirrors quantity > 0; the holder then copies the checkbox state, or
            // false when there is no checkbox, and sets tag 1 when checked and 3 otherwise.
            checkBox?.isChecked = dataHolder?.quantity!! > 0
        }
        dataHolder?.apply {
            isChecked = checkBox?.isChecked ?: false
            tag = if (isChecked) 1 else 3
        }
        // The field is disabled unless the quantity is above zero, and it then shows empty text
        // rather than 0.
        binding.numberInput.isEnabled = dataHolder?.quantity!! > 0
        dataHolder?.apply {
            if (quantity > 0) {
                binding.numberInput.setText(Utility.formatAmountPlain(quantity))
            } else {
                binding.numberInput.setText("")
            }
        }

        if (invoke) callback?.invoke(dataHolder)
    }

    /**
     * Public toggle: 0 becomes 1 and logs an add event, and any other quantity becomes 0;
     * updateView then syncs the checkbox and notifies.
     */
    fun toggleChecked() {
        if (dataHolder?.quantity!! == 0.0) {
            dataHolder?.quantity = 1.0
            val analyticsBundle = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "checkmark")
                putValue("quantity_type", Utility.getNumberType(dataHolder?.quantity))
            }
            AppAnalytics.logEventWithProps("product_details_add" , analyticsBundle, true, true)
        } else {
            dataHolder?.quantity = 0.0
        }
        updateView()
    }


}
