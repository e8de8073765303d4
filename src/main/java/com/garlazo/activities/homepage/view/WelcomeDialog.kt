package com.garlazo.activities.homepage.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.garlazo.databinding.DialogHomepageWelcomeBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType

/**
 * The homepage welcome dialog that CoachmarkDialogTask shows before the intro coachmark. Its button
 * (also ContextMenuClickListener's default kind) dismisses it and then runs [onDismiss], which starts
 * the coachmark.
 */
class WelcomeDialog(
    context: Context,
    private val onDismiss: () -> Unit
) : BaseDialog(context, BaseDialogType.POPUP_ROUND_CORNERED) {

    private val binding: DialogHomepageWelcomeBinding by binding(DialogHomepageWelcomeBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.button.setOnClickListener { onDismissClick(this, it) }
    }

    override fun getResId() = 0

    companion object {
        @JvmStatic
        fun onDismissClick(dialog: WelcomeDialog, view: View) {
            dialog.dismiss()
            dialog.onDismiss()
        }
    }
}
