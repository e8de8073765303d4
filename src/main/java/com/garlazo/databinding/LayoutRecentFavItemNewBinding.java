/*
 * Binds one inflated layout_recent_fav_item_new row. The root LinearLayout stays private behind
 * getRoot, and eleven child views are exposed as public final fields. Both inflate overloads
 * funnel into bind. bind resolves every child by ID in a fixed order, then either builds the
 * binding with all of them or throws. Code holding the binding reaches the children directly, with
 * no further lookups.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * View binding for layout_recent_fav_item_new (one recent or favourite PPOB row: provider icon,
 * alias, account number, amount, date, favourite and check icons), written like the generated
 * bindings beside it because the first commit did not hold it.
 */
public final class LayoutRecentFavItemNewBinding implements ViewBinding {
  /**
   * Private, unlike the children; read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView aliasText;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Private, so instances come only from bind, which passes every argument only after finding it
   * non-null under the root.
   */
  private LayoutRecentFavItemNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout, @NonNull ImageView providerIcon, @NonNull ImageView iconImage, @NonNull TextView aliasText, @NonNull TextView accountNumberText, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView badgeView, @NonNull ImageView favouriteIcon, @NonNull ImageView checkIcon, @NonNull LinearLayout actionLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.providerIcon = providerIcon;
    this.iconImage = iconImage;
    this.aliasText = aliasText;
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.badgeView = badgeView;
    this.favouriteIcon = favouriteIcon;
    this.checkIcon = checkIcon;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentFavItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentFavItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters here. Attaching is a separate addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recent_fav_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentFavItemNewBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. When a lookup returns null, control falls
    // out of the nested ifs with id naming that view.
    int id;
    id = R.id.container_layout;
    // findChildViewById searches the root's descendants. A view found under an ID but of a class
    // other than the local's type fails with ClassCastException rather than returning null.
    LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
    if (containerLayout != null) {
      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon != null) {
        id = R.id.icon_image;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
          id = R.id.alias_text;
          TextView aliasText = ViewBindings.findChildViewById(rootView, id);
          if (aliasText != null) {
            id = R.id.account_number_text;
            TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberText != null) {
              id = R.id.amount_text;
              TextView amountText = ViewBindings.findChildViewById(rootView, id);
              if (amountText != null) {
                id = R.id.date_text;
                TextView dateText = ViewBindings.findChildViewById(rootView, id);
                if (dateText != null) {
                  id = R.id.badge_view;
                  TextView badgeView = ViewBindings.findChildViewById(rootView, id);
                  if (badgeView != null) {
                    id = R.id.favourite_icon;
                    ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
                    if (favouriteIcon != null) {
                      id = R.id.check_icon;
                      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
                      if (checkIcon != null) {
                        id = R.id.action_layout;
                        LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                        if (actionLayout != null) {
                          // Reached only when all eleven lookups succeed. The root cast needs
                          // rootView to be a LinearLayout.
                          return new LayoutRecentFavItemNewBinding((LinearLayout) rootView, containerLayout, providerIcon, iconImage, aliasText, accountNumberText, amountText, dateText, badgeView, favouriteIcon, checkIcon, actionLayout);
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
    // getResourceName gives the package:type/entry form, so a missing date_text reads as
    // ...:id/date_text. Lookups after the missing one are never tried, so only the first gap in
    // the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
