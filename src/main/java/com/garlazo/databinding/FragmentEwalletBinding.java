/*
 * Binds the fragment_ewallet layout, a NestedScrollView whose children include several
 * BukuInputView fields, two MaterialButtons, a product container with an included shimmer layout,
 * a progress bar, a list and a title. bind resolves the children through one nested chain in a
 * fixed order, keeping the current id so that the single throw at its end names the first missing
 * view. The included shimmer layout is found as a plain View and bound by
 * LayoutProductShimmerViewBinding.bind before the chain goes on. The constructor is called only
 * when every lookup succeeds, and it just stores the references.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentEwalletBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    /**
     * Backed by R.id.first_input_view, separate from firstInput, which comes from
     * R.id.first_input.
     */
    @NonNull
    public final BukuInputView firstInputView;
    /**
     * Holds the input with id date_added_input_view. The field names don't follow the ids, so bind
     * shows which id backs each field.
     */
    @NonNull
    public final BukuInputView secondInputView;
    /**
     * Holds R.id.customer_number.
     */
    @NonNull
    public final BukuInputView thirdInputView;
    /**
     * From R.id.material_button. The field named button holds a different MaterialButton,
     * R.id.button.
     */
    @NonNull
    public final MaterialButton materialButton;
    /**
     * Holds R.id.products_container; R.id.product_layout is also required but not kept.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Sub-binding created from the view with id binding_shimmer_layout.
     */
    @NonNull
    public final LayoutProductShimmerViewBinding productShimmerBinding;
    /**
     * imageView, progressBar, recyclerView and textView come from iv_icon, bank_list_progress_bar,
     * shromuke_recyclerview and shromuke_title.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    /**
     * Holds R.id.bottom_view, typed as a plain View because bind stores it without a cast.
     */
    @NonNull
    public final View separator;

    /**
     * bivAmount and the three inputs after it come from biv_amount, first_input, second_input and
     * third_input.
     */
    @NonNull
    public final BukuInputView bivAmount;

    @NonNull
    public final BukuInputView firstInput;

    @NonNull
    public final BukuInputView secondInput;

    @NonNull
    public final BukuInputView thirdInput;

    @NonNull
    public final MaterialButton button;

    /**
     * Only stores each reference and checks nothing, so non-null values depend on the caller,
     * which in this code is bind.
     */
    public FragmentEwalletBinding(@NonNull NestedScrollView root,
        @NonNull BukuInputView firstInputView, @NonNull BukuInputView secondInputView,
        @NonNull BukuInputView thirdInputView, @NonNull MaterialButton materialButton,
        @NonNull FrameLayout frameLayout, @NonNull LayoutProductShimmerViewBinding productShimmerBinding,
        @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View separator, @NonNull BukuInputView bivAmount, @NonNull BukuInputView firstInput, @NonNull BukuInputView secondInput, @NonNull BukuInputView thirdInput, @NonNull MaterialButton button) {
        this.root = root;
        this.firstInputView = firstInputView;
        this.secondInputView = secondInputView;
        this.thirdInputView = thirdInputView;
        this.materialButton = materialButton;
        this.frameLayout = frameLayout;
        this.productShimmerBinding = productShimmerBinding;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.separator = separator;
        this.bivAmount = bivAmount;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentEwalletBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated with attachToRoot false. With attachToParent true, the root is added to viewGroup
     * by hand, so viewGroup must then be non-null, and bind runs only after that attach.
     */
    @NonNull
    public static FragmentEwalletBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ewallet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentEwalletBinding bind(@NonNull View view) {
        // id holds the lookup in progress. A null result makes the nested ifs fall through to the
        // final throw, which reports that id.
        int id = R.id.first_input_view;
        BukuInputView firstInputView = (BukuInputView) ViewBindings.findChildViewById(view, id);
        if (firstInputView != null) {
            id = R.id.date_added_input_view;
            BukuInputView secondInputView = (BukuInputView) ViewBindings.findChildViewById(view, id);
            if (secondInputView != null) {
                id = R.id.customer_number;
                BukuInputView thirdInputView = (BukuInputView) ViewBindings.findChildViewById(view, id);
                if (thirdInputView != null) {
                    id = R.id.material_button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton != null) {
                        id = R.id.products_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.product_layout;
                            // product_layout only has to exist; it is not stored.
                            if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.binding_shimmer_layout;
                                // The include is found as a plain View first and then bound, so
                                // its sub-binding is made only once its root is known to exist. An
                                // exception from that bind is not caught here.
                                View shimmerView = ViewBindings.findChildViewById(view, id);
                                if (shimmerView != null) {
                                    LayoutProductShimmerViewBinding productShimmerBinding = LayoutProductShimmerViewBinding.bind(shimmerView);
                                    id = R.id.iv_icon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.bank_list_progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.shromuke_recyclerview;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (recyclerView != null) {
                                                id = R.id.shromuke_title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.bottom_view;
                                                    // No cast here, so the view with id bottom_view can
                                                    // be any View type.
                                                    View separator = ViewBindings.findChildViewById(view, id);
                                                    if (separator != null) {
                                                        // Example: if everything up to bottom_view is found
                                                        // but biv_amount is missing, the test below fails
                                                        // with id equal to R.id.biv_amount, and the final
                                                        // exception names that resource.
                                                        id = R.id.biv_amount;
                                                        BukuInputView bivAmount = (BukuInputView) ViewBindings.findChildViewById(view, id);
                                                        if (bivAmount != null) {
                                                            id = R.id.first_input;
                                                            BukuInputView firstInput = (BukuInputView) ViewBindings.findChildViewById(view, id);
                                                            if (firstInput != null) {
                                                                id = R.id.second_input;
                                                                BukuInputView secondInput = (BukuInputView) ViewBindings.findChildViewById(view, id);
                                                                if (secondInput != null) {
                                                                    id = R.id.third_input;
                                                                    BukuInputView thirdInput = (BukuInputView) ViewBindings.findChildViewById(view, id);
                                                                    if (thirdInput != null) {
                                                                        id = R.id.button;
                                                                        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                                        if (button != null) {
                                                                            // The root is cast to NestedScrollView only after
                                                                            // every child is found; a root of another type
                                                                            // raises ClassCastException here.
                                                                            return new FragmentEwalletBinding((NestedScrollView) view, firstInputView, secondInputView,
                                                                                thirdInputView, materialButton, frameLayout, productShimmerBinding, imageView, progressBar,
                                                                                recyclerView, textView, separator, bivAmount, firstInput, secondInput, thirdInput, button);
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
        // Reached only from a failed lookup in the chain. The chain stops at the first null, so
        // the message names the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
