/*
 * Holds typed references to the views of the layout_ppob_share_payment_link layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent if asked, and then hand the root to bind. bind looks up every required
 * child by ID and either builds the binding or throws. Four of the looked-up TextViews
 * (subtitle_label, text_view_102, uniqe_link, title_label) are only checked for presence and are
 * not kept. Every field is final and set once in the constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutPpobSharePaymentLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.note_edit_text, not under an ID matching the field name.
     */
    @NonNull
    public final EditText linkInput;
    @NonNull
    public final MaterialButton shareButton;
    /**
     * Found under R.id.subtitle_4.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Found under R.id.subtitle_text_11.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Found under R.id.title_12.
     */
    @NonNull
    public final TextView infoText;
    /**
     * Found under R.id.status_text_7.
     */
    @NonNull
    public final TextView statusText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Stores the arguments as given, with no null checks; bind is the path that guarantees each
     * one is non-null.
     */
    public LayoutPpobSharePaymentLinkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText linkInput, @NonNull MaterialButton shareButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.linkInput = linkInput;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.statusText = statusText;
    }

    @NonNull
    public static LayoutPpobSharePaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no layout params from a
        // parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPpobSharePaymentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given, so the parent only
        // supplies layout params. Attaching happens separately below, so the returned root is the
        // inflated view and not the parent.
        View root = inflater.inflate(R.layout.layout_ppob_share_payment_link, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpobSharePaymentLinkBinding bind(@NonNull View rootView) {
        // i holds the ID being looked up at each step and is reassigned before each lookup, so the
        // exception at the end can name the first missing view.
        int i = R.id.note_edit_text;
        EditText linkInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.note_edit_text);
        if (linkInput != null) {
            i = R.id.share_button;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.share_button);
            if (shareButton != null) {
                i = R.id.subtitle_label;
                // Presence-only check: this view must exist but is not stored.
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_label)) != null) {
                    i = R.id.subtitle_4;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_4);
                    if (titleText != null) {
                        i = R.id.text_view_102;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_102)) != null) {
                            i = R.id.uniqe_link;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.uniqe_link)) != null) {
                                i = R.id.subtitle_text_11;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_11);
                                if (subtitleText != null) {
                                    i = R.id.title_label;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title_label)) != null) {
                                        i = R.id.title_12;
                                        TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_12);
                                        if (infoText != null) {
                                            i = R.id.status_text_7;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text_7);
                                            if (statusText != null) {
                                                // The cast assumes the inflated root is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException.
                                                return new LayoutPpobSharePaymentLinkBinding((ConstraintLayout) rootView, linkInput, shareButton, titleText, subtitleText, infoText, statusText);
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
        // Reached when any lookup returns null. For example, if share_button is absent, i still
        // holds R.id.share_button and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
