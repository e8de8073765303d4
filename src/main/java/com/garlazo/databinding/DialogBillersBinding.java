/*
 * Binds the billers dialog: a ConstraintLayout root holding a search box, a biller list, error and
 * progress views, a content group, and two nested layouts bound through their own binding classes.
 * inflate builds the tree from R.layout.dialog_billers and passes it to bind. bind finds each
 * required child and hands the shimmer and title subtrees to LayoutBillerShimmerViewBinding.bind
 * and LayoutActivityTitleBinding.bind. It stores the root and nine children in final fields, and
 * the first missing id is reported in a NullPointerException.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class DialogBillersBinding implements ViewBinding {
    /**
     * Set once in the constructor from bind's lookups of errorView and searchInput.
     */
    public final BukuErrorView errorView;
    public final EditText searchInput;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView billersList;

    @NonNull
    public final Group contentGroup;

    /**
     * Nested binding for the included shimmer layout, created by bind from the child with id
     * shimmerView.
     */
    @NonNull
    public final LayoutBillerShimmerViewBinding shimmerView;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nested binding for the included title layout, built from the child with id title_layout.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleLayout;

    /**
     * Holds the view found under tvBillerTitle, not under an id named titleText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Argument order differs from field order: the two TextViews arrive as title then subtitle,
     * and the progress bar comes last.
     */
    public DialogBillersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BukuErrorView bukuErrorView, @NonNull EditText editText, @NonNull Group group, @NonNull LayoutBillerShimmerViewBinding layoutBillerShimmerViewBinding, @NonNull LayoutActivityTitleBinding layoutActivityTitleBinding, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.errorView = bukuErrorView;
        this.searchInput = editText;
        this.contentGroup = group;
        this.shimmerView = layoutBillerShimmerViewBinding;
        this.titleLayout = layoutActivityTitleBinding;
        this.billersList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogBillersBinding bind(@NonNull View view) {
        // Lookups run in a fixed order; i keeps the id of the first one that returns null, for the
        // single throw below.
        int i;
        BukuErrorView bukuErrorView = (BukuErrorView) ViewBindings.findChildViewById(view, R.id.errorView);
        if (bukuErrorView != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.searchInput);
            if (editText != null) {
                Group group = (Group) ViewBindings.findChildViewById(view, R.id.contentGroup);
                if (group != null) {
                    View shimmerRoot = ViewBindings.findChildViewById(view, R.id.shimmerView);
                    if (shimmerRoot != null) {
                        // The shimmer child is bound as soon as it is found, so this nested bind
                        // runs before the title layout is even looked up.
                        LayoutBillerShimmerViewBinding shimmerBinding = LayoutBillerShimmerViewBinding.bind(shimmerRoot);
                        View titleRoot = ViewBindings.findChildViewById(view, R.id.title_layout);
                        if (titleRoot != null) {
                            LayoutActivityTitleBinding titleBinding = LayoutActivityTitleBinding.bind(titleRoot);
                            // titleLogo, vaContent and vaTitle are required in the same way as the
                            // other children; a missing one ends the walk.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.titleLogo);
                            if (imageView != null) {
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.billers_list);
                                if (recyclerView != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBillerTitle);
                                    if (textView != null) {
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                                        if (textView2 != null) {
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.vaContent);
                                            if (textView3 != null) {
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.vaTitle);
                                                if (textView4 != null) {
                                                    // i is set before this lookup because a missing
                                                    // progress bar has no else arm. Falling out of the
                                                    // if leaves i naming progress_bar for the throw.
                                                    i = R.id.progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                    if (progressBar != null) {
                                                        return new DialogBillersBinding((ConstraintLayout) view, bukuErrorView, editText, group, shimmerBinding, titleBinding, recyclerView, textView, textView2, progressBar);
                                                    }
                                                } else {
                                                    i = R.id.vaTitle;
                                                }
                                            } else {
                                                i = R.id.vaContent;
                                            }
                                        } else {
                                            i = R.id.subtitleText;
                                        }
                                    } else {
                                        i = R.id.tvBillerTitle;
                                    }
                                } else {
                                    i = R.id.billers_list;
                                }
                            } else {
                                i = R.id.titleLogo;
                            }
                        } else {
                            i = R.id.title_layout;
                        }
                    } else {
                        i = R.id.shimmerView;
                    }
                } else {
                    i = R.id.contentGroup;
                }
            } else {
                i = R.id.searchInput;
            }
        } else {
            i = R.id.errorView;
        }
        // Example: if the layout lacks vaContent, the walk stops there and the message names
        // vaContent; vaTitle and progress_bar are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBillersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBillersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that bind receives the dialog root, not viewGroup. When z is
        // true, viewGroup must be non-null for the manual attach below.
        View inflate = layoutInflater.inflate(R.layout.dialog_billers, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
