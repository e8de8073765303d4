/*
 * Binds the layout_prepaid_catalog_item layout, exposing its buy button, a set of price, discount,
 * promo and badge TextViews, and an inner item container. bind looks up twelve child IDs in a
 * fixed order, stops at the first one missing and reports it. If all are found, it builds the
 * binding with the root passed twice, once as rootView and once as containerCard. Every looked-up
 * view is kept as a field, with no presence-only checks. getRoot and containerCard refer to the
 * same object.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPrepaidCatalogItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buyButton;
    /**
     * When built by bind, this is the same object as rootView, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout containerCard;
    /**
     * Found under R.id.description_text_2.
     */
    @NonNull
    public final TextView descriptionText;
    /**
     * Found under R.id.text6.
     */
    @NonNull
    public final TextView discountTag;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceTag;
    @NonNull
    public final TextView promoText;
    /**
     * Found under R.id.text_action.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView priceText;

    /**
     * A child found by R.id.item_container, distinct from the root-backed containerCard.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from the order of the assignments, and ten parameters are TextViews.
     * Swapping two TextView arguments compiles but binds the wrong views, so callers must follow
     * the order bind uses.
     */
    public LayoutPrepaidCatalogItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buyButton, @NonNull ConstraintLayout containerCard, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView priceTag, @NonNull TextView discountTag, @NonNull TextView originalPriceText, @NonNull TextView promoText, @NonNull TextView badgeText, @NonNull TextView oldPriceText, @NonNull TextView discountText, @NonNull TextView priceText, @NonNull ConstraintLayout itemContainer) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.containerCard = containerCard;
        this.descriptionText = descriptionText;
        this.discountTag = discountTag;
        this.originalPriceText = originalPriceText;
        this.priceTag = priceTag;
        this.promoText = promoText;
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.itemContainer = itemContainer;
    }

    @NonNull
    public static LayoutPrepaidCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPrepaidCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the optional addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_prepaid_catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrepaidCatalogItemBinding bind(@NonNull View rootView) {
        int i = R.id.buy_button;
        MaterialButton buyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buy_button);
        if (buyButton != null) {
            // The root is cast before any child lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException here, before any missing-ID check runs.
            ConstraintLayout containerCard = (ConstraintLayout) rootView;
            i = R.id.text_action;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_action);
            if (titleText != null) {
                i = R.id.description_text_2;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_text_2);
                if (descriptionText != null) {
                    i = R.id.price_tag;
                    TextView priceTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_tag);
                    if (priceTag != null) {
                        i = R.id.text6;
                        TextView discountTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.text6);
                        if (discountTag != null) {
                            i = R.id.original_price_text;
                            TextView originalPriceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.original_price_text);
                            if (originalPriceText != null) {
                                i = R.id.promo_text;
                                TextView promoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_text);
                                if (promoText != null) {
                                    i = R.id.badge_text;
                                    // From here on, the lookup passes i instead of repeating the
                                    // constant; both forms pass the same ID.
                                    TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (badgeText != null) {
                                        i = R.id.old_price_text;
                                        TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (oldPriceText != null) {
                                            i = R.id.discount_text;
                                            TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (discountText != null) {
                                                i = R.id.price_text;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (priceText != null) {
                                                    i = R.id.item_container;
                                                    // Looked up like the other children, so a layout
                                                    // without item_container fails here even though the
                                                    // root is already a ConstraintLayout.
                                                    ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (itemContainer != null) {
                                                        // containerCard fills both the rootView and the
                                                        // containerCard parameters.
                                                        return new LayoutPrepaidCatalogItemBinding(containerCard, buyButton, containerCard, titleText, descriptionText, priceTag, discountTag, originalPriceText, promoText, badgeText, oldPriceText, discountText, priceText, itemContainer);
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
        // Example: if only old_price_text is missing, the first eight lookups succeed, i holds
        // R.id.old_price_text, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
