/*
 * A bottom sheet whose only behaviour is to close itself when the image or the title text is
 * tapped.
 */
package com.garlazo.activities.profile.businessprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BookDeletionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BookDeletionBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BookDeletionBottomSheetBinding? = null
    /**
     * This getter throws a NullPointerException if it is read while _binding is still null, before
     * onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BookDeletionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener {
            dismiss()
        }
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }
}
