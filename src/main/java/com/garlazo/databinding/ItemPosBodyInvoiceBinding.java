/*
 * Binds the item_pos_body_invoice layout, giving typed access to a ConstraintLayout root, a
 * ConstraintLayout Group and five TextViews for invoice number, customer name, date, total and
 * status. inflate builds the views and hands them to bind. bind checks six children in order and
 * either returns a complete binding or throws, naming the first missing id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemPosBodyInvoiceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Group controls the visibility of the views it references, so changing this field's
     * visibility shows or hides them together.
     */
    @NonNull
    public final Group invoiceGroup;

    @NonNull
    public final TextView invoiceNumber;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView status;

    /**
     * Values are kept as passed with no checks; bind is the path that guarantees none of them is
     * null.
     */
    public ItemPosBodyInvoiceBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Group invoiceGroup, @NonNull TextView invoiceNumber,
                                     @NonNull TextView customerName, @NonNull TextView date,
                                     @NonNull TextView total, @NonNull TextView status) {
        this.rootView = rootView;
        this.invoiceGroup = invoiceGroup;
        this.invoiceNumber = invoiceNumber;
        this.customerName = customerName;
        this.date = date;
        this.total = total;
        this.status = status;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosBodyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosBodyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attach is forced to false so parent contributes only layout parameters. Manual
        // attachment follows and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pos_body_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosBodyInvoiceBinding bind(@NonNull View rootView) {
        int id;
        // id doubles as the error report: it is updated before each lookup and read after the
        // block ends.
        missingId:
        {
            // The layout id group_invoice ends up in the invoiceGroup field.
            id = R.id.group_invoice;
            Group groupInvoice = ViewBindings.findChildViewById(rootView, id);
            if (groupInvoice != null) {
                id = R.id.invoiceNumber;
                TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
                if (invoiceNumber != null) {
                    id = R.id.customerName;
                    TextView customerName = ViewBindings.findChildViewById(rootView, id);
                    if (customerName != null) {
                        id = R.id.date;
                        TextView date = ViewBindings.findChildViewById(rootView, id);
                        if (date != null) {
                            id = R.id.total;
                            TextView total = ViewBindings.findChildViewById(rootView, id);
                            if (total != null) {
                                id = R.id.status;
                                TextView status = ViewBindings.findChildViewById(rootView, id);
                                if (status != null) {
                                    // This is reached only after all six lookups succeed; a root
                                    // that is not a ConstraintLayout fails here with
                                    // ClassCastException.
                                    return new ItemPosBodyInvoiceBinding((ConstraintLayout) rootView,
                                            groupInvoice, invoiceNumber, customerName, date, total, status);
                                }
                            }
                        }
                    }
                }
            } else {
                // Only a missing group_invoice takes this break; misses further down fall out of
                // the nested ifs instead.
                break missingId;
            }
        }
        // Example: if group_invoice, invoiceNumber and customerName exist but date is missing,
        // control falls through with id set to R.id.date, and that name goes into the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
