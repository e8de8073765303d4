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

/**
 * Binding for the second camera KYC layout. Only the views it exposes become fields; the barrier,
 * card, guideline and three text views are checked for presence only.
 */
public final class ActivityCameraKycV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final MaterialButton btnTertiary;
    public final Group gpRetry;
    public final Group gpTabContent;
    public final ToolbarBinding toolbarBinding;
    public final AppCompatImageView ivPreview;
    public final PreviewView previewView;
    public final ProgressBar progressBar;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvFooter;
    public final PreviewView viewFinder;
    public final Group secondaryGroup;
    public final Group primaryGroup;
    public final View overlayView;
    public final MaterialButton btnRetake;
    public final MaterialButton btnConfirm;

    /**
     * All fields are set once here. toolbarBinding wraps the toolbar view found in bind, not the
     * view itself.
     */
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
        // Passing the parent with attach false lets its layout_ attributes apply. Attaching
        // happens only in the addView below.
        View root2 = inflater.inflate(2131558442, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        // With attachToRoot true the view is added before bind, so it stays in root even if bind
        // then throws.
        return bind(root2);
    }

    @NonNull
    public static ActivityCameraKycV2Binding bind(@NonNull View rootView) {
        // Every view of the layout must be present; the first missing one is reported
        int i = 2131362216;
        // This barrier and the other presence-only checks make bind reject layouts that lack them,
        // even though no field uses them.
        if ((Barrier) ViewBindings.findChildViewById(rootView, 2131362216) != null) {
            i = 2131362314;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362314);
            if (primaryButton != null) {
                i = 2131362316;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362316);
                if (secondaryButton != null) {
                    i = 2131362317;
                    MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362317);
                    if (tertiaryButton != null) {
                        i = 2131362988;
                        if ((CardView) ViewBindings.findChildViewById(rootView, 2131362988) != null) {
                            i = 2131363460;
                            Group gpRetry = (Group) ViewBindings.findChildViewById(rootView, 2131363460);
                            if (gpRetry != null) {
                                i = 2131363470;
                                Group gpTabContent = (Group) ViewBindings.findChildViewById(rootView, 2131363470);
                                if (gpTabContent != null) {
                                    i = 2131363515;
                                    if ((Guideline) ViewBindings.findChildViewById(rootView, 2131363515) != null) {
                                        i = 2131363712;
                                        View toolbarView = ViewBindings.findChildViewById(rootView, 2131363712);
                                        if (toolbarView != null) {
                                            // The toolbar is looked up as a plain View and handed
                                            // to ToolbarBinding.bind, so its children are bound
                                            // separately from this layout.
                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                            // Anything ToolbarBinding.bind throws propagates
                                            // directly and never reaches the message at the end.
                                            i = 2131363911;
                                            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363911);
                                            if (ivPreview != null) {
                                                i = 2131364681;
                                                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, 2131364681);
                                                if (previewView != null) {
                                                    i = 2131364734;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131364734);
                                                    if (progressBar != null) {
                                                        i = 2131366388;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131366388) != null) {
                                                            i = 2131366389;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366389) != null) {
                                                                i = 2131366429;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131366429) != null) {
                                                                    i = 2131366466;
                                                                    TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131366466);
                                                                    if (tvSubtitle != null) {
                                                                        i = 2131366756;
                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131366756);
                                                                        if (tvTitle != null) {
                                                                            i = 2131366868;
                                                                            TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, 2131366868);
                                                                            if (tvFooter != null) {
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

                                                                                // The root cast requires the layout's top view to be
                                                                                // a ConstraintLayout.
                                                                                i = R.id.overlay_view;
                                                                                View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlay_view);
                                                                                if(overlayView != null) {
                                                                                    i = R.id.btn_retake;
                                                                                    MaterialButton btnRetake = ViewBindings.findChildViewById(rootView, R.id.btn_retake);
                                                                                    if(btnRetake != null) {
                                                                                        i = R.id.btn_confirm;
                                                                                        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
                                                                                        if(btnConfirm != null) {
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
        // The message uses the resource name of the id in i. getResourceName throws
        // Resources.NotFoundException if that id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
