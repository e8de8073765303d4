/*
 * Binds the product_category_filter_view layout, whose layout and ids come from the ui_component
 * module's R class. It holds typed references to an auto-complete category input, a search edit
 * text, three image views and two linear layouts under a FrameLayout root. inflate inflates the
 * layout and passes the root to bind. bind requires nine child views in a fixed order, stores
 * seven of them, and throws on the first one that is missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProductCategoryFilterViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatAutoCompleteTextView categoryInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    /**
     * The FrameLayout passed to bind; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextInputEditText searchInput;

    /**
     * The two LinearLayouts come before the third ImageView, matching bind's lookup order. The
     * assignments follow a different order, but each parameter goes to exactly one field.
     */
    public ProductCategoryFilterViewBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextInputEditText textInputEditText, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView3) {
        this.rootView = frameLayout;
        this.categoryInput = appCompatAutoCompleteTextView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.searchInput = textInputEditText;
        this.thirdIcon = imageView3;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
    }

    @NonNull
    public static ProductCategoryFilterViewBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the final throw names the first missing child.
        // Example: if the first three views exist but search_input does not, the chain stops with
        // id equal to R.id.search_input.
        int id = R.id.app_compat_auto_complete_text_view;
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatAutoCompleteTextView != null) {
            id = R.id.image_view_5;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.image_view2_2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.search_input;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (textInputEditText != null) {
                        id = R.id.linear_layout_19;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.linear_layout2_2;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.image_view3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    // required by the layout, but not kept in fields
                                    id = R.id.custom_auto_complete_input;
                                    // These two TextInputLayout wrappers are the last lookups, so
                                    // a layout missing both reports custom_auto_complete_input,
                                    // the one checked first.
                                    if (((TextInputLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.til_search;
                                        if (((TextInputLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            // The root is cast to FrameLayout only after all nine
                                            // children are found; a root of another type throws
                                            // ClassCastException.
                                            return new ProductCategoryFilterViewBinding((FrameLayout) view, appCompatAutoCompleteTextView, imageView, imageView2, textInputEditText, linearLayout, linearLayout2, imageView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown rather than returning a partly filled binding; getResourceName supplies the
        // readable id name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProductCategoryFilterViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Same FrameLayout instance that bind received.
        return this.rootView;
    }

    @NonNull
    public static ProductCategoryFilterViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root is returned; the parent only supplies layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.product_category_filter_view, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
