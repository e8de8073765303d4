/*
 * Wraps an inflated list-item layout whose root is a LinearLayout. inflate builds the view and
 * hands it to bind, which only confirms that two child ids exist before keeping the root; neither
 * child is stored.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class BusinessCategoryListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BusinessCategoryListItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout params apply, but attaching is done by hand below;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.business_category_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessCategoryListItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.text_view_12;
            // The cast runs before the null test, so a found view of another type fails with
            // ClassCastException instead of the missing-view message.
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider id is read into a TextView, so that view must be a TextView or the cast
            // throws.
            TextView selectionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectionNumber == null) {
                break missingId;
            }

            return new BusinessCategoryListItemBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
