/*
 * Fills the customer detail screen from a CustomerEntity each time the observed value changes. It
 * first stores the entity on the activity, then sets the SMS switch, name field, profile icon,
 * phone and address fields, country picker and language label in that order. Some views are
 * reached through fields on the activity and others through its static accessors. Any exception
 * stops the remaining steps and is reported to analytics, so the screen can be left partly
 * updated.
 */
package com.garlazo.activities.customerprofile;

import androidx.lifecycle.Observer;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.ProfileIconHelper;
import com.garlazo.utils.Utility;
import com.hbb20.CountryCodePicker;

final class CustomerDetailObserver<T> implements Observer<CustomerEntity> {
    final CustomerDetailActivity customerDetailActivity;

    public CustomerDetailObserver(CustomerDetailActivity customerDetailActivity) {
        this.customerDetailActivity = customerDetailActivity;
    }

    @Override
    public final void onChanged(final CustomerEntity customer) {
        // A null customer leaves every view as it was.
        if (customer != null) {
            try {
                CustomerDetailActivity activity = customerDetailActivity;
                activity.customer = customer;
                // Only a value of exactly 1 turns the switch on; 0 or any other value leaves it
                // off.
                activity.smsSwitch.setChecked(customer.enableSmsAlerts == 1);

                // Fallback name given to the profile icon helper when the customer has no name.
                String name = "O";
                if (!Utility.isEmptyString(customer.name)) {
                    name = customer.name;
                }

                if (!Utility.isEmptyString(customer.name)) {
                    CustomerDetailActivity.getName(customerDetailActivity).setText(customer.name);
                    // Puts the cursor after the last character, so a name of "Ana" gives a
                    // selection of 3.
                    CustomerDetailActivity.getName(customerDetailActivity).setSelection(customer.name.length());
                    name = customer.name;
                }
                customerDetailActivity.setProfileSrc(customer.image);
                ProfileIconHelper.setProfileIcon(
                        customerDetailActivity,
                        CustomerDetailActivity.getProfilePic(customerDetailActivity),
                        CustomerDetailActivity.getNameInitial(customerDetailActivity),
                        name,
                        customer.image);
                // An empty phone leaves the field's existing text in place.
                if (!Utility.isEmptyString(customer.phone)) {
                    String strippedPhoneNumber = Utility.stripPhoneNumberPrefix(customer.phone);
                    customerDetailActivity.phoneNumber.setText(strippedPhoneNumber);
                    // The selection uses the stripped length, not the stored one, so it matches
                    // the text just set.
                    CustomerDetailActivity.getPhone(customerDetailActivity).setSelection(strippedPhoneNumber.length());
                }
                if (!Utility.isEmptyString(customer.address)) {
                    customerDetailActivity.address.setText(customer.address);
                    customerDetailActivity.address.setSelection(customer.address.length());
                }
                String countryCode = CustomerDetailActivity.getCustomer(customerDetailActivity).countryCode;
                // Without a stored country code, the picker falls back to the session's code; if
                // that is also null, neither the picker nor phoneCode changes.
                if (Utility.isEmptyString(countryCode)) {
                    CountryCodePicker countryPicker = CustomerDetailActivity.getCountryPicker(customerDetailActivity);
                    String countryCodePref = SessionManager.getInstance().getCountryCode();
                    // substring(1) drops the leading plus, so a stored "+44" becomes the integer
                    // 44 for the picker.
                    if (countryCodePref != null) {
                        // the stored code starts with '+'
                        countryPicker.setDefaultCountryUsingPhoneCode(
                                Integer.parseInt(countryCodePref.substring(1)));
                        customerDetailActivity.phoneCode = countryCodePref;
                    }
                } else {
                    // A non-numeric stored code throws NumberFormatException here, which the catch
                    // reports, leaving the language label unset.
                    CustomerDetailActivity.getCountryPicker(customerDetailActivity).setCountryForPhoneCode(Integer.parseInt(countryCode));
                    customerDetailActivity.phoneCode = CustomerDetailActivity.getCustomer(customerDetailActivity).countryCode;
                }
                Integer langint = customer.language;
                // A null language, 12 or -1 shows "Bahasa Indonesia"; every other value shows
                // "English". The null check comes first so the comparisons never unbox null.
                if (langint == null || langint == 12 || customer.language == -1) {
                    CustomerDetailActivity.getCustomerLangTv(customerDetailActivity).setText("Bahasa Indonesia");
                } else {
                    CustomerDetailActivity.getCustomerLangTv(customerDetailActivity).setText("English");
                }
            } catch (Exception e) {
                // The exception is passed as both arguments to the analytics report.
                AnalyticsHelper.reportException(e, e);
            }
        }
    }
}
