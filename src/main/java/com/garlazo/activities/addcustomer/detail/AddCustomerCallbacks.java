/*
 * Adapts two callback interfaces onto one AddCustomerActivity. A keyboard submit leads to the
 * activity's save tutorial, and a contact chosen in the phonebook search dialog goes to its
 * contact handler. Both calls use static methods that take the activity as their first argument.
 */
package com.garlazo.activities.addcustomer.detail;

import com.garlazo.activities.phonebook.PhonebookSearchDialog;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.keyboard.CustomKeyboardView;

// Forwards phonebook selection and keyboard submit to AddCustomerActivity.
public final class AddCustomerCallbacks implements PhonebookSearchDialog.OnCustomerSelectedCallback, CustomKeyboardView.OnSubmitListener {

    public final AddCustomerActivity activity;

    public AddCustomerCallbacks(AddCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        AddCustomerActivity.showSaveTutorial(activity);
    }

    @Override
    public void onCustomerSelected(Contact selectedContact) {
        AddCustomerActivity.onContactSelected(activity, selectedContact);
    }

}
