/*
 * Loads a contact list for the current business into a shared LiveData, starting a background load
 * as soon as the class is initialised. Saved customers with a phone come first, followed by
 * phone-book entries whose number is not already among them; the AsyncTask posts the result on the
 * main thread.
 */
package com.garlazo.database.repository;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;

import com.garlazo.Application;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.comparator.ContactComparator;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.session.User;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ContactRepository {
    public static final ContactRepository INSTANCE = new ContactRepository();

    /**
     * Shared by all observers; it holds no value until a load finishes with contacts permission
     * granted.
     */
    public static MutableLiveData<ArrayList<Contact>> contactsLiveData = new MutableLiveData<>();

    // customerId values of placeholder contacts that stand for section rows in a contact list.
    public static final String DUMMY_SEPARATOR = "dummy_separator";
    public static final String DUMMY_TITLE_SEPARATOR = "dummy_title_separator";
    public static final String DUMMY_FAVORITE_TITLE_SEPARATOR = "dummy_favorite_title_separator";
    public static final String DUMMY_RECOMMENDATION_TITLE_SEPARATOR = "dummy_recommendation_title_separator";
    public static final String DUMMY_RECOMMENDATION_BUTTON_SEPARATOR = "dummy_recommendation_button_separator";

    private ContactRepository() {
    }

    static {
        // Runs at class load; it must stay below the INSTANCE and contactsLiveData declarations so
        // both are set when the load starts.
        ContactRepository contactRepo = INSTANCE;
        contactRepo.refreshContactList();
    }

    private final void sortContactList(List<Contact> contacts) {
        Collections.sort(contacts, new ContactComparator());
    }

    public final MutableLiveData<ArrayList<Contact>> getContactList() {
        return contactsLiveData;
    }

    public final void refreshContactList() {
        new LoadContacts().execute();
    }

    /**
     * Runs on a background thread from LoadContacts. Any exception is printed and the contacts
     * gathered so far are returned.
     */
    public final ArrayList<Contact> startLoadingContacts() {
        ArrayList listContacts = new ArrayList();
        try {
            Context appContext = Application.appContext;
            List<CustomerEntity> dbCustomerList =
                    CustomerRepository.getInstance(appContext).getCustomersListForContacts(User.getBusinessId());
            // Holds stored phone strings; device numbers are matched against them exactly as the
            // provider returns them, before stripPhoneNumberPrefix is applied.
            HashSet existingNumbers = new HashSet();
            for (CustomerEntity entity : dbCustomerList) {
                if (!Utility.isEmptyString(entity.phone)) {
                    listContacts.add(new Contact(entity.name, entity.phone, entity.image, entity.customerId));
                    existingNumbers.add(entity.phone);
                }
            }

            Cursor cp = appContext.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            while (cp != null && cp.moveToNext()) {
                String name = cp.getString(cp.getColumnIndex(ContactsContract.
                        CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cp.getString(cp.getColumnIndex(ContactsContract.
                        CommonDataKinds.Phone.NUMBER));
                String imageUri = cp.getString(cp.getColumnIndex(ContactsContract.
                        CommonDataKinds.Phone.PHOTO_URI));
                if (!existingNumbers.contains(number)) {
                    // Device contacts carry a null customerId, unlike stored customers.
                    listContacts.add(new Contact(name, Utility.stripPhoneNumberPrefix(number), imageUri, null));
                }
            }
            if (cp != null) {
                cp.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listContacts;
    }

    public static final class LoadContacts extends AsyncTask<Void, Void, ArrayList<Contact>> {
        private LoadContacts() {
        }

        @Override
        public ArrayList<Contact> doInBackground(Void... voids) {
            // Without contacts permission this returns null, and onPostExecute then leaves the
            // LiveData's previous value in place.
            if (!PermissonUtil.hasContactsPermission()) {
                return null;
            }
            return ContactRepository.INSTANCE.startLoadingContacts();
        }

        @Override
        public void onPostExecute(ArrayList<Contact> result) {
            if (result != null) {
                // setValue is allowed here because onPostExecute runs on the main thread.
                ContactRepository.contactsLiveData.setValue(result);
            }
        }

    }
}
