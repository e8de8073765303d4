/*
 * Runs a two-button prompt that reports a boolean answer through `onPromptClicked`, then closes.
 * With `revertOption` set, each button reports the opposite answer and the text setters write to
 * the opposite button. The binding exists only after onCreate, so the text setters, `hideBtn` and
 * `showCrossBtn` must be called after the dialog is created.
 */
package com.garlazo.dialogs.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.garlazo.R
import com.garlazo.databinding.BasePromptDialogBinding
import com.garlazo.utils.setCompoundDrawables

open class BasePromptDialog(
    context: Context,
    private val onPromptClicked: (positive: Boolean) -> Unit,
    private val revertOption: Boolean = false,
    private val onCrossClicked: (() -> Unit)? = null
) : BaseDialog(context) {

    /**
     * The form the confirmation dialogs use. The request code and isNonPromptRequest only tag the
     * caller's prompt; the buttons behave as above.
     */
    constructor(
        context: Context,
        requestCode: Int,
        isNonPromptRequest: Boolean,
        onPromptClicked: (positive: Boolean) -> Unit
    ) : this(context, onPromptClicked)

    private lateinit var binding: BasePromptDialogBinding

    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    /**
     * The first button reports false, or true when revertOption is set; the dialog closes
     * afterwards either way.
     */
    fun onNegativeClick() {
        if (!revertOption) {
            onPromptClicked.invoke(false)
        } else {
            onPromptClicked.invoke(true)
        }
        dismiss()
    }

    /**
     * The second button reports true, or false when revertOption is set.
     */
    fun onPositiveClick() {
        if (!revertOption) {
            onPromptClicked.invoke(true)
        } else {
            onPromptClicked.invoke(false)
        }
        dismiss()
    }

    /**
     * Called before onCreate, this fails because the lateinit binding is still unset.
     */
    fun hideBtn() {
        binding.secondButton.visibility = View.GONE
        binding.firstButton.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BasePromptDialogBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)

        // revertOption swaps which button reports a positive answer
        binding.firstButton.setOnClickListener { onNegativeClick() }

        binding.secondButton.setOnClickListener { onPositiveClick() }

        // Tapping the title text runs the optional cross callback and closes the dialog without
        // reporting an answer; showCrossBtn puts the cross icon at its end.
        binding.secondText.setOnClickListener {
            onCrossClicked?.invoke()
            dismiss()
        }
    }

    /**
     * The title goes into secondText; a null title shows the add_12click string.
     */
    fun setTitle(title: String?) {
        binding.secondText.text = title ?: context.resources.getString(R.string.add_12click)
    }

    fun setContent(content: String?) {
        binding.firstText.text = content ?: context.resources.getString(R.string.add_12click)
    }

    /**
     * With revertOption set, the positive label goes on the first button, which then also reports
     * true, so the label and the answer stay matched.
     */
    fun setPositiveText(text: String?) {
        if (!revertOption) {
            binding.secondButton.text = text ?: context.resources.getString(R.string.yes)
        } else {
            binding.firstButton.text = text ?: context.resources.getString(R.string.yes)
        }
    }

    /**
     * A null text falls back to the "no" string; the target button follows the same swap rule as
     * setPositiveText.
     */
    fun setNegativeText(text: String?) {
        if (!revertOption) {
            binding.firstButton.text = text ?: context.resources.getString(R.string.no)
        } else {
            binding.secondButton.text = text ?: context.resources.getString(R.string.no)
        }
    }

    fun showCrossBtn() {
        binding.secondText.setCompoundDrawables(
            end = R.drawable.ic_popup_cross
        )
    }

    override fun getResId(): Int = 0
}
