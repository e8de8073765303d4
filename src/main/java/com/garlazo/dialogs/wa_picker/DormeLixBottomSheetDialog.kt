/*
 * Shows a full-width, cancellable bottom sheet with two tappable sections: the first starts the
 * Intent given to the second constructor, if any, and then closes the sheet, and the second only
 * closes it. The view comes from a lazily inflated binding that the base class gets through
 * getBinding.
 */
package com.garlazo.dialogs.wa_picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding

import com.garlazo.databinding.DormeLixOtpBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialog

class DormeLixBottomSheetDialog : BaseBottomSheetDialog {

    private val binding by lazy { DormeLixOtpBinding.inflate(layoutInflater) }
    private var phoneNumber: String? = null
    private var intent: Intent? = null

    constructor(context: Context) : super(context) {
        setUseFullWidth(true)
        setCancellable(true)
    }

    constructor(context: Context, intent: Intent?) : this(context) {
        // The primary constructor runs first, so full width and cancellability are set before the
        // intent is stored.
        this.intent = intent
    }

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun getResId(): Int {
        return 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.otpSecondSection.setOnClickListener {
            dismiss()
        }
        // With no intent, this section behaves like the second one and only dismisses.
        binding.otpFirstSection.setOnClickListener { view ->
            intent?.let { view.context.startActivity(it) }
            dismiss()
        }
    }
}
