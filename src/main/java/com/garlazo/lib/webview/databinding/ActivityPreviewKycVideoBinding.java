package com.garlazo.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import android.widget.ProgressBar;

/**
 * Binding for the KYC video preview layout. It exposes the buttons, toolbar, preview image, two
 * text views and the VideoView. A card, a guideline, an image, a linear layout and five text views
 * are checked for presence only.
 */
public final class ActivityPreviewKycVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final ToolbarBinding toolbarBinding;
    public final ImageView ivPreview;
    public final TextView tvSubtitle;
    public final TextView tvSubtitle1;
    public final VideoView videoView;
    public final TextView subtitleText;
    public final ProgressBar progressView;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    /**
     * Set once; no field can be reassigned after construction.
     */
    public ActivityPreviewKycVideoBinding(ConstraintLayout rootView, MaterialButton btnPrimary, MaterialButton btnSecondary, ToolbarBinding toolbarBinding, ImageView ivPreview, TextView tvSubtitle, TextView tvSubtitle1, VideoView videoView, TextView subtitleText, ProgressBar progressView, TextView titleText, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.toolbarBinding = toolbarBinding;
        this.ivPreview = ivPreview;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle1 = tvSubtitle1;
        this.videoView = videoView;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPreviewKycVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewKycVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params only. The view is attached by the addView below, and
        // only when asked.
        View root2 = inflater.inflate(2131558511, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        // If a view is missing after attaching, the inflated view stays in root while the
        // exception propagates.
        return bind(root2);
    }

    @NonNull
    public static ActivityPreviewKycVideoBinding bind(@NonNull View rootView) {
        // Every view of the layout must be present; the first missing one is reported
        int i = 2131362386;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362386);
        if (primaryButton != null) {
            i = 2131362398;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362398);
            if (secondaryButton != null) {
                i = 2131362990;
                if ((CardView) ViewBindings.findChildViewById(rootView, 2131362990) != null) {
                    i = 2131363515;
                    if ((Guideline) ViewBindings.findChildViewById(rootView, 2131363515) != null) {
                        i = 2131363712;
                        View toolbarView = ViewBindings.findChildViewById(rootView, 2131363712);
                        if (toolbarView != null) {
                            // ToolbarBinding.bind handles the toolbar's children. Its failures
                            // propagate as thrown, not through the message below.
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            i = 2131363904;
                            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, 2131363904);
                            if (ivPreview != null) {
                                i = 2131363949;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363949) != null) {
                                    i = 2131364190;
                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131364190) != null) {
                                        i = 2131366445;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131366445) != null) {
                                            i = 2131366446;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366446) != null) {
                                                i = 2131366466;
                                                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131366466);
                                                if (tvSubtitle != null) {
                                                    i = 2131366860;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131366860) != null) {
                                                        i = 2131366861;
                                                        TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, 2131366861);
                                                        if (tvSubtitle1 != null) {
                                                            i = 2131366941;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366941) != null) {
                                                                i = 2131366979;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131366979) != null) {
                                                                    i = 2131367212;
                                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, 2131367212);
                                                                    if (videoView != null) {
                                                                        int id = com.garlazo.R.id.subtitle_text;
                                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (subtitleText == null) {
                                                                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                        }

                                                                        id = com.garlazo.R.id.progress_view;
                                                                        ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (progressView == null) {
                                                                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                        }

                                                                        id = com.garlazo.R.id.title_text;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleText == null) {
                                                                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                        }

                                                                        id = com.garlazo.R.id.toolbar;
                                                                        View toolbarView2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbarView2 == null) {
                                                                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                        }
                                                                        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarView2);

                                                                        // The cast makes a ConstraintLayout root mandatory
                                                                        // for this layout.
                                                                        return new ActivityPreviewKycVideoBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, toolbarBinding, ivPreview, tvSubtitle, tvSubtitle1, videoView, subtitleText, progressView, titleText, binding_toolbar);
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
        // Names the missing view by resource name. If the id is unknown to the resources,
        // getResourceName throws instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
