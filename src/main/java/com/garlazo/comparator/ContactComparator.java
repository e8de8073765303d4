package com.garlazo.comparator;

import com.garlazo.activities.phonebook.model.Contact;

import java.util.Comparator;

/**
 * Orders contacts by the natural order of their names. Both arguments must be Contact, or the cast
 * throws ClassCastException.
 */
public class ContactComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        Contact contact1 = (Contact) obj1;
        Contact contact2 = (Contact) obj2;
        return contact1.getName().compareTo(contact2.getName());// name comparison
    }
}
