/*
 * Wraps login_prop_item, whose binding exposes only its LinearLayout root. Binding still requires
 * the descendant image_2 to exist and to be an ImageView, so a mismatched layout fails early
 * instead of failing later when the view is used.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LoginPropItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LoginPropItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the layout root reaches bind; attaching, if requested,
        // is done afterwards with addView.
        View root = inflater.inflate(R.layout.login_prop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPropItemBinding bind(@NonNull View rootView) {
        // The required child is looked up; if missing, its resource name is reported.
        int id;
        // If image_2 is absent the block is left with id set to R.id.image_2, and the code after
        // it turns that ID into a readable resource name for the exception.
        missingId: {
            id = R.id.image_2;
            // The result is cast to ImageView on assignment, so a view with this ID of another
            // type throws ClassCastException rather than reaching the missing-view path.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Only the root is kept; a root that is not a LinearLayout throws ClassCastException
            // here.
            return new LoginPropItemBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
