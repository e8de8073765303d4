/*
 * Binds one product row of the POS cart layout and exposes a divider and three text views through
 * final fields. inflate builds the row from R.layout.layout_pos_product_cart_item and defers to
 * bind. bind resolves each child by id and throws if any is absent, so a returned binding has all
 * four fields set.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPosProductCartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  public LayoutPosProductCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView nameText, @NonNull TextView quantityText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosProductCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosProductCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without being attached by the inflater. It is added only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pos_product_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosProductCartItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that failed.
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This cast runs before the text lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException, even if a later view is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The constructor call below assigns these locals by position. Their order there, not the
      // ids, decides which field each view ends up in.
      id = R.id.price_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tomato_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new LayoutPosProductCartItemBinding(rootLayout, dividerView, nameText,
          quantityText, priceText);
    }
    // Example: if text_status is missing, the divider and price_text lookups have already
    // succeeded. id holds R.id.text_status, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
