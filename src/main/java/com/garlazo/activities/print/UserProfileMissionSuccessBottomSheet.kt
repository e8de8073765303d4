/*
 * Shows a bottom sheet after a mission succeeds, configured by two arguments that createInstance
 * stores and that are read lazily from the fragment's arguments. onAttach picks a Callback from
 * the parent fragment or the host context. onCreateView inflates the layout and, when the boolean
 * argument is set, swaps the two regular buttons and title for the upgrade button with a different
 * message. Clicks go through companion helpers that either report the entry point to the callback
 * and dismiss, or just dismiss. When the dialog is shown, its peek height is set from the screen
 * height.
 */
package com.garlazo.activities.print

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.databinding.UserProfileMissionSuccessBottomSheetBinding
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfileMissionSuccessBottomSheet : Hilt_UserProfileMissionSuccessBottomSheet() {

    /**
     * Stays null when neither the parent fragment nor the host context implements Callback; the
     * see-note click then only dismisses.
     */
    private var callback: Callback? = null

    private val viewModel: PaymentTabViewModel by viewModels()

    /**
     * Lazy, so the arguments are read on first use in onCreateView, after createInstance set them.
     * It is false when the arguments or the key are missing.
     */
    private val isFromLainnyaTab by lazy {
        readFromLainnyaTab(this)
    }

    /**
     * Falls back to an empty string when no entry point was stored, and is passed unchanged to
     * Callback.seeNote.
     */
    private val entryPoint by lazy {
        readEntryPoint(this)
    }

    private lateinit var binding: UserProfileMissionSuccessBottomSheetBinding

    enum class FROM {
        FROM_EDIT_PROFILE, NOTES_MISSION
    }

    fun interface Callback {
        fun seeNote(entryPoint: String)
    }

    companion object {
        const val TAG = "UserProfileMissionSuccessBS"

        private const val FROM_LAINNYA = "from_lainnya"
        private const val ENTRY_POINT = "entry_point"

        /**
         * Values go into the arguments Bundle, so they survive when the fragment is recreated from
         * saved state.
         */
        fun createInstance(isFromLainnyaTab: Boolean = false, entryPoint: String): UserProfileMissionSuccessBottomSheet {
            return UserProfileMissionSuccessBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_LAINNYA, isFromLainnyaTab)
                    putString(ENTRY_POINT, entryPoint)
                }
            }
        }

        @JvmStatic
        private fun readFromLainnyaTab(thiz: UserProfileMissionSuccessBottomSheet): Boolean {
            return (thiz.arguments?.getBoolean(FROM_LAINNYA) == true)
        }

        @JvmStatic
        private fun readEntryPoint(thiz: UserProfileMissionSuccessBottomSheet): String {
            return thiz.arguments?.getString(ENTRY_POINT) ?: ""
        }

        @JvmStatic
        private fun onSkipClicked(thiz: UserProfileMissionSuccessBottomSheet, view: View) {
            thiz.dismissDialogAndCoachmark()
        }

        @JvmStatic
        private fun onCloseClicked(thiz: UserProfileMissionSuccessBottomSheet, view: View) {
            thiz.dismissDialogAndCoachmark()
        }

        @JvmStatic
        private fun setSheetHeight(thiz: UserProfileMissionSuccessBottomSheet, dialogInterface: DialogInterface) {
            val displayMetrics = thiz.requireActivity().resources.displayMetrics
            // Bottom sheet takes 88% of the screen height
            val height = (displayMetrics.heightPixels * 0.88).toInt()
            // The parent of the fragment's view is the container the behavior is attached to.
            // Example: a 2000 px tall screen gives a peek height of 1760 px, with toInt truncating
            // any fraction.
            val bottomSheetBehavior = BottomSheetBehavior.from(thiz.requireView().parent as View)
            bottomSheetBehavior.peekHeight = height
        }

        @JvmStatic
        private fun onSeeNoteClicked(thiz: UserProfileMissionSuccessBottomSheet, view: View) {
            // The callback is invoked before the dismiss, with the entry point read from the
            // arguments.
            thiz.callback?.seeNote(thiz.entryPoint)
            thiz.dismissDialogAndCoachmark()
        }
    }

    private fun dismissDialogAndCoachmark() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // We need to check for callbacks in both host and parent
        getParentFragment()?.let {
            callback = it as? Callback
        }

        // This check runs after the parent-fragment check, so the host context wins when both
        // implement Callback. If the context does not, the parent's result, possibly null, is
        // kept.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The height is set on show because requireView and its parent only exist by then.
        dialog.setOnShowListener { setSheetHeight(this, it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserProfileMissionSuccessBottomSheetBinding.inflate(inflater, container, false)
        // In this mode the first and second buttons are hidden, so only upgradeButton, which just
        // dismisses, can be tapped. The listeners below are still attached.
        if (isFromLainnyaTab) {
            binding.secondButton.setGone()
            binding.firstButton.setGone()
            binding.upgradeButton.setVisible()
            binding.title.setGone()
            val notesMissionQuote = getString(R.string.notes_to_mission_success_message)
            binding.txtAddPhotoReminder.text = notesMissionQuote
            binding.upgradeButton.setOnClickListener {
                onSkipClicked(this, it)
            }
        }

        binding.secondButton.setOnClickListener {
            onSeeNoteClicked(this, it)
        }

        binding.firstButton.setOnClickListener {
            onCloseClicked(this, it)
        }

        return binding.root
    }
}
