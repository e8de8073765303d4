/*
 * Binds the customer support web view layout, whose root is a ConstraintLayout. bind checks four
 * required descendants in order and wraps the root only when all of them exist; inflate inflates
 * the layout and passes it to bind. The found children are not kept, so getRoot returns the only
 * view the binding exposes.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerSupportWebviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityCustomerSupportWebviewBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ActivityCustomerSupportWebviewBinding bind(@NonNull View view) {
        // The cast happens before any check, so a root of another class throws ClassCastException
        // even if all the children are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id being checked, so a missing view can be reported by name
        int i = R.id.details_layout;
        // The first missing id ends the walk. For example, with details_layout present but
        // progress_bar_13 absent, i holds R.id.progress_bar_13 when the exception is built.
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.details_layout) != null) {
            i = R.id.progress_bar_13;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_13) != null) {
                i = R.id.toolbar;
                if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                    i = R.id.web_view;
                    if ((WebView) ViewBindings.findChildViewById(view, R.id.web_view) != null) {
                        return new ActivityCustomerSupportWebviewBinding(constraintLayout);
                    }
                }
            }
        }
        // getResourceName turns i into a package:type/entry name for the message, and a
        // NullPointerException is thrown instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCustomerSupportWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCustomerSupportWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false. When attachToParent is true the view is added by hand,
        // which needs a non-null viewGroup, and bind then runs on the already-attached view.
        View inflate = layoutInflater.inflate(R.layout.activity_customer_support_webview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
