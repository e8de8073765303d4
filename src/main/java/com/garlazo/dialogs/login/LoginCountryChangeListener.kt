/*
 * Forwards each country change in the dialog's CountryCodePicker to the login view model as an
 * OnCountryPicked event carrying the selected code with its plus sign.
 */
package com.garlazo.dialogs.login

import com.garlazo.activities.onboarding.LoginViewModel
import com.hbb20.CountryCodePicker

class LoginCountryChangeListener(private val dialog: LoginBottomSheetDialog) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        dialog.viewModel.onEventReceived(
            LoginViewModel.Event.OnCountryPicked(
                dialog.binding.countryCodePicker.selectedCountryCodeWithPlus
            )
        )
    }
}
