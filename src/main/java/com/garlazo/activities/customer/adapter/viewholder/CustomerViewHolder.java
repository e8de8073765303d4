/*
 * Looks up a customer row's views once, when the holder is created, and exposes them through
 * getters. The holder binds no data itself; it keeps a reference to the adapter that creates it.
 */
package com.garlazo.activities.customer.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.customer.adapter.CustomerAdapter;

public final class CustomerViewHolder extends RecyclerView.ViewHolder {

    private TextView address;
    private TextView balance;
    private TextView balanceState;
    final CustomerAdapter adapter;
    private TextView name;
    private TextView nameInitials;
    private TextView dueDate;
    private AppCompatImageView photo;
    private ImageView whatsappContact;
    private ImageView whatsappPic;

    /**
     * The view must come from the row layout that holds the customer ids looked up below.
     */
    public CustomerViewHolder(CustomerAdapter customerAdapter, View view) {
        super(view);
        this.adapter = customerAdapter;
        // When the layout lacks an id, findViewById returns null, so that field and its getter
        // hold null.
        name = view.findViewById(R.id.customer_name);
        address = view.findViewById(R.id.customer_address);
        balance = view.findViewById(R.id.customer_balance);
        dueDate = view.findViewById(R.id.customer_due_date);
        balanceState = view.findViewById(R.id.customer_balance_state);
        nameInitials = view.findViewById(R.id.customer_name_initials);
        photo = view.findViewById(R.id.customer_profile_pic);
    }

    public final TextView getAddress() {
        return address;
    }

    public final TextView getBalance() {
        return balance;
    }

    public final TextView getBalanceState() {
        return balanceState;
    }

    public final TextView getDueDate() {
        return dueDate;
    }

    public final TextView getName() {
        return name;
    }

    public final TextView getNameInitials() {
        return nameInitials;
    }

    public final AppCompatImageView getPhoto() {
        return photo;
    }
}
