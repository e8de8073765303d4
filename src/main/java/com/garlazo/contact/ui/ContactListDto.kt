/*
 * Carries one contact with its source label and optional favourite text and count.
 */
package com.garlazo.contact.ui

import com.garlazo.activities.phonebook.model.Contact

data class ContactListDto(
    val contact: Contact,
    val source: String,
    val favouriteText: String = "",
    val favouriteCount: String = ""
)
