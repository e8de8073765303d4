/*
 * Inflates or binds the item_transaction_add_product layout, whose root must be a CardView, and
 * exposes the product card and its label. Both inflate overloads end in bind, which checks each
 * required child id in turn and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemTransactionAddProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView productLabel;

  public ItemTransactionAddProductBinding(@NonNull CardView rootView,
      @NonNull CardView productCard, @NonNull TextView productLabel) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.productLabel = productLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_transaction_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionAddProductBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's resource, so
    // the code after the block reports exactly the first missing view.
    missingId: {
      id = R.id.product_card;
      CardView productCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.product_card);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.product_label;
      TextView productLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_label);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.product_right_arrow;
      // The arrow is checked for presence only: the layout must contain it, but the binding keeps
      // no reference to it.
      ImageView productRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_right_arrow);
      if (productRightArrow == null) {
        break missingId;
      }

      // The root itself must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemTransactionAddProductBinding((CardView) rootView, productCard, productLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
