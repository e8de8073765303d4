/*
 * Inflates its layout into itself at construction and adds no behavior of its own.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.databinding.AddBankAccountViewBinding

class AddBankAccountView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Attach set to true places the inflated children inside this view.
     */
    private val binding = AddBankAccountViewBinding.inflate(LayoutInflater.from(context), this, true)

}
