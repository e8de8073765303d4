/*
 * Binds the item_transaction_product_summary layout, whose CardView root carries a divider, icon,
 * title, summary LinearLayout, subtitle, RecyclerView and total text. inflate creates the tree and
 * passes it to bind, which finds all seven children by id in order and stores each one as a field,
 * so callers reach the list and texts without further lookups. Nothing here sets an adapter or
 * layout manager on itemList, so the code that uses the binding must configure it. A missing id
 * makes bind throw a NullPointerException with its resource name.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTransactionProductSummaryBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView totalText;

    /**
     * The CardView root is the first argument, and the remaining views follow the order in which
     * bind looks them up.
     */
    public ItemTransactionProductSummaryBinding(@NonNull CardView rootView, @NonNull View divider,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull LinearLayout summaryLayout, @NonNull TextView subtitleText,
            @NonNull RecyclerView itemList, @NonNull TextView totalText) {
        this.rootView = rootView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.summaryLayout = summaryLayout;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. When attachToParent is true it is added with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_transaction_product_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionProductSummaryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon_image_2;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text_9;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.summary_layout_4;
            LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.subtitle_text_2;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.item_list;
            // This lookup only checks that the view exists and is a RecyclerView; its rows come
            // from whatever adapter the caller sets.
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.total_text_3;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root cast needs a CardView, so a layout whose top view is another type fails
            // here even though every child was found.
            return new ItemTransactionProductSummaryBinding((CardView) rootView, divider, iconImage,
                    titleText, summaryLayout, subtitleText, itemList, totalText);
        }
        // If both item_list and total_text_3 are absent, item_list is checked first, so its name
        // is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
