package com.garlazo.favoritecustomer

import com.garlazo.activities.phonebook.model.Contact

/**
 * The favourite-customer pins. Only its callback is named by the code: CustomerActivity
 * implements it to take a pinned customer as the transaction's customer.
 */
class FavoriteCustomerWidget {

    interface FavoriteCustomerCallback {
        fun onFavoriteCustomerSelected(contact: Contact?)
    }
}
