/*
 * Shows a bottom sheet that announces a migration and records what the user chose when they
 * confirm. The migration date comes from remote config. Views are inflated in onCreateView, then
 * filled and wired in onViewCreated, and the binding is cleared in onDestroyView. The confirm
 * button saves a don't-show-again flag and today's date to payment preferences, dismisses the
 * sheet and then runs the onConfirm callback given at construction.
 */
package com.garlazo.activities.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.BottomSheetBukuAgenMigrationBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.singleClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BukuAgenMigrationBottomSheet(
    private val onConfirm: () -> Unit = {},
) : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "BukuAgenMigrationBottomSheet"
        fun createInstance(onConfirm: () -> Unit): BukuAgenMigrationBottomSheet {
            return BukuAgenMigrationBottomSheet(onConfirm)
        }
    }

    private var _binding: BottomSheetBukuAgenMigrationBinding? = null
    // This is valid only between onCreateView and onDestroyView; reading it outside that window
    // throws, because of the !! on a null _binding.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetBukuAgenMigrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        var migrationDate = RemoteConfigUtils.getRemoteConfig().getString("bukuagen_migration_date")
        // An empty remote value, such as when the key is not set, falls back to the built-in
        // default date shown in the title.
        if (migrationDate.isEmpty()) {
            migrationDate = "30 May 2026"
        }
        binding.titleText.text = getString(R.string.bukuagen_migration_title, migrationDate)
    }

    private fun setupListeners() {
        // The close icon dismisses the sheet without writing any preference and without calling
        // onConfirm.
        binding.imageView.singleClick { dismiss() }
        binding.button.singleClick {
            // store dontShowAgain to shared preference
            val isChecked = binding.checkBox.isChecked
            PaymentPrefManager.getInstance().editor.putBoolean("bukuagen_migration_dont_show_again", isChecked).apply()
            // store the date when bottom sheet was shown
            val today = Date()
            // The date is stored as yyyy-MM-dd in the device's default locale.
            val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today)
            PaymentPrefManager.getInstance().editor.putString("bukuagen_migration_bottom_sheet_shown_date", formattedDate).apply()
            dismiss()
            onConfirm()
        }
        // Tapping anywhere in the content row flips the checkbox, so the row acts as the
        // checkbox's label.
        binding.contentLayout.singleClick {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }
}
