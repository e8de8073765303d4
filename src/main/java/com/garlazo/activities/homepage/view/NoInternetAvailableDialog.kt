/*
 * Shows a dialog titled with the name of the current session's business, looked up by id through
 * BusinessRepository when the view is created. The dialog closes from either its button or the
 * toolbar navigation icon. Callers open it through the companion show, which builds a fresh
 * instance and adds it under the tag no-internet.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.LayoutNoInternetHomeBinding
import com.garlazo.dialogs.base.BaseDialogFragment
import com.garlazo.session.User
import com.garlazo.utils.setSingleClickListener

class NoInternetAvailableDialog : BaseDialogFragment() {

    private lateinit var binding: LayoutNoInternetHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutNoInternetHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val businessRepository = BusinessRepository.getInstance(requireContext())
        // The lookup is synchronous, so the title is filled in within this call rather than later.
        val business = businessRepository.getBusinessByIdSync(User.getBusinessId())
        binding.titleText.text = business.businessName


        binding.button.setSingleClickListener(500) {
            dismiss()
        }

        binding.toolbar.setNavigationOnClickListener { dismiss() }


    }


    companion object {
        fun show(manager: FragmentManager) {
            val dialog = NoInternetAvailableDialog()
            // Each call adds a new instance, and nothing here checks whether one under the same
            // tag is already showing.
            dialog.show(manager, "no-internet")
        }
    }

}
