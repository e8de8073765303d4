/*
 * Binds the customer transaction detail layout and keeps the root, fourteen descendant views and
 * one nested BottomShareInvoiceLayoutBinding as public fields. bind walks 21 required ids in a
 * fixed order. It holds the views it keeps in locals and only checks the others, then passes all
 * kept values to the constructor in one call. Field names do not always match the ids they come
 * from, so the id behind each field is noted where the two differ.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCustomerTransactionDetailBinding implements ViewBinding {

    /**
     * The TextView with id note_text_2.
     */
    @NonNull
    public final TextView amountText;

    /**
     * Built by BottomShareInvoiceLayoutBinding.bind from the view with id cl_content.
     */
    @NonNull
    public final BottomShareInvoiceLayoutBinding bottomShareInvoice;

    /**
     * The ConstraintLayout with id content_layout_17.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The TextView with id action_button_13.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Id divider_view_2, kept as a plain View with no narrower type.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout detailsLayout;

    /**
     * Id icon_image.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * The root the layout inflates to; bind casts the view it was given to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Id second_layout.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final TextView statusText;

    /**
     * Id progress_bar_7; a second progress bar, loading_bar_2, is checked but not kept.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * Id total_text_6.
     */
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageView backButton;

    /**
     * The parameters are taken in a different order from the field declarations, and several share
     * a type, including four TextViews and three RelativeLayouts. An argument swapped in bind
     * would therefore compile and wire the wrong view.
     */
    public ActivityCustomerTransactionDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull BottomShareInvoiceLayoutBinding bottomShareInvoiceLayoutBinding, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2, @NonNull ScrollView scrollView, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView3, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout, @NonNull SwitchCompat switchCompat, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView4, @NonNull ImageView backButton) {
        this.rootView = relativeLayout;
        this.dividerView = view;
        this.bottomShareInvoice = bottomShareInvoiceLayoutBinding;
        this.imageView = imageView;
        this.amountText = textView;
        this.dateText = textView2;
        this.detailsLayout = relativeLayout2;
        this.scrollView = scrollView;
        this.shareLayout = relativeLayout3;
        this.statusText = textView3;
        this.progressBar = progressBar;
        this.loadingContainer = frameLayout;
        this.toggleSwitch = switchCompat;
        this.contentLayout = constraintLayout;
        this.totalText = textView4;
        this.backButton = backButton;
    }

    /**
     * Each step assigns i first and then searches beneath the view; a kept view is held in a
     * local, while a checked-only one is tested inline and dropped. Example: if every id before
     * status_text_3 is found but status_text_3 is not, i is R.id.status_text_3 when control falls
     * out, and the message names it.
     */
    @NonNull
    public static ActivityCustomerTransactionDetailBinding bind(@NonNull View view) {
        // i always holds the id being checked, so a missing view can be reported by name
        int i = R.id.divider_view_2;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view_2);
        if (dividerView != null) {
            i = R.id.app_bar;
            // app_bar must exist but is not kept.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
                i = R.id.cl_content;
                View bottomShareInvoiceView = ViewBindings.findChildViewById(view, R.id.cl_content);
                if (bottomShareInvoiceView != null) {
                    // The nested binding is built as soon as cl_content is found, before
                    // icon_image and the later ids are checked, so it runs even when a later check
                    // fails.
                    BottomShareInvoiceLayoutBinding bottomShareInvoice = BottomShareInvoiceLayoutBinding.bind(bottomShareInvoiceView);
                    i = R.id.icon_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
                    if (imageView != null) {
                        i = R.id.first_linear_layout;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.first_linear_layout) != null) {
                            i = R.id.note_text_2;
                            TextView amountText = (TextView) ViewBindings.findChildViewById(view, R.id.note_text_2);
                            if (amountText != null) {
                                i = R.id.action_button_13;
                                TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.action_button_13);
                                if (dateText != null) {
                                    i = R.id.loading_bar_2;
                                    // loading_bar_2 is required but not stored.
                                    if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_bar_2) != null) {
                                        i = R.id.details_layout;
                                        RelativeLayout detailsLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.details_layout);
                                        if (detailsLayout != null) {
                                            i = R.id.second_layout;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.second_layout);
                                            if (scrollView != null) {
                                                i = R.id.share_layout;
                                                RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                                if (shareLayout != null) {
                                                    i = R.id.status_text_3;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text_3);
                                                    if (statusText != null) {
                                                        i = R.id.progress_bar_7;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_7);
                                                        if (progressBar != null) {
                                                            i = R.id.loading_container;
                                                            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loading_container);
                                                            if (loadingContainer != null) {
                                                                i = R.id.toggle_switch;
                                                                SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_switch);
                                                                if (toggleSwitch != null) {
                                                                    i = R.id.content_layout_17;
                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout_17);
                                                                    if (contentLayout != null) {
                                                                        i = R.id.title;
                                                                        // title, toolbar and text_view_148 are required but
                                                                        // not stored.
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                                            i = R.id.toolbar;
                                                                            if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                                                i = R.id.total_text_6;
                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(view, R.id.total_text_6);
                                                                                if (totalText != null) {
                                                                                    i = R.id.text_view_148;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_148) != null) {
                                                                                        i = R.id.back_button;
                                                                                        // findChildViewById is generic, so the ImageView
                                                                                        // type comes from the assignment without an explicit
                                                                                        // cast; a different class under back_button still
                                                                                        // fails with ClassCastException.
                                                                                        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
                                                                                        if(backButton != null) {
                                                                                            // The root is cast only here, after all checks, so a
                                                                                            // root that is not a RelativeLayout throws
                                                                                            // ClassCastException instead of the missing-view
                                                                                            // error. The arguments follow the constructor's
                                                                                            // parameter order.
                                                                                            return new ActivityCustomerTransactionDetailBinding((RelativeLayout) view,
                                                                                                dividerView, bottomShareInvoice, imageView, amountText, dateText,
                                                                                                detailsLayout, scrollView, shareLayout, statusText, progressBar,
                                                                                                loadingContainer, toggleSwitch, contentLayout, totalText, backButton);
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
        // Reached whenever any lookup returned null; i names the first such id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCustomerTransactionDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCustomerTransactionDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root; the parent, if
        // given, only provides layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_customer_transaction_detail, viewGroup, false);
        if (attachToParent) {
            // Adding the view by hand needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so a missing view throws after the inflated tree has already
        // been added to viewGroup.
        return bind(inflate);
    }
}
