/*
 * Binds the item_ppob_product layout: a MaterialCardView holding an action button, name, price,
 * description, badge and status TextViews, a product icon, a divider and an inner
 * ConstraintLayout. Both inflate overloads inflate the layout and call bind. bind resolves all
 * nine children through a chain of nested null checks in a fixed order. It returns the binding
 * only when every lookup succeeds; otherwise a NullPointerException names the first missing id, so
 * every field of a returned binding is set.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPpobProductBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView priceText;

    /**
     * This field is typed as plain View, so whatever widget carries the divider id in the layout
     * is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView badgeText;

    /**
     * bind finds this layout, like every other child, by searching below the card root, so it is a
     * separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView statusText;

    /**
     * Stores the ten references as given without checks; building the binding directly skips the
     * presence checks that bind performs.
     */
    public ItemPpobProductBinding(@NonNull MaterialCardView rootView,
                                  @NonNull MaterialButton actionButton, @NonNull TextView nameText,
                                  @NonNull ImageView iconView, @NonNull TextView priceText,
                                  @NonNull View divider, @NonNull TextView descriptionText,
                                  @NonNull TextView badgeText,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull TextView statusText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.iconView = iconView;
        this.priceText = priceText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPpobProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPpobProductBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, parent only contributes layout parameters. attachToParent true
        // attaches the root afterwards, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_ppob_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPpobProductBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is actionButton, nameText, productIcon, priceText, divider,
        // descriptionText, badgeText, contentLayout, statusText; id is updated before each lookup.
        missingId:
        {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.nameText;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    // The layout id productIcon is stored in the iconView field.
                    id = R.id.productIcon;
                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = R.id.priceText;
                        TextView priceText = ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                            id = R.id.divider;
                            View divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = R.id.descriptionText;
                                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                if (descriptionText != null) {
                                    id = R.id.badgeText;
                                    TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                                    if (badgeText != null) {
                                        id = R.id.contentLayout;
                                        ConstraintLayout contentLayout =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = R.id.statusText;
                                            TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                // All nine lookups succeeded; the cast throws
                                                // ClassCastException if the root is not a
                                                // MaterialCardView.
                                                return new ItemPpobProductBinding((MaterialCardView) rootView,
                                                        actionButton, nameText, iconView, priceText, divider, descriptionText, badgeText, contentLayout, statusText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Only a missing actionButton breaks out here; every later miss falls through the
                // nested ifs to the same throw.
                break missingId;
            }
        }
        // Example: with actionButton through descriptionText present but badgeText missing, id is
        // R.id.badgeText and the message names that resource.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
