/*
 * Binds the product_list_blank_screen layout: a LinearLayout root with two required text views,
 * messageText and tvMessage. bind checks text_view_91 first and tv_message second, throwing a
 * NullPointerException that names whichever is absent. inflate builds the tree and delegates to
 * bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductListBlankScreenBinding implements ViewBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    public ProductListBlankScreenBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView tvMessage) {
        this.rootView = linearLayout;
        this.messageText = textView;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ProductListBlankScreenBinding bind(@NonNull View view) {
        // No running id variable is kept here; each failure branch names its own id. If both views
        // are missing, the outer check fails first, so the message names text_view_91.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_91);
        if (textView != null) {
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, com.garlazo.R.id.tv_message);
            if (tvMessage != null) {
                // The root cast throws ClassCastException when the inflated root is not a
                // LinearLayout.
                return new ProductListBlankScreenBinding((LinearLayout) view, textView, tvMessage);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.garlazo.R.id.tv_message)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view_91)));
    }

    @NonNull
    public static ProductListBlankScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductListBlankScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root is returned, and viewGroup must be non-null
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.product_list_blank_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
