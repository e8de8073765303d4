/*
 * Copies the country code chosen in the form's picker into the form whenever the selection
 * changes, and for users who are not logged in also stores it in the session.
 */
package com.garlazo.activities.addcustomer;

import com.garlazo.activities.addcustomer.detail.AddCustomerContactForm;
import com.garlazo.session.SessionManager;
import com.hbb20.CountryCodePicker;

public final class CustomerPhoneCountrySelectHandler implements CountryCodePicker.OnCountryChangeListener {
    /**
     * Fetched once when the handler is built, and that same SessionManager is used on every later
     * selection.
     */
    SessionManager sessionManager = SessionManager.getInstance();
    final AddCustomerContactForm customerContactForm;

    public CustomerPhoneCountrySelectHandler(AddCustomerContactForm addCustomerContactForm) {
        this.customerContactForm = addCustomerContactForm;
    }

    @Override
    public final void onCountrySelected() {
        // The code includes its leading plus, such as "+44", and replaces any earlier value on the
        // form.
        this.customerContactForm.countryCode = AddCustomerContactForm.getCountrySelector(this.customerContactForm).getSelectedCountryCodeWithPlus();
        // For logged-in users only the form changes; their session country code is left as it was.
        if (!this.sessionManager.isLoggedIn()) {
            this.sessionManager.setCountryCode(this.customerContactForm.countryCode);
        }
    }
}
