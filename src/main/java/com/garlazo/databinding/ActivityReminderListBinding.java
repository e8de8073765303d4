/*
 * Checks that the activity_reminder_list layout contains a RecyclerView, an extended floating
 * action button and a Toolbar, then exposes only the LinearLayout root. The binding keeps no
 * references to those three views, so callers must look them up themselves.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityReminderListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ActivityReminderListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then attached by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reminder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderListBinding bind(@NonNull View rootView) {
        // Each found view is dropped after its null check, because only presence matters here; id
        // tracks the current lookup for the error message.
        int id = R.id.recycler_view_2;
        if ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_2) != null) {
            id = R.id.extended_floating_action_button;
            if ((ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.extended_floating_action_button) != null) {
                id = R.id.toolbar_4;
                if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_4) != null) {
                    // The root is cast to LinearLayout, so a root of another type throws a
                    // ClassCastException.
                    return new ActivityReminderListBinding((LinearLayout) rootView);
                }
            }
        }
        // For example, with recycler_view_2 and extended_floating_action_button present but
        // toolbar_4 missing, id is R.id.toolbar_4 here and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
