/*
 * Binds the activity_camera_kyc_v2 layout to typed fields. The inflate overloads build the view
 * tree and hand its root to bind. bind walks a fixed sequence of ids, keeps eighteen children as
 * public fields alongside the root, and throws a NullPointerException naming the first id it
 * cannot find. Some ids are looked up only to confirm they exist. The toolbar is exposed as a
 * nested ToolbarBinding rather than as a raw view, and two separate PreviewViews are kept.
 */
package com.garlazo.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlazo.R;

public final class ActivityCameraKycV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the button with id action_button_4.
     */
    public final MaterialButton btnPrimary;
    /**
     * Holds the button with id secondary_button_3.
     */
    public final MaterialButton btnSecondary;
    /**
     * Holds the button with id tertiary_button_2.
     */
    public final MaterialButton btnTertiary;
    /**
     * Holds the Group with id gp_retry.
     */
    public final Group gpRetry;
    /**
     * Holds the Group with id gp_tab_content.
     */
    public final Group gpTabContent;
    /**
     * Wraps the included layout whose root has id toolbar_binding.
     */
    public final ToolbarBinding toolbarBinding;
    /**
     * Holds the image view with id iv_preview.
     */
    public final AppCompatImageView ivPreview;
    /**
     * Holds the PreviewView with id preview_view. A second PreviewView is kept in viewFinder.
     */
    public final PreviewView previewView;
    public final ProgressBar progressBar;
    public final TextView tvSubtitle;
    /**
     * Holds the view with id tv_title_2.
     */
    public final TextView tvTitle;
    /**
     * Holds the view with id tv_footer.
     */
    public final TextView tvFooter;
    /**
     * Holds view_finder, which is looked up apart from preview_view and through its own error
     * path.
     */
    public final PreviewView viewFinder;
    /**
     * Holds secondary_group, which is checked through its own error path.
     */
    public final Group secondaryGroup;
    /**
     * Holds primary_group, which is checked through its own error path.
     */
    public final Group primaryGroup;
    /**
     * Holds overlay_view as a plain View, so any subclass-specific method needs a cast at the call
     * site.
     */
    public final View overlayView;
    /**
     * Holds the button with id btn_retake.
     */
    public final MaterialButton btnRetake;
    /**
     * Holds the button with id btn_confirm.
     */
    public final MaterialButton btnConfirm;

    public ActivityCameraKycV2Binding(ConstraintLayout rootView, MaterialButton btnPrimary, MaterialButton btnSecondary, MaterialButton btnTertiary, Group gpRetry, Group gpTabContent, ToolbarBinding toolbarBinding, AppCompatImageView ivPreview, PreviewView previewView, ProgressBar progressBar, TextView tvSubtitle, TextView tvTitle, TextView tvFooter, PreviewView viewFinder, Group secondaryGroup, Group primaryGroup, View overlayView, MaterialButton btnRetake, MaterialButton btnConfirm) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnTertiary = btnTertiary;
        this.gpRetry = gpRetry;
        this.gpTabContent = gpTabContent;
        this.toolbarBinding = toolbarBinding;
        this.ivPreview = ivPreview;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvFooter = tvFooter;
        this.viewFinder = viewFinder;
        this.secondaryGroup = secondaryGroup;
        this.primaryGroup = primaryGroup;
        this.overlayView = overlayView;
        this.btnRetake = btnRetake;
        this.btnConfirm = btnConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCameraKycV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraKycV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false, so inflate returns the layout's own top view for bind.
        // A non-null root still provides the layout parameters.
        View root2 = inflater.inflate(R.layout.activity_camera_kyc_v2, root, false);
        // The view is added by hand here, so root must be non-null when attachToRoot is true.
        if (attachToRoot) {
            root.addView(root2);
        }
        // bind runs after attaching, so a missing view throws while the tree is already inside
        // root.
        return bind(root2);
    }

    @NonNull
    public static ActivityCameraKycV2Binding bind(@NonNull View rootView) {
        // Every view of the layout must be present; the first missing one is reported
        int i = R.id.barrier_9;
        // i tracks the id under test, so the final throw names the first one missing. For example,
        // if barrier_9 exists but action_button_4 does not, the message names action_button_4.
        // barrier_9, first_card_2, guide_info, text_view_97, text_view_98 and title_text_22 are
        // presence checks only.
        if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_9) != null) {
            i = R.id.action_button_4;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.action_button_4);
            if (primaryButton != null) {
                i = R.id.secondary_button_3;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button_3);
                if (secondaryButton != null) {
                    i = R.id.tertiary_button_2;
                    MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.tertiary_button_2);
                    if (tertiaryButton != null) {
                        i = R.id.first_card_2;
                        // The card is only required to exist; it is not stored.
                        if ((CardView) ViewBindings.findChildViewById(rootView, R.id.first_card_2) != null) {
                            i = R.id.gp_retry;
                            Group gpRetry = (Group) ViewBindings.findChildViewById(rootView, R.id.gp_retry);
                            if (gpRetry != null) {
                                i = R.id.gp_tab_content;
                                Group gpTabContent = (Group) ViewBindings.findChildViewById(rootView, R.id.gp_tab_content);
                                if (gpTabContent != null) {
                                    i = R.id.guide_info;
                                    if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_info) != null) {
                                        i = R.id.toolbar_binding;
                                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
                                        if (toolbarView != null) {
                                            // The included toolbar layout is wrapped as soon as
                                            // its root is found, before the remaining ids are
                                            // checked.
                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                            i = R.id.iv_preview;
                                            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_preview);
                                            if (ivPreview != null) {
                                                i = R.id.preview_view;
                                                // The explicit casts type the results. A view of a
                                                // different class at any of these ids throws
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.preview_view);
                                                if (previewView != null) {
                                                    i = R.id.progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                    if (progressBar != null) {
                                                        i = R.id.text_view_97;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_97) != null) {
                                                            i = R.id.text_view_98;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_98) != null) {
                                                                i = R.id.title_text_22;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_22) != null) {
                                                                    i = R.id.tv_subtitle;
                                                                    TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                                                    if (tvSubtitle != null) {
                                                                        i = R.id.tv_title_2;
                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_2);
                                                                        if (tvTitle != null) {
                                                                            i = R.id.tv_footer;
                                                                            TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_footer);
                                                                            if (tvFooter != null) {
                                                                                // view_finder, secondary_group and primary_group
                                                                                // each throw at once through their own id variable
                                                                                // and leave i untouched. Their messages still name
                                                                                // the id that failed, because each reads its own
                                                                                // variable.
                                                                                int id = com.garlazo.R.id.view_finder;
                                                                                PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewFinder == null) {
                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                }

                                                                                id = com.garlazo.R.id.secondary_group;
                                                                                Group secondaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondaryGroup == null) {
                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                }

                                                                                id = com.garlazo.R.id.primary_group;
                                                                                Group primaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                                                if (primaryGroup == null) {
                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                }

                                                                                // From overlay_view onward the chain goes back to
                                                                                // setting i, so these last three lookups fall
                                                                                // through to the shared throw at the end.
                                                                                i = R.id.overlay_view;
                                                                                View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlay_view);
                                                                                if(overlayView != null) {
                                                                                    i = R.id.btn_retake;
                                                                                    // findChildViewById is generic, so these lookups
                                                                                    // need no explicit cast. The declared MaterialButton
                                                                                    // type still makes a view of another class fail with
                                                                                    // ClassCastException.
                                                                                    MaterialButton btnRetake = ViewBindings.findChildViewById(rootView, R.id.btn_retake);
                                                                                    if(btnRetake != null) {
                                                                                        i = R.id.btn_confirm;
                                                                                        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
                                                                                        if(btnConfirm != null) {
                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                            // layout's top view must be one. primaryButton,
                                                                                            // secondaryButton and tertiaryButton fill
                                                                                            // btnPrimary, btnSecondary and btnTertiary in that
                                                                                            // order.
                                                                                            return new ActivityCameraKycV2Binding((ConstraintLayout) rootView, primaryButton, secondaryButton, tertiaryButton, gpRetry, gpTabContent, toolbarBinding, ivPreview, previewView, progressBar, tvSubtitle, tvTitle, tvFooter, viewFinder, secondaryGroup, primaryGroup, overlayView, btnRetake, btnConfirm);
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
                    }
                }
            }
        }
        // Shared exit for every failed check that set i. getResourceName turns the integer id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
