/*
 * Binds the item_transaction_product_inventory layout: a product row with an action button, title,
 * product image, edit and delete icons, stock and price text, a quantity EditText and a total.
 * bind walks twelve ids in a fixed order and keeps ten of the found views, plus the
 * ConstraintLayout root, as public fields. Two containers, additional_info and transaction_info,
 * must be present but are not stored. inflate only creates the tree and forwards to bind, and any
 * missing id ends in a NullPointerException naming it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemTransactionProductInventoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView editImage;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final EditText quantityInput;

    @NonNull
    public final TextView totalText;

    /**
     * Unlike the text-only bindings above, the root comes first here, followed by the views in the
     * same order bind finds them.
     */
    public ItemTransactionProductInventoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull TextView titleText,
            @NonNull ImageView productImage, @NonNull View divider, @NonNull ImageView editImage,
            @NonNull ImageView deleteImage, @NonNull TextView stockText,
            @NonNull TextView priceText, @NonNull EditText quantityInput,
            @NonNull TextView totalText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.productImage = productImage;
        this.divider = divider;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.stockText = stockText;
        this.priceText = priceText;
        this.quantityInput = quantityInput;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionProductInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionProductInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the addView below decides; the
        // parent still lends layout parameters to the root.
        View root = inflater.inflate(R.layout.item_transaction_product_inventory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionProductInventoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.action_button_2;
            // Each cast assumes the view type declared in the layout. A view under action_button_2
            // that is not a MaterialButton throws ClassCastException here rather than breaking
            // out.
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.title_text_4;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.product_image_2;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edit_image;
            ImageView editImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.delete_image;
            ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            // additional_info must exist and be a LinearLayout for bind to succeed, though the
            // binding keeps no reference to it. Removing it from the layout makes every bind
            // throw.
            id = R.id.additional_info;
            LinearLayout additionalInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (additionalInfo == null) {
                break missingId;
            }

            id = R.id.quantity_text_view_2;
            // The stock text is read from quantity_text_view_2, the same id the other transaction
            // product bindings here look up.
            TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            id = R.id.product_name_text_view;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // transaction_info, like additional_info, is checked only for presence and type.
            id = R.id.transaction_info;
            ConstraintLayout transactionInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionInfo == null) {
                break missingId;
            }

            id = R.id.quantity_input;
            // quantityInput must be an EditText, not just a TextView, or the cast fails.
            EditText quantityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (quantityInput == null) {
                break missingId;
            }

            id = R.id.total_text_2;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // All twelve lookups have succeeded by this point. The root cast requires a
            // ConstraintLayout.
            return new ItemTransactionProductInventoryBinding((ConstraintLayout) rootView,
                    actionButton, titleText, productImage, divider, editImage, deleteImage,
                    stockText, priceText, quantityInput, totalText);
        }
        // A break from any of the twelve checks lands here with id naming that view. For example,
        // a missing edit_image gives a message ending in id/edit_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
