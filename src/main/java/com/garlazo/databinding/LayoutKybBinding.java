/*
 * Binds layout_kyb, a ConstraintLayout holding one MaterialButton and one TextView, into final
 * fields. inflate builds the tree and passes its root to bind, which resolves action_button and
 * then text, and throws with the resource name of whichever lookup failed first.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutKybBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text;

    /**
     * Takes the text first, then the root and then the button; bind matches this order, and
     * nothing here checks the arguments.
     */
    public LayoutKybBinding(@NonNull TextView text, @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKybBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKybBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added to it afterwards when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_kyb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKybBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.action_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view error.
            return new LayoutKybBinding(text, (ConstraintLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
