/*
 * Binds the no-printer layout, exposing two generic buttons and texts plus the printer-specific
 * hint, title, refresh and add buttons. The inflate overloads inflate the layout and hand its root
 * to bind. bind checks nine child IDs in a fixed order and stops at the first one missing. The
 * root is also stored as contentLayout and layoutNoPrinter, so three fields refer to one
 * ConstraintLayout.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

public final class LayoutNoPrinterBinding implements ViewBinding {
    /**
     * Looked up under button_10, and the secondary button under secondary_button_5.
     */
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    /**
     * Filled from the title_text_32 view, not from an ID with "message" in its name.
     */
    public final AppCompatTextView messageText;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout layoutNoPrinter;

    @NonNull
    public final TextView tvPrinterHint;

    @NonNull
    public final AppCompatButton btnRefreshScanPrinter;

    @NonNull
    public final AppCompatButton btnAddPrinter;

    @NonNull
    public final TextView tvNoPrinterTitle;

    /**
     * Arguments are positional and several share a type: titleText and messageText are both
     * AppCompatTextView, and so are btnRefreshScanPrinter and btnAddPrinter, so swapping them
     * still compiles and silently binds the wrong views.
     */
    public LayoutNoPrinterBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatButton secondaryButton, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView messageText, @NonNull ConstraintLayout layoutNoPrinter, @NonNull TextView tvPrinterHint, @NonNull AppCompatButton btnRefreshScanPrinter, @NonNull AppCompatButton btnAddPrinter, @NonNull TextView tvNoPrinterTitle) {
        this.rootView = rootView;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.layoutNoPrinter = layoutNoPrinter;
        this.tvPrinterHint = tvPrinterHint;
        this.btnRefreshScanPrinter = btnRefreshScanPrinter;
        this.btnAddPrinter = btnAddPrinter;
        this.tvNoPrinterTitle = tvNoPrinterTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNoPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind always gets the layout root; attaching happens below.
        View root = inflater.inflate(R.layout.layout_no_printer, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoPrinterBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the shared throw at the end names the missing view.
        // If secondary_button_5 is absent, the message names that ID.
        int id = R.id.button_10;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_10);
        if (button != null) {
            id = R.id.secondary_button_5;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button_5);
            if (secondaryButton != null) {
                id = R.id.icon_7;
                // The icon is required for binding to succeed but is not stored.
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_7);
                if (icon != null) {
                    // Not a lookup: the content layout is the root view itself.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.title_text_28;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_text_28);
                    if (titleText != null) {
                        id = R.id.title_text_32;
                        AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_text_32);
                        if (messageText != null) {
                            // The layout's own root.
                            ConstraintLayout layoutNoPrinter = (ConstraintLayout) rootView;
                            if (layoutNoPrinter != null) {
                                // From here each lookup passes id itself, so the ID checked and
                                // the ID reported on failure are always the same value.
                                id = com.garlazo.R.id.tv_printer_hint;
                                TextView tvPrinterHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvPrinterHint != null) {
                                    id = com.garlazo.R.id.btn_refresh_scan_printer;
                                    AppCompatButton btnRefreshScanPrinter = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                    if (btnRefreshScanPrinter != null) {
                                        id = com.garlazo.R.id.btn_add_printer;
                                        // The add and refresh buttons are both AppCompatButton;
                                        // they are told apart only by their IDs.
                                        AppCompatButton btnAddPrinter = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                        if (btnAddPrinter != null) {
                                            id = com.garlazo.R.id.tv_no_printer_title;
                                            TextView tvNoPrinterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNoPrinterTitle != null) {
                                                // rootView, contentLayout and layoutNoPrinter are
                                                // passed as three arguments but are the same object.
                                                return new LayoutNoPrinterBinding((ConstraintLayout) rootView, button, secondaryButton, contentLayout, titleText, messageText, layoutNoPrinter, tvPrinterHint, btnRefreshScanPrinter, btnAddPrinter, tvNoPrinterTitle);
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
        // Reached when any lookup above returned null; getResourceName turns the tracked id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
