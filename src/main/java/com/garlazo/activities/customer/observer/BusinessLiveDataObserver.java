/*
 * Observes the selected book and pushes each new value into the customer tab, then redraws the
 * tab's toolbar for that book.
 */
package com.garlazo.activities.customer.observer;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.database.entity.BookEntity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class BusinessLiveDataObserver<T> implements Observer<BookEntity> {
    final CustomerTab customerTab;
    final ExtendedFloatingActionButton addNewCustomerBtn;

    public BusinessLiveDataObserver(CustomerTab customerTab, ExtendedFloatingActionButton addNewCustomerBtn) {
        this.customerTab = customerTab;
        this.addNewCustomerBtn = addNewCustomerBtn;
    }

    @Override
    public final void onChanged(BookEntity selectedMerchant) {
        // Stored before refreshToolBar runs, so the toolbar refresh reads the new book and not the
        // previous one.
        customerTab.bookEntity = selectedMerchant;
        Context context = this.customerTab.getContext();
        customerTab.refreshToolBar(context);
    }
}
