/*
 * Handles taps on customer rows by finding the row's position and looking up its holder in the
 * adapter's list. For a customer it refreshes the user session and starts
 * CustomerTransactionActivity with the customer's id as the "customerId" extra.
 */
package com.garlazo.activities.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlazo.activities.customer.adapter.dataholder.CustomerDataHolder;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.session.AuthHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

final class CustomerItemClickHandler implements View.OnClickListener {
    final CustomerAdapter adapter;

    public CustomerItemClickHandler(CustomerAdapter customerAdapter) {
        this.adapter = customerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Returns RecyclerView.NO_POSITION (-1) when the view has no adapter position; the get
        // below then throws, and the catch records it to Crashlytics instead of crashing.
        int childAdapterPosition = this.adapter.customerRecyclerView.getChildAdapterPosition(view);
        try {
            DataHolder dataHolder = this.adapter.customerDataHolderList.get(childAdapterPosition);
            // Placeholder and other non-customer rows ignore taps.
            if (dataHolder instanceof CustomerDataHolder) {
                AuthHelper.refreshUserSession();
                Context context = this.adapter.getContext();
                new CustomerTransactionActivity();
                Intent intent = new Intent(context, CustomerTransactionActivity.class);
                intent.putExtra("customerId", ((CustomerDataHolder) dataHolder).getCustomerEntity().customerId);
                this.adapter.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
