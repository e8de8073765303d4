/*
 * Binds the activity_camera layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each expected child by id in a fixed order, keeps eight of
 * them as public fields alongside the root, and throws a NullPointerException naming the first id
 * it cannot find. Several ids are looked up only to prove they exist and are not kept. getRoot
 * returns the root, which must be a ConstraintLayout.
 */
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

public final class ActivityCameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the view with id button_jadikan_template.
     */
    public final TextView firstTextView;
    /**
     * Holds the view with id second_text_view_2.
     */
    public final TextView secondTextView;
    /**
     * Holds the ConstraintLayout with id top_bar.
     */
    public final ConstraintLayout parentLayout;
    /**
     * Holds the ConstraintLayout Group with id group_6.
     */
    public final Group group;
    /**
     * Holds the image view with id iv_doc_img.
     */
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    /**
     * Holds the view with id tv_subtitle; the field name does not match that id.
     */
    public final TextView titleTextView;
    /**
     * Holds container_layout, which bind checks last and on its own error path.
     */
    public final ConstraintLayout containerLayout;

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
        // Inflating with attachToRoot false makes inflate return the layout's own top view, which
        // bind needs as its starting point. A non-null root still supplies the layout parameters.
        View root2 = inflater.inflate(R.layout.activity_camera, root, false);
        // The view is attached by hand, so root must be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            root.addView(root2);
        }
        // Binding happens after attaching, so if a view is missing the exception is thrown while
        // the tree is already added to root.
        return bind(root2);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Every view of the layout must be present; the first missing one is reported
        int i = R.id.back_icon;
        // i always holds the id currently being checked, so the single throw at the end names it.
        // For example, if back_icon is found but button_jadikan_template is not, i equals
        // button_jadikan_template when the chain falls out. back_icon itself is checked only for
        // presence.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon) != null) {
            i = R.id.button_jadikan_template;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.button_jadikan_template);
            if (firstTextView != null) {
                i = R.id.second_text_view_2;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text_view_2);
                if (secondTextView != null) {
                    i = R.id.image_view_9;
                    // image_view_9, image_view_11, text_view_32, subtitle_2, overlay_view,
                    // preview_view, image_view_38, title and toolbar are presence checks only, and
                    // none of them reaches the binding.
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_9) != null) {
                        i = R.id.top_bar;
                        ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
                        if (parentLayout != null) {
                            i = R.id.image_view_11;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_11) != null) {
                                i = R.id.group_6;
                                Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group_6);
                                if (group != null) {
                                    i = R.id.text_view_32;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_32) != null) {
                                        i = R.id.subtitle_2;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_2) != null) {
                                            i = R.id.iv_doc_img;
                                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_doc_img);
                                            if (imageView != null) {
                                                i = R.id.overlay_view;
                                                if ((OverlayView) ViewBindings.findChildViewById(rootView, R.id.overlay_view) != null) {
                                                    i = R.id.preview_view;
                                                    // The casts only type the lookup result. If a view
                                                    // of another class sits at that id, the lookup
                                                    // throws ClassCastException instead of the
                                                    // missing-view error.
                                                    if ((PreviewView) ViewBindings.findChildViewById(rootView, R.id.preview_view) != null) {
                                                        i = R.id.progress_bar;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                        if (progressBar != null) {
                                                            i = R.id.image_view_38;
                                                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_38) != null) {
                                                                i = R.id.title;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                                                                    i = R.id.toolbar;
                                                                    if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) != null) {
                                                                        i = R.id.tv_subtitle;
                                                                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                                                        if (titleTextView != null) {
                                                                            // container_layout is read through a separate id
                                                                            // variable with its own throw, so i is not updated
                                                                            // for it, and its message still names the right id.
                                                                            int id = com.garlazo.R.id.container_layout;
                                                                            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (containerLayout == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                            }

                                                                            // rootView is cast to ConstraintLayout, so the
                                                                            // layout's top view must be one. The arguments are
                                                                            // passed in the order the constructor expects.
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
        // Shared exit for every failed check in the nested chain. getResourceName turns the
        // integer in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
