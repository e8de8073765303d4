/*
 * A title-less dialog whose single inflated layout is trimmed to one of several shapes by hiding
 * views according to dialogType. onCreate inflates the binding, sizes the window and then calls
 * initViews to apply the hiding. setupDialog and getEditTextString both read the lateinit binding,
 * so they work only after onCreate has run (for example after show()); before that they throw
 * UninitializedPropertyAccessException.
 */
package com.garlazo.ui_component.base.BaseBasicDialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garlazo.ui_component.base.BaseBasicDialog.BasicDialogType.*
import com.garlazo.ui_component.databinding.BaseDialogBinding
import com.garlazo.ui_component.utils.hideView

class BaseBasicDialog(activity: Activity, var dialogType: BasicDialogType) : Dialog(activity) {

    private lateinit var binding: BaseDialogBinding

    /**
     * Only hides views and never shows them, so changing dialogType after onCreate leaves the
     * layout as it was; the close icon dismisses in every type.
     */
    private fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        when (dialogType) {
            DIALOG_WITH_ONE_ACTION -> {
                binding.dialogImage.hideView()
                binding.btnActionTwo.hideView()
                binding.etInput.hideView()
            }
            DIALOG_WITH_TWO_ACTIONS -> {
                binding.dialogImage.hideView()
                binding.etInput.hideView()
            }
            DIALOG_WITH_IMAGE_AND_ONE_ACTION -> {
                binding.btnActionTwo.hideView()
                binding.etInput.hideView()
            }
            DIALOG_WITH_IMAGE_AND_TWO_ACTION -> {
                binding.etInput.hideView()
            }
            DIALOG_WITH_EDIT_TEXT -> {
                binding.dialogImage.hideView()
                binding.btnActionTwo.hideView()
            }
            DIALOG_WITH_EDIT_TEXT_2_ACTIONS -> {
                binding.dialogImage.hideView()
            }
        }
    }

    /**
     * Reads the input field even in types where it is hidden, returning whatever text it holds.
     */
    fun getEditTextString(): String {
        return binding.etInput.text.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = BaseDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Full screen width, with height following the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
    }

    /**
     * Fills every slot whatever the type, so hidden views still receive their image, text and
     * listener.
     */
    fun setupDialog(
        title: String,
        message: String,
        imageId: Int,
        action1Title: String,
        action2Title: String,
        action1: View.OnClickListener,
        action2: View.OnClickListener,
    ) {
        binding.dialogImage.setImageResource(imageId)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnActionOne.setOnClickListener(action1)
        binding.btnActionTwo.setOnClickListener(action2)
        binding.btnActionOne.text = action1Title
        binding.btnActionTwo.text = action2Title
    }
}
