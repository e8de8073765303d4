/*
 * Handles a tap on one contact row. It reads the row's contact and queries CustomerRepository by
 * the current business id, the session country code and the contact's number with its prefix
 * stripped. It then passes the row's contact to the selection callback and dismisses the adapter's
 * dialog.
 */
package com.garlazo.activities.phonebook.handler;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garlazo.activities.phonebook.PhonebookAdapter;
import com.garlazo.activities.phonebook.PhonebookSearchDialog;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.activities.phonebook.model.RowHolder;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;

import java.util.List;
import java.util.regex.Pattern;

public final class PhonebookContactClickHandler implements View.OnClickListener {
    final PhonebookSearchDialog.OnCustomerSelectedCallback onCustomerSelectedCallback;
    final PhonebookAdapter phonebookAdapter;
    final RowHolder.ContactRowHolder targetRow;
    final Intent oldIntent;

    public PhonebookContactClickHandler(PhonebookAdapter phonebookAdapter,
            PhonebookSearchDialog.OnCustomerSelectedCallback onCustomerSelectedCallback,
            RowHolder.ContactRowHolder contactRowHolder, Intent oldIntent) {
        this.phonebookAdapter = phonebookAdapter;
        this.targetRow = contactRowHolder;
        this.oldIntent = oldIntent;
        this.onCustomerSelectedCallback = onCustomerSelectedCallback;
    }

    /**
     * Shows a short toast of the form "<str> <str2> already exists"; the list argument is not
     * read.
     */
    private final void alertDuplicateNumber(Activity activity, List<? extends CustomerEntity> list, String str,
            String str2) {
        Pattern pattern = Utility.nonPhoneCharPattern;
        Toast.makeText(activity, str + " " + str2 + " already exists", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onClick(View view) {
        Contact contact = this.targetRow.getContact();
        String countryCode = SessionManager.getInstance().getCountryCode();
        String mobile = contact.getMobile();
        CustomerRepository.getInstance(this.phonebookAdapter.activity).getCustomerByNumber(User.getBusinessId(),
                countryCode.substring(1), Utility.stripPhoneNumberPrefix(mobile));
        // The callback runs before the dialog is dismissed, so it still sees the dialog open.
        this.onCustomerSelectedCallback.onCustomerSelected(this.targetRow.getContact());
        this.phonebookAdapter.dlg.dismiss();
    }
}
