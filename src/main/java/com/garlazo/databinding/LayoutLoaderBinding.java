/*
 * Binds layout_loader, a ConstraintLayout root with two ProgressBars found by progress_bar_9 and
 * pb_loader. bind checks each in turn with its own throw rather than a labelled block, so the
 * error names whichever id is missing first.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutLoaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;
  @NonNull
  public final ProgressBar pbLoader;


    /**
     * The fields are assigned in a different order from the parameters; this does not matter
     * because each assignment is independent.
     */
    public LayoutLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull ProgressBar pbLoader) {
    this.pbLoader = pbLoader;
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoaderBinding bind(@NonNull View rootView) {
        int id = R.id.progress_bar_9;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If both ProgressBars are absent, only progress_bar_9 is reported, since its check throws
        // first.
        ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, R.id.pb_loader);
        if (pbLoader == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pb_loader)));
        }

        // The root is cast only after both views are found; a root that is not a ConstraintLayout
        // throws ClassCastException here.
        return new LayoutLoaderBinding((ConstraintLayout) rootView, progressBar, pbLoader);
    }
}
