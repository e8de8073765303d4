/*
 * Pops up a dialog with a fixed image, a title, a description and a secondary button label
 * supplied by the caller, and two buttons that each close it and then run an optional callback.
 * The layout is inflated lazily in onCreate, which also sizes the dialog to 90% of the screen
 * width. In init the dialog is set to neither full width nor cancellable.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.databinding.PpobDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.setSingleClickListener

class PpobDialog(
    context: Context,
    private val primaryAction: (() -> Unit)?,
    private val secondaryAction: (() -> Unit)?,
    private val title: String?,
    private val description: String?,
    private val buttonText: String?
): BaseDialog(context, BaseDialogType.POPUP) {
    private val imageResId = R.drawable.ppob_export_product_info
    /**
     * Being lazy, the layout is inflated on its first read in onCreate, and that read also hands
     * the root to setupViewBinding exactly once.
     */
    private val binding = lazy { PpobDialogBinding.inflate(layoutInflater).also { setupViewBinding(it.root) } }

    init {
        setUseFullWidth(false)
        setCancellable(false)
    }

    /**
     * This returns ZERO rather than a layout resource, because the content view comes from
     * setupViewBinding.
     */
    override fun getResId() = ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val widthPixel = context.resources.displayMetrics.widthPixels
        // On a screen 1080 px wide this gives a minimum width of 972 px.
        val desiredWidth = (widthPixel * 0.9).toInt()
        setMinWidth(desiredWidth)

        val binding by binding

        // Clicks within 500 ms of each other are ignored. The dialog is dismissed before the
        // callback runs, and a null callback only closes it.
        binding.primaryButton.setSingleClickListener(500L) {
            dismiss()
            primaryAction?.invoke()
        }
        binding.titleView.text = title
        binding.descriptionView.text = description
        binding.imageView.setImageResource(imageResId)
        binding.secondaryButton.apply {
            text = buttonText
            setSingleClickListener(500L) {
                this@PpobDialog.dismiss()
                secondaryAction?.invoke()
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
