package com.garlazo.databinding;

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

/**
 * Binds the support web view screen. Only the root is stored. The frame, progress bar, toolbar and
 * web view are checked for presence only.
 */
public final class ActivityCustomerSupportWebviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityCustomerSupportWebviewBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ActivityCustomerSupportWebviewBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if a child is also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id being checked, so a missing view can be reported by name
        int i = 2131364202;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131364202) != null) {
            i = 2131364733;
            if ((ProgressBar) ViewBindings.findChildViewById(view, 2131364733) != null) {
                i = 2131366028;
                if ((Toolbar) ViewBindings.findChildViewById(view, 2131366028) != null) {
                    i = 2131367351;
                    if ((WebView) ViewBindings.findChildViewById(view, 2131367351) != null) {
                        return new ActivityCustomerSupportWebviewBinding(constraintLayout);
                    }
                }
            }
        }
        // i names the first id whose lookup returned null. Ids after it were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCustomerSupportWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCustomerSupportWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. With attachToParent true, a
        // null viewGroup throws at addView, and the view is added before bind can fail.
        View inflate = layoutInflater.inflate(2131558462, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
