/*
 * Shows a title and an optional body text in a bottom sheet, with both the drag handle and the
 * call-to-action button dismissing it. The texts are passed through newInstance as fragment
 * arguments, so they survive recreation. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.HomeFeatureNudgeBottomsheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment

/**
 * A bottom sheet dialog for home screen
 * */
class HomeTooltipBottomSheet : BaseBottomSheetDialogFragment() {
    private var homeFeatureNudgeBottomsheetBinding: HomeFeatureNudgeBottomsheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = homeFeatureNudgeBottomsheetBinding!!

    companion object {
        private const val TITLE_TEXT = "TITLE_TEXT"
        private const val BODY_TEXT = "BODY_TEXT"

        /**
         * Use this instead of the constructor; otherwise arguments are null and both text views
         * are set to null.
         */
        fun newInstance(title: String, bodyText: String?): HomeTooltipBottomSheet {
            val fragment = HomeTooltipBottomSheet()
            val args = Bundle()
            args.putString(TITLE_TEXT, title)
            args.putString(BODY_TEXT, bodyText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeFeatureNudgeBottomsheetBinding =
            HomeFeatureNudgeBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, since the dialog fragment itself
        // can outlive its view.
        homeFeatureNudgeBottomsheetBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvHeader.text = arguments?.getString(TITLE_TEXT)
            tvSubHeading.text = arguments?.getString(BODY_TEXT)
            ivDragHandle.setOnClickListener {
                this@HomeTooltipBottomSheet.dismiss()
            }
            btCta.setOnClickListener {
                this@HomeTooltipBottomSheet.dismiss()
            }
        }
    }

}
