/*
 * Wraps the unit-selection bottom sheet, exposing a nested AddStockUnitLayoutBinding, a close
 * button, the unit list and the root. inflate creates the tree and passes its root to bind. bind
 * looks up each required child in order and wraps the bind_2 child in its own binding as soon as
 * it is found. A missing child makes bind throw with its ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetProductUnitSelectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AddStockUnitLayoutBinding addUnitLayout;
    public final ImageButton closeButton;
    public final RecyclerView unitList;

    /**
     * Arguments are positional: root, nested add-unit binding, close button, list. bind passes
     * them in this order.
     */
    public BottomSheetProductUnitSelectBinding(ConstraintLayout constraintLayout, AddStockUnitLayoutBinding addStockUnitLayoutBinding, ImageButton imageButton, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.addUnitLayout = addStockUnitLayoutBinding;
        this.closeButton = imageButton;
        this.unitList = recyclerView;
    }

    @NonNull
    public static BottomSheetProductUnitSelectBinding bind(@NonNull View view) {
        // The first lookup is the container with ID bind_2. If it is absent, the exception names
        // bind_2 and nothing else is checked.
        int missingId = R.id.bind_2;
        View addUnitView = ViewBindings.findChildViewById(view, R.id.bind_2);
        if (addUnitView != null) {
            // The nested binding is built before the remaining lookups. Any exception from
            // AddStockUnitLayoutBinding.bind leaves this method directly, before clear_search is
            // checked.
            AddStockUnitLayoutBinding bind = AddStockUnitLayoutBinding.bind(addUnitView);
            missingId = R.id.clear_search;
            // The child with ID clear_search is stored as closeButton.
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.clear_search);
            if (imageButton != null) {
                missingId = R.id.side_page_nav_view;
                // side_page_nav_view only has to be present; it is not kept.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.side_page_nav_view) != null) {
                    missingId = R.id.recycler_view;
                    // The child with ID recycler_view becomes unitList.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        return new BottomSheetProductUnitSelectBinding((ConstraintLayout) view, bind, imageButton, recyclerView);
                    }
                }
            }
        }
        // Names the first required ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetProductUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetProductUnitSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached below, if asked, before
        // binding.
        View view = inflater.inflate(R.layout.bottom_sheet_product_unit_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
