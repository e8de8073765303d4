package com.garlazo.dialogs

import android.content.Context
import android.os.Bundle
import com.garlazo.customersupport.domain.CustomerSupportEntryPoint
import com.garlazo.databinding.DialogHelpBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone

class HelpDialog(
    context: Context,
    private val entryPoint: String
) : BaseDialog(context, BaseDialogType.POPUP) {
    private lateinit var binding: DialogHelpBinding
    private val remoteConfig by lazy { Dependencies.remoteConfig() }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // Minimum width is 90% of the screen, e.g. 720 px wide gives 648 px.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())

        super.onCreate(savedInstanceState)

        binding = DialogHelpBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)

        // Entry points in allowedEntryPoints get no second card; the rest open customer support
        // with this entry point as the flow source.
        if (entryPoint in CustomerSupportEntryPoint.allowedEntryPoints) {
            binding.secondCard.setGone()
        } else {
            binding.secondCard.setOnClickListener {
                CustomerSupportUtils.openCustomerSupport(
                    context,
                    entryPointState = CustomerSupportEntryPoint.Dialog,
                    flowSource = entryPoint
                )
                dismiss()
            }
        }
        // The first card appears only while the "show_telephone_help" remote flag is true; the
        // click is tracked before help opens.
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_telephone_help")) {
            binding.firstCard.setOnClickListener {
                TrackerHelper.trackEvent(E_CLICK_WHATSAPP_BRIDGE, mapOf("entry_point" to entryPoint))
                InfoNamedDialog().onDialogHelpClick(context, entryPoint)
                dismiss()
            }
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
