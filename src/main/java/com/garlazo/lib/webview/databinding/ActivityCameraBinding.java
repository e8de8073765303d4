package com.garlazo.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.lib.webview.camera.overlay.OverlayView;

/**
 * Holds only the views of the camera layout that callers use. bind still requires the other views
 * of the layout to exist.
 */
public final class ActivityCameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ConstraintLayout parentLayout;
    public final Group group;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final TextView titleTextView;
    public final ConstraintLayout containerLayout;

    /**
     * Fields are final and set only here, so a binding never changes after bind returns.
     */
    public ActivityCameraBinding(ConstraintLayout rootView, TextView firstTextView, TextView secondTextView, ConstraintLayout parentLayout, Group group, AppCompatImageView imageView, ProgressBar progressBar, TextView titleTextView, ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.parentLayout = parentLayout;
        this.group = group;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.containerLayout = containerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed only so the root's layout params resolve against it. Attaching is
        // left to the addView below.
        View root2 = inflater.inflate(2131558441, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        // bind runs after any attach, so if a view is missing, the inflated view stays in root
        // while the exception propagates.
        return bind(root2);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Every view of the layout must be present; the first missing one is reported
        int i = 2131362087;
        // Views checked only for presence, like this one, make bind reject a layout that lacks
        // them, even though no field holds them.
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362087) != null) {
            i = 2131362332;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362332);
            if (firstTextView != null) {
                i = 2131362386;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362386);
                if (secondTextView != null) {
                    i = 2131362529;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362529) != null) {
                        i = 2131362741;
                        ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362741);
                        if (parentLayout != null) {
                            i = 2131363407;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363407) != null) {
                                i = 2131363463;
                                Group group = (Group) ViewBindings.findChildViewById(rootView, 2131363463);
                                if (group != null) {
                                    i = 2131363529;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131363529) != null) {
                                        i = 2131363555;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131363555) != null) {
                                            i = 2131363866;
                                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363866);
                                            if (imageView != null) {
                                                i = 2131364527;
                                                if ((OverlayView) ViewBindings.findChildViewById(rootView, 2131364527) != null) {
                                                    i = 2131364681;
                                                    if ((PreviewView) ViewBindings.findChildViewById(rootView, 2131364681) != null) {
                                                        i = 2131364734;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131364734);
                                                        if (progressBar != null) {
                                                            i = 2131365880;
                                                            if ((ImageView) ViewBindings.findChildViewById(rootView, 2131365880) != null) {
                                                                // This id comes from the imported R class, not this
                                                                // module's own, and the layout's view must still
                                                                // carry it.
                                                                i = R.id.title;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                                                                    i = 2131366028;
                                                                    if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131366028) != null) {
                                                                        i = 2131366466;
                                                                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131366466);
                                                                        if (titleTextView != null) {
                                                                            int id = com.garlazo.R.id.container_layout;
                                                                            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (containerLayout == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                            }

                                                                            // The cast requires the layout's top view to be a
                                                                            // ConstraintLayout.
                                                                            return new ActivityCameraBinding((ConstraintLayout) rootView, firstTextView, secondTextView, parentLayout, group, imageView, progressBar, titleTextView, containerLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the check that failed, so the message names that view's resource.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
