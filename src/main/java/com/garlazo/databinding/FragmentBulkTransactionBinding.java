/*
 * Gives typed access to the views of the bulk transaction fragment layout. inflate builds the
 * views and passes the root to bind. bind checks two views for presence only, finds the rest by
 * ID, and wraps the included aggregate and empty-state layouts in their own bindings. Two IDs each
 * supply a separate aggregate binding and a separate empty-state binding, both required, alongside
 * two keyboards and two RecyclerViews. A missing view ends the nested checks with a
 * NullPointerException naming its ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the bulk transaction fragment layout.
 */
public final class FragmentBulkTransactionBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to ConstraintLayout after the first four lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton bottomOption;
    @NonNull
    public final MaterialButton buttonSave;
    /**
     * Filled from m_numeric_keyboard. customKeyboard is a separate view found by custom_keyboard.
     */
    @NonNull
    public final CustomKeyboardView mNumericKeyboard;
    /**
     * Filled from the divider ID and typed as plain View.
     */
    @NonNull
    public final View mShadowView;
    /**
     * Wraps the included layout at rv_bulk_transaction_aggregate_binding.
     */
    @NonNull
    public final BulkTransactionAggregateBinding rvBulkTransactionAggregate;
    /**
     * Wraps the included layout at rv_bulk_transaction_empty_state_binding.
     */
    @NonNull
    public final EmptyStateBulkTransaksiBinding rvBulkTransactionEmptyState;
    @NonNull
    public final RecyclerView rvBulkTransactionItemContent;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Wraps the separate included layout at the aggregate ID, bound independently of
     * rvBulkTransactionAggregate.
     */
    @NonNull
    public final BulkTransactionAggregateBinding aggregate;

    @NonNull
    public final CustomKeyboardView customKeyboard;

    /**
     * Wraps the included layout at empty_state, bound independently of
     * rvBulkTransactionEmptyState.
     */
    @NonNull
    public final EmptyStateBulkTransaksiBinding emptyState;

    /**
     * Stores its arguments without checks. Pairs such as the two aggregate bindings, the two
     * empty-state bindings and the three MaterialButtons share types, so bind must pass them in
     * exactly this order.
     */
    public FragmentBulkTransactionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton bottomOption,
            @NonNull MaterialButton buttonSave,
            @NonNull CustomKeyboardView mNumericKeyboard,
            @NonNull View mShadowView,
            @NonNull BulkTransactionAggregateBinding rvBulkTransactionAggregate,
            @NonNull EmptyStateBulkTransaksiBinding rvBulkTransactionEmptyState,
            @NonNull RecyclerView rvBulkTransactionItemContent, @NonNull MaterialButton button, @NonNull MaterialButton button2, @NonNull RecyclerView recyclerView, @NonNull BulkTransactionAggregateBinding aggregate, @NonNull CustomKeyboardView customKeyboard, @NonNull EmptyStateBulkTransaksiBinding emptyState) {
        this.rootView = rootView;
        this.bottomOption = bottomOption;
        this.buttonSave = buttonSave;
        this.mNumericKeyboard = mNumericKeyboard;
        this.mShadowView = mShadowView;
        this.rvBulkTransactionAggregate = rvBulkTransactionAggregate;
        this.rvBulkTransactionEmptyState = rvBulkTransactionEmptyState;
        this.rvBulkTransactionItemContent = rvBulkTransactionItemContent;
        this.button = button;
        this.button2 = button2;
        this.recyclerView = recyclerView;
        this.aggregate = aggregate;
        this.customKeyboard = customKeyboard;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentBulkTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the layout's own root is returned. It is added to parent only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static FragmentBulkTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bulk_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Follows the shared pattern: id is set before each lookup, and any null result drops out of
     * the nesting to the final throw with id naming the missing view. For example, if
     * custom_keyboard is missing, the error names R.id.custom_keyboard.
     */
    @NonNull
    public static FragmentBulkTransactionBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.barrier_23;
        // barrier_23 is required but not stored, and it is the first check.
        if ((Barrier) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.bottom_option;
            MaterialButton bottomOption = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomOption != null) {
                id = R.id.frame_layout_2;
                // frame_layout_2 is another presence-only check.
                if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.button_save;
                    MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (buttonSave != null) {
                        // The root is cast after barrier_23, bottom_option, frame_layout_2 and
                        // button_save are found. A root of another type throws ClassCastException
                        // here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = R.id.m_numeric_keyboard;
                        CustomKeyboardView mNumericKeyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
                        if (mNumericKeyboard != null) {
                            id = R.id.divider;
                            View mShadowView = ViewBindings.findChildViewById(rootView, id);
                            if (mShadowView != null) {
                                id = R.id.rv_bulk_transaction_aggregate_binding;
                                View rvBulkTransactionAggregate = ViewBindings.findChildViewById(rootView, id);
                                if (rvBulkTransactionAggregate != null) {
                                    // Bound immediately after the null check. Any exception from
                                    // this child bind propagates unchanged.
                                    BulkTransactionAggregateBinding rvBulkTransactionAggregateBinding = BulkTransactionAggregateBinding.bind(rvBulkTransactionAggregate);
                                    id = R.id.rv_bulk_transaction_empty_state_binding;
                                    View rvBulkTransactionEmptyState = ViewBindings.findChildViewById(rootView, id);
                                    if (rvBulkTransactionEmptyState != null) {
                                        EmptyStateBulkTransaksiBinding rvBulkTransactionEmptyStateBinding = EmptyStateBulkTransaksiBinding.bind(rvBulkTransactionEmptyState);
                                        id = R.id.rv_bulk_transaction_item_content;
                                        RecyclerView rvBulkTransactionItemContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (rvBulkTransactionItemContent != null) {
                                            // The imported R is already com.garlazo.R, so the
                                            // fully qualified form here names the same class as
                                            // the plain R.id references above.
                                            id = com.garlazo.R.id.button;
                                            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                            if (button != null) {
                                                id = com.garlazo.R.id.button2;
                                                MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                if (button2 != null) {
                                                    id = com.garlazo.R.id.recycler_view;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerView != null) {
                                                        id = com.garlazo.R.id.aggregate;
                                                        View aggregate = ViewBindings.findChildViewById(rootView, id);
                                                        if (aggregate != null) {
                                                            // A second aggregate binding, built from a different
                                                            // included view than the first.
                                                            BulkTransactionAggregateBinding binding_aggregate = BulkTransactionAggregateBinding.bind(aggregate);
                                                            id = com.garlazo.R.id.custom_keyboard;
                                                            CustomKeyboardView customKeyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
                                                            if (customKeyboard != null) {
                                                                id = com.garlazo.R.id.empty_state;
                                                                View emptyState = ViewBindings.findChildViewById(rootView, id);
                                                                if (emptyState != null) {
                                                                    // A second empty-state binding, also built only
                                                                    // after its root view is confirmed present.
                                                                    EmptyStateBulkTransaksiBinding binding_emptyState = EmptyStateBulkTransaksiBinding.bind(emptyState);
                                                                    return new FragmentBulkTransactionBinding(
                                                                    constraintLayout,
                                                                    bottomOption,
                                                                    buttonSave,
                                                                    mNumericKeyboard,
                                                                    mShadowView,
                                                                    rvBulkTransactionAggregateBinding,
                                                                    rvBulkTransactionEmptyStateBinding,
                                                                    rvBulkTransactionItemContent, button, button2, recyclerView, binding_aggregate, customKeyboard, binding_emptyState);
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
        // Reached only when a lookup returned null. id holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
