/*
 * Shows a non-cancellable, round-cornered popup at 90% of the screen width, reusing the
 * DialogBukuAgenBinding layout. The passed message fills titleText, and a fixed string fills
 * messageText. The positive button is hidden, while firstImage and checkBox are shown. Taps on
 * firstImage and negativeButton each run SaldoRestrictDialogConfirm, with 0 and 1 respectively.
 */
package com.garlazo.payments.saldo

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.activities.homepage.view.HomeFragmentSupplier
import com.garlazo.databinding.DialogBukuAgenBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible

class SaldoTopupRestrictDialog(
    context: Context,
    private val message: String,
    val listener: HomeFragmentSupplier,
    ): BaseDialog(context, BaseDialogType.POPUP_ROUND_CORNERED) {

    /**
     * Runs at construction, so both settings are in place before onCreate.
     */
    init {
        setUseFullWidth(false)
        setCancellable(false)
    }

    private val binding: DialogBukuAgenBinding by binding(DialogBukuAgenBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 px wide screen gives a minimum width of 972 px.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt() // Set to 90% of screen width
        setMinWidth(dialogWidth)

        binding.secondImage.setImageResource(R.drawable.ic_saldo_bluesky)
        binding.messageText.text = context.getString(R.string.txn_limit_increase)
        binding.titleText.text = message
        binding.positiveButton.setGone()

        binding.firstImage.setVisible()
        binding.firstImage.singleClick(action = SaldoRestrictDialogConfirm(binding, this, 0))

        binding.negativeButton.singleClick(action = SaldoRestrictDialogConfirm(binding, this, 1))
        binding.checkBox.setVisible()
        binding.negativeButton.text = context.getString(R.string.improve_limit)
    }

    override fun getResId() = 0
}
