/*
 * Binds the item_transaction_product_expense layout. inflate creates the views and bind fetches
 * three required children, a divider and two text views, keeping each as a field next to the
 * ConstraintLayout root. Any missing child stops bind at that id and turns into a
 * NullPointerException carrying the id's resource name.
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

public final class ItemTransactionProductExpenseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public ItemTransactionProductExpenseBinding(@NonNull View contentView, @NonNull TextView primaryText,
            @NonNull TextView secondaryText, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionProductExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionProductExpenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes layout parameters here. The root joins it through
        // addView only if attachToParent is true, and that case needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_transaction_product_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionProductExpenseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.divider;
            // A plain View is enough for the divider, so no cast is done and only a missing id can
            // fail this step.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.quantity_text_view_2;
            // primaryText is read from quantity_text_view_2 and secondaryText from
            // product_price_text_view. A view with either id that is not a TextView fails the cast
            // with ClassCastException.
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.product_price_text_view;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root cast throws
            // ClassCastException when the layout's top view is not a ConstraintLayout.
            return new ItemTransactionProductExpenseBinding(contentView, primaryText, secondaryText,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
