/*
 * Shows a popup help dialog with two option cards and a close image. The second card is hidden
 * when the entry point is in the allowed list; otherwise it opens help option 0. The first card
 * appears only when the remote-config flag `show_telephone_help` is true, and then opens option 1.
 */
package com.garlazo.dialogs

import android.content.Context
import android.os.Bundle
import app.dialog.confirm.HelpOptionClickListener
import com.garlazo.customersupport.domain.CustomerSupportEntryPoint
import com.garlazo.databinding.DialogHelpBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone

class HelpDialog(
    context: Context,
    val entryPoint: String
) : BaseDialog(context, BaseDialogType.POPUP) {
    private lateinit var binding: DialogHelpBinding
    /**
     * Fetched on first use, which is the flag check in onCreate.
     */
    private val remoteConfig by lazy { RemoteConfigUtils.getRemoteConfig() }
    // The number the dialer opens with, read from remote config as SetupDependencyFactory(23) does.
    val number: String by lazy { RemoteConfigUtils.getString("customer_care_number") }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // The minimum width is 90% of the screen width.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())

        super.onCreate(savedInstanceState)

        binding = DialogHelpBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)

        if (entryPoint in CustomerSupportEntryPoint.allowedEntryPoints) {
            binding.secondCard.setGone()
        } else {
            // The listener receives this dialog and an option index, 0 here and 1 for the first
            // card.
            binding.secondCard.setOnClickListener(HelpOptionClickListener(this, 0))
        }
        if (remoteConfig.getBoolean("show_telephone_help")) {
            binding.firstCard.setOnClickListener(HelpOptionClickListener(this, 1))
        } else {
            binding.firstCard.setGone()
        }

        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    override fun getResId(): Int = 0

    companion object {
    }
}
