/*
 * Binds the item_transaction_product_income layout to a holder whose fields expose a divider and
 * four text views under a ConstraintLayout root. inflate creates the tree and delegates to bind,
 * which looks up the five children in order and builds the binding only when every lookup
 * succeeds. The first null lookup leaves id set to that view's id, and the code after the labeled
 * block turns it into a NullPointerException message.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTransactionProductIncomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Parameters arrive in a different order from the field list, with the root last. Callers
     * passing them by position must follow this signature rather than the field order.
     */
    public ItemTransactionProductIncomeBinding(@NonNull View contentView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionProductIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionProductIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout parameters from
        // it, while the flag below decides whether it is attached.
        View root = inflater.inflate(R.layout.item_transaction_product_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionProductIncomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.divider;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Four text lookups follow, mapped in order to firstText through fourthText:
            // quantity_text_view_2, product_name_text_view, product_price_text_view,
            // total_text_view.
            id = R.id.quantity_text_view_2;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.product_name_text_view;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.product_price_text_view;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.total_text_view;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            return new ItemTransactionProductIncomeBinding(contentView, firstText, secondText, thirdText,
                    fourthText, (ConstraintLayout) rootView);
        }
        // Only reachable by a break. For example, a missing product_price_text_view leaves id at
        // that value, so the message ends in id/product_price_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
