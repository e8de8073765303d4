package com.garlazo.dialogs

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.garlazo.databinding.LayoutGenericConfirmationDialogBinding
import com.garlazo.dialogs.base.BaseDialog

/**
 * Confirmation dialog built from string resource ids; the first button is labelled and wired as
 * the negative one, the second as the positive one.
 */
class GenericConfirmationDialog(
    context: Context,
    private val titleResId: Int,
    private val messageResId: Int,
    private val firstButtonTextResId: Int,
    private val secondButtonTextResId: Int,
    private val spannableMessage: SpannableStringBuilder?,
    private val onFirstClick: (() -> Unit)?,
    private val onSecondClick: (() -> Unit)?
) : BaseDialog(context) {

    private lateinit var binding: LayoutGenericConfirmationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // Minimum width is 90% of the screen, e.g. 1080 px wide gives 972 px.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())

        super.onCreate(savedInstanceState)

        binding = LayoutGenericConfirmationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            titleText.text = context.getString(titleResId)
            messageText.text = context.getString(messageResId)
            negativeButton.text = context.getString(firstButtonTextResId)
            positiveButton.text = context.getString(secondButtonTextResId)

            // A styled message, when given, replaces the plain message text
            spannableMessage?.let {
                messageText.text = it
            }

            // Neither button dismisses the dialog here, so a callback must dismiss it if needed; a
            // null callback leaves the click without effect.
            negativeButton.setOnClickListener { onFirstClick?.invoke() }
            positiveButton.setOnClickListener { onSecondClick?.invoke() }
        }

    }

    override fun getResId(): Int = 0

    /**
     * All four text ids must be set, because onCreate passes each to getString.
     */
    class Builder {
        lateinit var context: Context
        var titleResId: Int = 0
        var messageResId: Int = 0
        var firstButtonTextResId: Int = 0
        var secondButtonTextResId: Int = 0
        var spannableMessage: SpannableStringBuilder? = null
        var onFirstClick: (() -> Unit)? = null
        var onSecondClick: (() -> Unit)? = null

        // The same settings under the names the resource-lambda callers use: left is the first
        // (negative) button, right the second (positive) one.
        var rightBtnCallback: (() -> Unit)?
            get() = onSecondClick
            set(value) { onSecondClick = value }

        fun titleRes(res: () -> Int) { titleResId = res() }
        fun bodyRes(res: () -> Int) { messageResId = res() }
        fun btnLeftRes(res: () -> Int) { firstButtonTextResId = res() }
        fun btnRightRes(res: () -> Int) { secondButtonTextResId = res() }
    }

    companion object {
        /**
         * Context is assigned before the block runs, so the block can read it.
         */
        fun create(context: Context, builder: Builder.() -> Unit): GenericConfirmationDialog =
            build(context, builder)

        fun build(context: Context, builder: Builder.() -> Unit): GenericConfirmationDialog {
            val b = Builder()
            b.context = context
            b.builder()
            return GenericConfirmationDialog(
                b.context,
                b.titleResId,
                b.messageResId,
                b.firstButtonTextResId,
                b.secondButtonTextResId,
                b.spannableMessage,
                b.onFirstClick,
                b.onSecondClick
            )
        }
    }
}
