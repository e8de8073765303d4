/*
 * Prompt dialog for deleting a bank entry, reusing the base prompt layout and listener but setting
 * both option labels from delete-bank strings.
 */
package com.garlazo.payments

import android.os.Bundle
import android.view.View
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialogFragment

class DeleteBankPromptDialog(onDialogClickListener: (Boolean) -> Unit = {}) : BasePromptDialogFragment(
    onDialogClickListener
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val secondText = requireContext().resources.getString(R.string.dialog_delete_bank_optiontwo) ?: requireContext().resources.getString(R.string.delete)
        // binding is expected to be set by the base class once super.onViewCreated has run.
        binding!!.secondText.text = secondText
        val firstText = requireContext().resources.getString(R.string.dialog_delete_bank_optionone) ?: requireContext().resources.getString(R.string.delete)
        binding!!.firstText.text = firstText
    }
}
