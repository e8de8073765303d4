/*
 * Shows an editable business address form that shares its view model with the host activity. When
 * the view model's state reports a selected location, the fragment keeps that address and copies
 * its parts into the form fields. Edits to three of the fields are sent back to the view model as
 * events, and every edit re-checks the form to enable or disable the save button. Taps on the
 * change-address view and the save button log analytics events and then notify the view model.
 */
package com.garlazo.activities.geolocation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentBusinessAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessAddressFragment : Hilt_BusinessAddressFragment() {
    /**
     * Set only by an OnLocationSelected state and read by save tracking, so it holds the selected
     * address, not later edits in the form.
     */
    private var address: Address? = null
    private val vm: GeoLocationViewModel by activityViewModels()
    private lateinit var binding: FragmentBusinessAddressBinding

    companion object {
        const val TAG = "BusinessAddressFragment"
    }

    /**
     * Setting text here fires any TextWatcher already added in setupView, so filling the form also
     * sends the matching change events to the view model.
     */
    private fun populateAddress(address: Address?) {
        if (address == null) return

        binding.textView2.setText(address.name)
        binding.editText4.setText(address.province)
        binding.editText.setText(address.city)
        binding.editText2.setText(address.district)
        binding.editText5.setText(address.subDistrict)
        binding.editText3.setText(address.postalCode)
        binding.textInput.setText(address.fullAddress)
        validateForm()
    }

    private fun onChangeAddressClick(v: View) {
        val props = AppAnalytics.PropBuilder().apply {
            putValue("entry_point", "business_address")
            // Any result other than true logs "edit".
            putValue("action", if(vm.isEditingAddressForFirstTime() == true) "new" else "edit")
        }
        AppAnalytics.logEventWithProps("edit_business_address", props, true, true)
        vm.onEventReceipt(GeoLocationViewModel.Event.OnChangeAddressRequest)
    }

    private fun onSaveButtonClick(v: View) {
        trackSaveButtonClickEvent()
        vm.onEventReceipt(GeoLocationViewModel.Event.OnSaveButtonClick)
    }

    /**
     * Logs nothing while no location has been selected, and the logged values come from the stored
     * address, not the current field text.
     */
    private fun trackSaveButtonClickEvent() {
        address?.let {
            val props = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", vm.entryPoint)
                putValue("action", if (vm.isEditingAddressForFirstTime() == true) "new" else "edit")
                putValue("business_province", it.province)
                putValue("business_city", it.city)
                putValue("business_district", it.district)
                putValue("business_sub_district", it.subDistrict)
                putValue("business_postal_code", it.postalCode)
                putValue("business_street_address", it.fullAddress)
            }
            AppAnalytics.logEventWithProps("save_business_address", props, true, true)
        }
    }

    /**
     * textView2, which shows the name, is not in the list, so it never affects the button.
     */
    private fun validateForm() {
        val fullAddress = binding.textInput
        val postalCode = binding.editText3
        val list = listOf(
            binding.editText5,
            binding.editText2,
            binding.editText,
            binding.editText4,
            postalCode,
            fullAddress
        )

        // Save is enabled only when every field has non-blank text
        binding.button.isEnabled =
            list.fold(true) { acc, v -> acc && v.text.toString().trim().isNotEmpty() }
    }

    /**
     * A null state and OnLocationResult both fall through with no effect.
     */
    internal fun onStateChanged(state: GeoLocationViewModel.State?) {
        when (state) {
            is GeoLocationViewModel.State.OnLocationSelected -> {
                // Stored before populating so that a save after this point tracks the new address.
                address = state.address
                populateAddress(state.address)
            }
            is GeoLocationViewModel.State.OnLocationResult -> {
            }
            else -> {}
        }
    }

    override fun subscribeState() {
        // Bound to viewLifecycleOwner, so the observer ends with the fragment's view rather than
        // the fragment itself.
        vm.state.observe(viewLifecycleOwner) { onStateChanged(it.peekContent()) }
    }

    override fun setupView(view: View) {
        binding.textView.setOnClickListener {
            onChangeAddressClick(it)
        }
        binding.button.setOnClickListener {
            onSaveButtonClick(it)
        }
        // Only editText5, editText3 and textInput get watchers; edits to the other fields change
        // the button state only when one of these fields next changes or the form is repopulated.
        binding.editText5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vm.onEventReceipt(GeoLocationViewModel.Event.OnWardChanged(s.toString()))
                validateForm()
            }
        })
        binding.editText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vm.onEventReceipt(GeoLocationViewModel.Event.OnPostalCodeChanged(s.toString()))
                validateForm()
            }
        })
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vm.onEventReceipt(GeoLocationViewModel.Event.OnFullAddressEdited(s.toString()))
                validateForm()
            }
        })
        // Sets the button state before any input arrives, so an empty form starts disabled.
        validateForm()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // binding is lateinit and first assigned here, so setupView, validateForm and
        // populateAddress must not run before onCreateView.
        binding = FragmentBusinessAddressBinding.inflate(inflater)
        return binding.root
    }
}
