/*
 * Gives typed access to the views of the BPJS fragment layout. inflate builds the view tree and
 * hands its root to bind. bind finds twelve descendant views by ID in a fixed order, checks one
 * more for presence only, and passes the found views to the constructor. The first missing view
 * ends the nested checks, and the method throws a NullPointerException naming that ID. Several
 * fields have names unrelated to their IDs, so the ID used in bind is the reliable link to the
 * layout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the BPJS fragment layout.
 */
public final class FragmentBpjsBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to NestedScrollView only when building the result, after
     * every lookup has passed.
     */
    @NonNull
    public final NestedScrollView rootView;
    /**
     * Filled from date_added_input_view.
     */
    @NonNull
    public final BukuInputView bukuInputView2;
    /**
     * Filled from customer_number.
     */
    @NonNull
    public final BukuInputView bukuInputView3;
    /**
     * Filled from second_input_view.
     */
    @NonNull
    public final BukuInputView bukuInputView4;
    /**
     * Filled from the pay ID.
     */
    @NonNull
    public final MaterialButton button2;
    /**
     * Filled from products_container, not an ID matching this field's name.
     */
    @NonNull
    public final FrameLayout flNotice;
    /**
     * Filled from iv_icon.
     */
    @NonNull
    public final ImageView imageView5;
    /**
     * Filled from the ID view and typed as plain View, so any view class with that ID is accepted.
     */
    @NonNull
    public final View includeBlock1;

    @NonNull
    public final BukuInputView inputView;

    @NonNull
    public final BukuInputView inputView2;

    @NonNull
    public final BukuInputView inputView3;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton btnCek;

    /**
     * Stores each argument as given, with no checks. Seven parameters share the BukuInputView
     * type, so bind's argument order must match this list exactly.
     */
    public FragmentBpjsBinding(
            @NonNull NestedScrollView rootView,
            @NonNull BukuInputView bukuInputView2,
            @NonNull BukuInputView bukuInputView3,
            @NonNull BukuInputView bukuInputView4,
            @NonNull MaterialButton button2,
            @NonNull FrameLayout flNotice,
            @NonNull ImageView imageView5,
            @NonNull View includeBlock1, @NonNull BukuInputView inputView, @NonNull BukuInputView inputView2, @NonNull BukuInputView inputView3, @NonNull ProgressBar progress, @NonNull MaterialButton btnCek) {
        this.rootView = rootView;
        this.bukuInputView2 = bukuInputView2;
        this.bukuInputView3 = bukuInputView3;
        this.bukuInputView4 = bukuInputView4;
        this.button2 = button2;
        this.flNotice = flNotice;
        this.imageView5 = imageView5;
        this.includeBlock1 = includeBlock1;
        this.inputView = inputView;
        this.inputView2 = inputView2;
        this.inputView3 = inputView3;
        this.progress = progress;
        this.btnCek = btnCek;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against a container.
     */
    @NonNull
    public static FragmentBpjsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the layout's own root comes back. It is then added to parent only when
     * attachToParent is true, which requires parent to be non-null in that case.
     */
    @NonNull
    public static FragmentBpjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bpjs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same lookup order and error path as the other bindings. Each ID is stored in id
     * before its lookup, so on failure control leaves the nesting with id naming the missing view.
     * For example, if progress is absent, the message names R.id.progress.
     */
    @NonNull
    public static FragmentBpjsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.date_added_input_view;
        BukuInputView bukuInputView2 = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
        if (bukuInputView2 != null) {
            id = R.id.customer_number;
            BukuInputView bukuInputView3 = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
            if (bukuInputView3 != null) {
                id = R.id.second_input_view;
                BukuInputView bukuInputView4 = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
                if (bukuInputView4 != null) {
                    id = R.id.pay;
                    MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (button2 != null) {
                        id = R.id.layout_main;
                        // layout_main must exist but is not stored.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.products_container;
                            FrameLayout flNotice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flNotice != null) {
                                id = R.id.iv_icon;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView5 != null) {
                                    id = R.id.view;
                                    // includeBlock1 comes from the ID view.
                                    View includeBlock1 = ViewBindings.findChildViewById(rootView, id);
                                    if (includeBlock1 != null) {
                                        id = R.id.input_view;
                                        BukuInputView inputView = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
                                        if (inputView != null) {
                                            id = R.id.input_view_2;
                                            BukuInputView inputView2 = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
                                            if (inputView2 != null) {
                                                id = R.id.input_view_3;
                                                BukuInputView inputView3 = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
                                                if (inputView3 != null) {
                                                    id = R.id.progress;
                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (progress != null) {
                                                        id = R.id.btn_cek;
                                                        MaterialButton btnCek = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (btnCek != null) {
                                                            // The root cast happens here, after all lookups. A
                                                            // root that is not a NestedScrollView therefore
                                                            // throws ClassCastException only once every view has
                                                            // been found.
                                                            return new FragmentBpjsBinding(
                                                                    (NestedScrollView) rootView,
                                                                    bukuInputView2,
                                                                    bukuInputView3,
                                                                    bukuInputView4,
                                                                    button2,
                                                                    flNotice,
                                                                    imageView5,
                                                                    includeBlock1, inputView, inputView2, inputView3, progress, btnCek);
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
        // Reached only when some lookup returned null. id holds the ID of that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
