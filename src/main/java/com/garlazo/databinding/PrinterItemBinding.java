/*
 * Binds the printer_item layout to typed references: three AppCompatTextViews, two progress bars
 * and a connect TextView under a ConstraintLayout root. inflate builds the view tree and forwards
 * it to bind, which looks up each child in a fixed order and throws on the first absent one.
 * getRoot returns the root for use as the item view.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

/**
 * Holds no state beyond the view references set once in the constructor.
 */
public final class PrinterItemBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final ProgressBar progressBarPairPrinter;

    public PrinterItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull TextView tvConnect, @NonNull ProgressBar progressBarPairPrinter) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.tvConnect = tvConnect;
        this.progressBarPairPrinter = progressBarPairPrinter;
    }

    @NonNull
    public static PrinterItemBinding bind(@NonNull View view) {
        // required by the layout, but not kept in a field
        int id = R.id.app_compat_image_view_3;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
            // id is reassigned before every lookup, so when a lookup returns null the final throw
            // names exactly that view. For example, a missing hint_text leaves id at
            // R.id.hint_text.
            id = R.id.progress_bar_14;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.text_view_99;
                // The cast requires the found view to be an AppCompatTextView or a subclass of it;
                // any other type throws ClassCastException instead of the missing-view error.
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.hint_text;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.title_text_33;
                        AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = com.garlazo.R.id.tv_connect;
                            TextView tvConnect = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvConnect != null) {
                                id = com.garlazo.R.id.progress_bar_pair_printer;
                                ProgressBar progressBarPairPrinter = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBarPairPrinter != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // lookups succeed.
                                    return new PrinterItemBinding((ConstraintLayout) view, progressBar, textView, textView2, textView3, tvConnect, progressBarPairPrinter);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning a partial binding; the message carries the resource name of
        // the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrinterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root gets no parent-derived layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Same instance that bind received as its view argument.
        return this.rootView;
    }

    @NonNull
    public static PrinterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that the returned view is the layout root; the parent is
        // used only for layout parameters.
        View inflate = layoutInflater.inflate(R.layout.printer_item, viewGroup, false);
        // Attaching needs a non-null viewGroup; otherwise addView throws NullPointerException
        // before bind runs.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
