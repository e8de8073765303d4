/*
 * Builds a rounded popup dialog from an optional title, message, icon, and two labelled buttons
 * with callbacks, showing each part only when its value is present. The init block makes it not
 * full width and not cancellable. onCreate inflates the binding on first access, sets a minimum
 * width, then sets each view's visibility and content and wires the buttons.
 */
package com.garlazo.ui

import android.content.Context
import android.os.Bundle
import com.garlazo.databinding.DialogBukuAgenBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.singleClick
import com.garlazo.utils.visibilityOf

class BukuAgenDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val iconRes: Int?,
    private val positiveCallback: (() -> Unit)?,
    private val negativeCallback: (() -> Unit)?,
    private val positiveLabel: String?,
    private val negativeLabel: String?
) : BaseDialog(context, BaseDialogType.POPUP_ROUND_CORNERED) {

    private val bindingLazy = lazy { DialogBukuAgenBinding.inflate(layoutInflater) }

    init {
        setUseFullWidth(false)
        setCancellable(false)
    }

    override fun getResId(): Int {
        return DEFAULT_RES_ID
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The minimum width is 90% of the screen width, truncated; a 1080 px wide screen gives
        // 972.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        setupViewBinding(bindingLazy.value.root)
        bindingLazy.value.apply {
            // With no icon resource the image view is hidden.
            secondImage.visibility = visibilityOf(iconRes != null)
            secondImage.setImageResource(iconRes.orZero())

            titleText.text = title
            titleText.visibility = visibilityOf(title.isNotNullOrBlank())

            messageText.text = message
            messageText.visibility = visibilityOf(message.isNotNullOrBlank())

            // Each button is shown only when its label is neither null nor blank, so a callback
            // whose label is blank cannot be reached from the screen.
            negativeButton.visibility = visibilityOf(negativeLabel.isNotNullOrBlank())
            positiveButton.visibility = visibilityOf(positiveLabel.isNotNullOrBlank())

            // A null callback makes the click do nothing here.
            positiveButton.singleClick {
                positiveCallback?.invoke()
            }
            positiveButton.text = positiveLabel

            negativeButton.singleClick {
                negativeCallback?.invoke()
            }
            negativeButton.text = negativeLabel
        }
    }

    companion object {
        const val DEFAULT_RES_ID = 0
    }
}
