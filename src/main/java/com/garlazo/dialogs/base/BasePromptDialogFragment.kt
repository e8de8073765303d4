/*
 * Hosts a two-button prompt in a dialog fragment and reports the answer through `onPromptClicked`
 * before closing. The binding exists only between onCreateView and onDestroyView.
 */
package com.garlazo.dialogs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BasePromptDialogFragmentBinding

open class BasePromptDialogFragment(
    @JvmField val onPromptClicked: (positive: Boolean) -> Unit = {},
) : BaseDialogFragment() {

    var binding: BasePromptDialogFragmentBinding? = null
    // Fixed at false, so the first button reports false and the second reports true.
    @JvmField val revertOption = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A prompt that the system recreates has lost the caller's callback, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    // Final, so subclasses cannot swap the layout that onViewCreated relies on.
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BasePromptDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps no view references after the view is destroyed; it is
        // rebuilt on the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` holds because onViewCreated runs after onCreateView has set the binding. Each
        // button reports its answer and then closes the prompt.
        binding!!.firstButton.setOnClickListener {
            if (!revertOption) {
                onPromptClicked.invoke(false)
            } else {
                onPromptClicked.invoke(true)
            }
            dismiss()
        }

        binding!!.secondButton.setOnClickListener {
            if (!revertOption) {
                onPromptClicked.invoke(true)
            } else {
                onPromptClicked.invoke(false)
            }
            dismiss()
        }
    }

}
