/*
 * Binds the item_pos_payment_detail layout, a ConstraintLayout row with a label TextView and a
 * value TextView. Both inflate overloads reach bind. bind requires a center guideline plus the two
 * text views, and throws with the name of the first one it cannot find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemPosPaymentDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public ItemPosPaymentDetailBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The root is not attached during inflation, so parent only supplies layout parameters.
        // attachToParent true adds the root afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pos_payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosPaymentDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The center guideline must be present for bind to succeed, but no field of the
            // binding exposes it.
            id = R.id.center_guideline;
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline != null) {
                id = R.id.label_text;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = R.id.value_text;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        return new ItemPosPaymentDetailBinding((ConstraintLayout) rootView,
                                labelText, valueText);
                    }
                }
            } else {
                // Only a missing center_guideline takes this break; misses of label_text or
                // value_text reach the throw by falling out of the nested ifs.
                break missingId;
            }
        }
        // id still holds whichever of the three ids failed, so the message names that view's
        // resource.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
