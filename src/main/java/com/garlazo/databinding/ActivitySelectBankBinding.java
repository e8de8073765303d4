/*
 * Binds the activity_select_bank layout. Under a ConstraintLayout root, bind requires two image
 * views, a search EditText, a ProgressBar, a RecyclerView, a Toolbar and a header LinearLayout,
 * and keeps all of them except image_view_15. Both inflate methods end in bind, which checks the
 * ids in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.garlazo.R;

public final class ActivitySelectBankBinding implements ViewBinding {

    /**
     * ImageView from image_view_12.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * RecyclerView from recycler_view_15.
     */
    @NonNull
    public final RecyclerView bankList;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * EditText from edit_text_5.
     */
    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;
    /**
     * LinearLayout from header_layout, the last view bind checks.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * The parameters come in a different order than the field declarations, and bind passes its
     * arguments in this constructor order. backImage and headerLayout are the only ones whose
     * positions match between the two.
     */
    public ActivitySelectBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull EditText searchEditText, @NonNull ProgressBar progressBar, @NonNull RecyclerView bankList, @NonNull Toolbar toolbar, @NonNull LinearLayout headerLayout) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.searchEditText = searchEditText;
        this.progressBar = progressBar;
        this.bankList = bankList;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then attached by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectBankBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the shared throw at the end reports the first view that
        // came back null.
        int id = R.id.image_view_12;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_12);
        if (imageView != null) {
            id = R.id.image_view_15;
            // image_view_15 must exist but is not stored.
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_15) != null) {
                id = R.id.edit_text_5;
                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_text_5);
                if (editText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.recycler_view_15;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_15);
                        if (recyclerView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.header_layout;
                                // The generic lookup infers LinearLayout here, so a view of
                                // another type under header_layout fails with a ClassCastException
                                // instead of being reported as missing.
                                LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
                                if(headerLayout != null) {
                                    // The root is cast to ConstraintLayout, so a root of another
                                    // type throws even after every lookup succeeded.
                                    return new ActivitySelectBankBinding((ConstraintLayout) rootView, imageView, editText, progressBar, recyclerView, toolbar, headerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to the toolbar is found but header_layout is not, id is
        // R.id.header_layout and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
