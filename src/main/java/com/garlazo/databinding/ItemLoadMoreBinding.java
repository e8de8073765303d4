/*
 * Wraps the item_load_more layout in a view binding that gives typed access to its root
 * ConstraintLayout and its load-more TextView. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * checks the required children before building the binding.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.widget.PoweredByFooterView;

public final class ItemLoadMoreBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView loadMoreText;

    public ItemLoadMoreBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView loadMoreText) {
        this.rootView = rootView;
        this.loadMoreText = loadMoreText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false here lets parent supply only layout parameters, and attaching is done
        // explicitly below. So attachToParent true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // When control leaves this block, by break or by falling through, id holds the first view
        // id that could not be found.
        missingId:
        {
            // The footer view must exist for bind to succeed, yet the binding keeps no field for
            // it.
            id = R.id.powered_by_footer;
            PoweredByFooterView poweredByFooterView = ViewBindings.findChildViewById(rootView, id);
            if (poweredByFooterView != null) {
                id = R.id.load_more_text;
                TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
                if (loadMoreText != null) {
                    return new ItemLoadMoreBinding((ConstraintLayout) rootView, loadMoreText);
                }
            } else {
                break missingId;
            }
        }
        // If powered_by_footer is present but load_more_text is not, id holds R.id.load_more_text
        // here and the message ends with that resource's full name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
