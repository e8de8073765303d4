/*
 * Shows a popup asking for a reminder amount, prefilled with the balance passed in, and hands the
 * typed text and the checkbox state to the action callback. The layout is inflated through view
 * binding in onCreate, so setAdminFee works only after the dialog has been created. A text watcher
 * compares each edit with the remote-config threshold and toggles the warning and the checkbox.
 */
package com.garlazo.activities.transaction.customer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.garlazo.R
import com.garlazo.databinding.ManualReminderDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.boldSubstring
import java.util.Locale

class ManualReminderDialog(
    context: Context,
    private val action: (String, Boolean) -> Unit,
    private val balance: Double
) : BaseDialog(context, BaseDialogType.POPUP) {
    
    private lateinit var binding: ManualReminderDialogBinding
    
    /**
     * Returns no layout resource; the content view is supplied through setupViewBinding in
     * onCreate instead.
     */
    override fun getResId(): Int = 0
    
    init {
        setCancellable(true)
        setUseFullWidth(false)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManualReminderDialogBinding.inflate(LayoutInflater.from(context))
        setupViewBinding(binding.root)
        binding.lastText.text = Utility.formatCurrencyOrZero(balance)
        // The amount is prefilled before the watcher is attached below, so this text does not
        // trigger onTextChanged, and the warning's starting visibility comes from the layout.
        binding.amountInput.setText(Utility.formatCurrencyOrZero(balance))
        binding.firstText.text = context.getString(R.string.lates_reminder_threshold, Utility.formatCurrencyOrZero(RemoteConfigUtils.getReminderThreshold()))

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Amounts below the threshold show the warning and disable the checkbox
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, with a threshold of 50000, an entered 20000 shows the container and
                // disables the checkbox, while 50000 or more hides it again; disabling does not
                // uncheck the box.
                val amount = binding.amountInput.numberValue
                if(amount >= RemoteConfigUtils.getReminderThreshold()) {
                    binding.container.visibility = View.GONE
                    binding.checkBox.isEnabled = true
                } else {
                    binding.container.visibility = View.VISIBLE
                    binding.checkBox.isEnabled = false
                }
            }

        })
        binding.firstButton.setOnClickListener {
            dismissDialog(it)
        }

        binding.secondButton.setOnClickListener {
            submitAmount(it)
        }
    }
    
    private fun dismissDialog(view: View) {
        this.dismiss()
    }

    private fun submitAmount(view: View) {
        // Sends the input's text as shown rather than its numeric value, and does not dismiss the
        // dialog.
        action(binding.amountInput.text.toString(),binding.checkBox.isChecked)
    }

    fun setAdminFee(adminFee: Double) {
        var bold: String
        // A fee of zero or less puts the uppercased gratis string in bold over the install_package
        // text; a positive fee is formatted, inserted into already_track, and that formatted
        // amount is what gets bolded.
        val spannableStringBuilder = if(adminFee<=0) {
            bold = context.getString(R.string.gratis).uppercase(Locale.getDefault())
            SpannableStringBuilder(context.getString(R.string.install_package))
        } else {
            bold = Utility.formatCurrencyOrZero(adminFee)
            SpannableStringBuilder(context.getString(R.string.already_track,bold))
        }
        spannableStringBuilder.boldSubstring(bold, false)
        binding.secondText.text = spannableStringBuilder
    }
}
