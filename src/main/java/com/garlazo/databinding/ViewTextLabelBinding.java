/*
 * Binds the text label layout, where the CardView root also serves as the label card and one text
 * view is found by id. inflate builds the tree and calls bind, which returns the binding or throws
 * a NullPointerException naming the missing id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Android View binding class for the text label view
 */
public final class ViewTextLabelBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    /**
     * Always the same object as rootView when the binding comes from bind.
     */
    @NonNull
    public final CardView labelCard;

    @NonNull
    public final TextView labelText;

    /**
     *  class constructor for Text view label
     * @param  rootView root view
     * @param  labelCard  card view
     * @param  labelText  text view
     */
    public ViewTextLabelBinding(@NonNull CardView rootView, @NonNull CardView labelCard,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelCard = labelCard;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_text_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root card is also exposed as the label card.
            CardView labelCard = (CardView) rootView;

            // This is the only lookup, so it is the only id that can appear in the error message.
            id = R.id.tv_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Passing labelCard twice makes rootView and labelCard point to the same view.
            return new ViewTextLabelBinding(labelCard, labelCard, labelText);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
