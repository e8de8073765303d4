/*
 * Lets the user choose a sort direction in a bottom sheet and hands the choice back through a
 * callback. The checked radio child's index becomes a pair of that index with "DESC" for index 0
 * or "ASC" otherwise. The pair is held in sortType and delivered only when the confirm button is
 * pressed. The companion builds and shows the sheet, and offers a show handler that expands it.
 */
package com.garlazo.activities.edc.cardhistory.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import com.garlazo.databinding.BottomsheetCardTransactionSortingBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.getSimpleClassName
import com.garlazo.utils.singleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The pair's first value is the radio button's index in the group, and its second is the direction
 * string.
 */
@AndroidEntryPoint
class CardTransactionSortingBottomSheet(
    private val previousOrDefaultSelected: Pair<Int, String> = Pair(0, "DESC"),
    private val sortSelectedCallback: (Pair<Int, String>) -> Unit = {}
) : Hilt_CardTransactionSortingBottomSheet() {
    companion object {
        fun createInstance(
            fr: FragmentManager,
            previousOrDefaultSelected: Pair<Int, String>,
            sortSelectedCallback: (Pair<Int, String>) -> Unit
        ) {
            // The simple class name serves as the fragment tag.
            CardTransactionSortingBottomSheet(
                previousOrDefaultSelected, sortSelectedCallback
            ).show(fr, getSimpleClassName())
        }

        fun onDialogShow(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet: View? =
                dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = dialog.behavior
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // System display metrics give the full screen height in pixels, so a 2000-pixel
                // screen gets a peek height of 1900.
                val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
                val screenHeight = metrics.heightPixels
                behavior.setPeekHeight(screenHeight - 100)
            }
        }
    }

    private lateinit var binding: BottomsheetCardTransactionSortingBinding
    // Starts at the passed selection, so confirming without touching the radio group returns it
    // unchanged.
    private var sortType: Pair<Int, String> = previousOrDefaultSelected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates has lost the caller's callback, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetCardTransactionSortingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(0))

        binding.imageView.setOnClickListener {
            dismiss()
        }

        val intValue: Int = previousOrDefaultSelected.first
        // The index must name an existing child of the radio group, since that child's id is read
        // directly.
        binding.radioGroup.check(binding.radioGroup.getChildAt(intValue).id)

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val btn = group.findViewById<RadioButton>(checkedId)
            val idx = group.indexOfChild(btn)
            // Only the first button maps to DESC; every other index, e.g. 1, maps to ASC.
            sortType = if (idx == 0) {
                Pair(idx, "DESC")
            } else {
                Pair(idx, "ASC")
            }
        }

        binding.button.singleClick {
            // The callback runs before the sheet is dismissed.
            sortSelectedCallback(sortType)
            dismiss()
        }
    }
}
