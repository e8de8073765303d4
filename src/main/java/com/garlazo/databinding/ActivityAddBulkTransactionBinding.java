/*
 * Checks that the bulk-transaction layout holds an image view, a toolbar, a frame layout and a
 * title text, then wraps only its ConstraintLayout root. The layout and ids come from
 * com.garlazo.ui_component.R. No child is kept, so callers reach the children through getRoot, and
 * inflate builds the tree before handing it to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class ActivityAddBulkTransactionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityAddBulkTransactionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAddBulkTransactionBinding bind(@NonNull View view) {
        int id = R.id.delete_button_enabled;
        if(((ImageView)ViewBindings.findChildViewById(view, R.id.delete_button_enabled)) != null) {
            id = R.id.toolbar_2;
            if(((Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar_2)) != null) {
                id = R.id.container;
                if(((FrameLayout)ViewBindings.findChildViewById(view, R.id.container)) != null) {
                    // The root is cast before the last lookup, so a root of the wrong class fails
                    // with ClassCastException before the title is checked.
                    ConstraintLayout rootView = (ConstraintLayout)view;
                    if(((TextView)ViewBindings.findChildViewById(view, R.id.user_contact_title)) != null) {
                        return new ActivityAddBulkTransactionBinding(rootView);
                    }
                    // Unlike the earlier steps, id is set only after this lookup fails; without
                    // this line the throw would name the container instead of the title.
                    id = R.id.user_contact_title;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityAddBulkTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddBulkTransactionBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBulkTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; the attach below is manual so bind
        // receives the root rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_bulk_transaction, parent, false);
        if(attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return ActivityAddBulkTransactionBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
