/*
 * Bottom sheet that sends the user, for one order, to a separate app. The first button opens that
 * app through a deep link when its package is installed, and otherwise opens the app's Play Store
 * listing. The close image and the second button only dismiss the sheet. The view binding lives
 * only between onCreateView and onDestroyView, and it is cleared on destroy so the sheet stops
 * referencing the view hierarchy.
 */
package com.garlazo.activities.edc.orderdetail.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.garlazo.databinding.EdcActivationBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.session.User
import com.garlazo.utils.singleClick

class EdcActivationBottomSheet(private val orderId: String) : BaseBottomSheetDialogFragment() {
    private var _binding: EdcActivationBottomSheetBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = EdcActivationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            imageView.singleClick {
                dismiss()
            }
            secondButton.singleClick {
                dismiss()
            }
            firstButton.singleClick {
                // open bukuagen or playstore for downloading
                if (isAppInstalled()) {
                    redirectToBukuAgen()
                } else {
                    redirectToPlayStore()
                }
            }
        }
    }

    /**
     * Installation is detected by asking PackageManager for the package: a NameNotFoundException
     * means the package is absent, and any successful lookup counts as installed.
     */
    private fun isAppInstalled(): Boolean {
        // This package name must stay the same as the one set on the intent in redirectToBukuAgen
        // and the id in the Play Store URL.
        val packageName = "com.garlazo.bukuagen"
        return try {
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun redirectToBukuAgen() {
        val userPhoneNumber = User.getUserId()
        val orderId = orderId

        // The deep link sends User.getUserId() as phone_number and this sheet's orderId as
        // order_id.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bukuagen://launch/edcOrderDetail?phone_number=$userPhoneNumber&order_id=$orderId"))
        // Pinning the intent to the package stops another app that handles the same scheme from
        // receiving the link.
        intent.setPackage("com.garlazo.bukuagen")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // If the launch fails, a short toast is shown and the sheet stays open.
        try {
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error opening BukuAgen App", Toast.LENGTH_SHORT).show()
        }
    }

    private fun redirectToPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garlazo.bukuagen"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.requireContext().startActivity(intent)
    }

}
