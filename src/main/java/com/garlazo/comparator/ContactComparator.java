/*
 * Orders Contact objects by the compareTo of their getName values. Any other argument type throws
 * ClassCastException at the cast.
 */
package com.garlazo.comparator;

import com.garlazo.activities.phonebook.model.Contact;

import java.util.Comparator;

public class ContactComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Contact contact1 = (Contact) first;
        Contact contact2 = (Contact) second;
        return contact1.getName().compareTo(contact2.getName());// name comparison
    }
}
