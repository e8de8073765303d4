/*
 * Builds a view-binding object for the bulk_transaction_aggregate layout. inflate() produces the
 * view tree, and bind() checks six child ids in order, failing on the first one that is absent.
 * The ConstraintLayout root and three amount text views are kept in fields. The description and
 * product-count texts must exist but are not stored.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BulkTransactionAggregateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.first_amount_text. The second and third fields follow the same pattern with
     * their own ids.
     */
    public final AppCompatTextView firstAmountText;
    public final AppCompatTextView secondAmountText;
    public final AppCompatTextView thirdAmountText;

    public BulkTransactionAggregateBinding(@NonNull ConstraintLayout rootView, AppCompatTextView firstAmountText,
            AppCompatTextView secondAmountText, AppCompatTextView thirdAmountText) {
        this.rootView = rootView;
        this.firstAmountText = firstAmountText;
        this.secondAmountText = secondAmountText;
        this.thirdAmountText = thirdAmountText;
    }


    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkTransactionAggregateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and adds the root by hand when attachToParent is true, so parent
     * must be non-null in that case. The binding always wraps the inflated root.
     */
    @NonNull
    public static BulkTransactionAggregateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bulk_transaction_aggregate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before every lookup, so the exception after the block names the missing view.
     * Example: if only second_amount_text is absent, the three lookups before it pass. The break
     * then fires with id equal to R.id.second_amount_text, and the message ends with
     * id/second_amount_text.
     */
    @NonNull
    public static BulkTransactionAggregateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.binding_second_item_invoice;
            AppCompatTextView amountDescription = ViewBindings.findChildViewById(rootView, R.id.binding_second_item_invoice);
            if (amountDescription == null) {
                break missingId;
            }

            id = R.id.first_amount_text;
            AppCompatTextView firstAmountText = ViewBindings.findChildViewById(rootView, R.id.first_amount_text);
            if (firstAmountText == null) {
                break missingId;
            }

            id = R.id.product_count;
            AppCompatTextView productCount = ViewBindings.findChildViewById(rootView, R.id.product_count);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.second_amount_text;
            AppCompatTextView secondAmountText = ViewBindings.findChildViewById(rootView, R.id.second_amount_text);
            if (secondAmountText == null) {
                break missingId;
            }

            id = R.id.product_count_description;
            AppCompatTextView productCountDescription = ViewBindings.findChildViewById(rootView, R.id.product_count_description);
            if (productCountDescription == null) {
                break missingId;
            }

            id = R.id.third_amount_text;
            AppCompatTextView thirdAmountText = ViewBindings.findChildViewById(rootView, R.id.third_amount_text);
            if (thirdAmountText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all six children are found. A root of
            // the wrong type therefore shows up as ClassCastException, not as a missing-id error.
            return new BulkTransactionAggregateBinding((ConstraintLayout) rootView, firstAmountText,
                    secondAmountText, thirdAmountText);
        }
        // Converts the recorded numeric id into its resource name so the thrown message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
