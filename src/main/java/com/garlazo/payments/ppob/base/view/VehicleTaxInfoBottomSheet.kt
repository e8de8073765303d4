/*
 * Bottom sheet that shows a banner from a BillerExtraData passed in the arguments: an optional
 * image loaded with Glide, a title and a description, plus a button that dismisses the sheet. The
 * binding exists only from onCreateView to onDestroyView.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomsheetVehicleTaxInfoBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.BillerExtraData
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class VehicleTaxInfoBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {}

    private var binding: BottomsheetVehicleTaxInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetVehicleTaxInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument the title and description get empty text, and the image view is
        // never made visible or loaded.
        val data = arguments?.getParcelable<BillerExtraData>("biller_extra_data")

        // The close button dismisses the sheet through the single-click helper, which is given a
        // 500 ms value.
        binding!!.btnPlnBlok11.setSingleClickListener(500L) { this.dismiss() }

        // The image view is made visible and loaded only when a context exists and
        // isNotNullOrBlank accepts bannerImage.
        context?.let {
            if (data?.bannerImage.isNotNullOrBlank()) {
                binding!!.ivPlnBlok11.setVisible()
                Glide.with(it).load(data?.bannerImage).into(binding!!.ivPlnBlok11)
            }
        }

        binding!!.textIdTitle.text = data?.bannerTitle ?: ""
        binding!!.textIdDescription.text = data?.bannerText ?: ""
    }
}
