/*
 * Binds the activity_preview_kyc_video layout to typed fields. The inflate overloads build the
 * view tree, and bind resolves each expected child by id. It keeps eleven of them as fields
 * alongside the root and throws a NullPointerException naming the first missing id. Two included
 * toolbars are wrapped separately, one found at toolbar_binding and one at toolbar, each as its
 * own ToolbarBinding. Several ids are looked up only to confirm they are present.
 */
package com.garlazo.lib.webview.databinding;

import com.garlazo.R;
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

public final class ActivityPreviewKycVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the MaterialButton with id second_text_view_2.
     */
    public final MaterialButton btnPrimary;
    /**
     * Holds the MaterialButton with id download_pdf.
     */
    public final MaterialButton btnSecondary;
    /**
     * Wraps the included layout whose root has id toolbar_binding.
     */
    public final ToolbarBinding toolbarBinding;
    /**
     * Holds the image view with id iv_preview_3.
     */
    public final ImageView ivPreview;
    /**
     * Holds the view with id tv_subtitle.
     */
    public final TextView tvSubtitle;
    /**
     * Holds the view with id tv_subtitle1.
     */
    public final TextView tvSubtitle1;
    /**
     * Holds the VideoView with id video_view.
     */
    public final VideoView videoView;
    /**
     * Holds subtitle_text, which is checked through its own error path.
     */
    public final TextView subtitleText;
    /**
     * Holds the ProgressBar with id progress_view.
     */
    public final ProgressBar progressView;
    /**
     * Holds title_text, which is checked through its own error path.
     */
    public final TextView titleText;
    /**
     * Wraps the included layout whose root has id toolbar. It is separate from toolbarBinding.
     */
    public final ToolbarBinding toolbar;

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
        // Shorthand that inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewKycVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false, so the layout's own top view comes back for bind. A
        // non-null root still supplies the layout parameters.
        View root2 = inflater.inflate(R.layout.activity_preview_kyc_video, root, false);
        // The view is added by hand, so root must be non-null when attachToRoot is true.
        if (attachToRoot) {
            root.addView(root2);
        }
        // bind runs after attaching, so a missing view throws after the tree is already inside
        // root.
        return bind(root2);
    }

    @NonNull
    public static ActivityPreviewKycVideoBinding bind(@NonNull View rootView) {
        // Every view of the layout must be present; the first missing one is reported
        int i = R.id.second_text_view_2;
        // i tracks the id under test, so the final throw names the first gap. For example, if
        // second_text_view_2 is found but download_pdf is not, the message names download_pdf.
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.second_text_view_2);
        if (primaryButton != null) {
            i = R.id.download_pdf;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.download_pdf);
            if (secondaryButton != null) {
                i = R.id.second_card_2;
                // second_card_2, guide_info, right_liveliness, linear_layout_16, text_view_107,
                // text_view_108, turn_right, total_price_text and subtitle_text_17 are presence
                // checks only, and their views are not stored.
                if ((CardView) ViewBindings.findChildViewById(rootView, R.id.second_card_2) != null) {
                    i = R.id.guide_info;
                    if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_info) != null) {
                        i = R.id.toolbar_binding;
                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
                        if (toolbarView != null) {
                            // The first toolbar's layout is wrapped as soon as its root is found,
                            // before the remaining ids are checked.
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            i = R.id.iv_preview_3;
                            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_preview_3);
                            if (ivPreview != null) {
                                i = R.id.right_liveliness;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.right_liveliness) != null) {
                                    i = R.id.linear_layout_16;
                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_16) != null) {
                                        i = R.id.text_view_107;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_107) != null) {
                                            i = R.id.text_view_108;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_108) != null) {
                                                i = R.id.tv_subtitle;
                                                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                                if (tvSubtitle != null) {
                                                    i = R.id.turn_right;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.turn_right) != null) {
                                                        i = R.id.tv_subtitle1;
                                                        TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle1);
                                                        if (tvSubtitle1 != null) {
                                                            i = R.id.total_price_text;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_text) != null) {
                                                                i = R.id.subtitle_text_17;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_17) != null) {
                                                                    i = R.id.video_view;
                                                                    // The explicit casts type the results. A view of
                                                                    // another class at these ids throws
                                                                    // ClassCastException rather than the missing-view
                                                                    // error.
                                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.video_view);
                                                                    if (videoView != null) {
                                                                        // subtitle_text, progress_view, title_text and
                                                                        // toolbar each throw at once through their own id
                                                                        // variable. i is not updated for them, yet each
                                                                        // message still names the id that failed.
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
                                                                        // The second toolbar is wrapped only after all four
                                                                        // direct checks have passed.
                                                                        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarView2);

                                                                        // rootView is cast to ConstraintLayout, so the
                                                                        // layout's top view must be one. The two toolbar
                                                                        // bindings are passed in separate argument slots.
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
        // Shared exit for every failed check that set i. getResourceName turns the integer id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
