/*
 * Keeps the activity's phoneCode in step with the country picker: each selection stores the code
 * with its leading plus on the activity and, only while no user is logged in, also saves it to the
 * session.
 */
package com.garlazo.activities.customerprofile;

import com.garlazo.session.SessionManager;
import com.hbb20.CountryCodePicker;

final class PhoneCountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    CustomerDetailActivity activity;

    public PhoneCountryChangeListener(CustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountrySelected() {
        this.activity.phoneCode = this.activity.countrySelector.getSelectedCountryCodeWithPlus();

        SessionManager instance = SessionManager.getInstance();
        if (!instance.isLoggedIn()) {
            instance.setCountryCode(this.activity.phoneCode);
        }
    }
}
