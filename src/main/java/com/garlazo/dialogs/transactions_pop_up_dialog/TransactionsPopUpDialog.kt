package com.garlazo.dialogs.transactions_pop_up_dialog

// Pop-up that tells the user a transaction (e.g. a PPOB category) cannot go through: an icon, a
// heading, a body and one button. Written from its caller PpobUtils.showPpobUnAvailable and its
// binding TransactionsPopUpDialogBinding.

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.garlazo.databinding.TransactionsPopUpDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible

class TransactionsPopUpDialog(
    context: Context,
    private val positiveButton: () -> Unit,
    private val negativeButton: () -> Unit,
    private val backgroundRes: Int,
    private val title: String,
    private val body: String,
    private val buttonText: String,
    private val iconUrl: String
) : BaseDialog(context, BaseDialogType.POPUP) {

    private val binding by lazy { TransactionsPopUpDialogBinding.inflate(layoutInflater) }

    override fun getResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.contentLayout.setBackgroundResource(backgroundRes)
        binding.titleView.text = title
        binding.messageView.text = body
        // Without an icon URL the icon is hidden.
        if (iconUrl.isBlank()) {
            binding.iconView.setGone()
        } else {
            binding.iconView.setVisible()
            Glide.with(context).load(iconUrl).into(binding.iconView)
        }
        binding.button.text = buttonText
        binding.button.setSingleClickListener(500L) {
            dismiss()
            positiveButton()
        }
        // Closing the pop-up any other way counts as the negative answer.
        setOnCancelListener { negativeButton() }
    }
}
