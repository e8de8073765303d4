/*
 * Wraps layout_payment_method_block and exposes its root ConstraintLayout, two ImageViews and two
 * TextViews. LayoutPaymentMethodBinding builds one of these from its
 * binding_biller_instruction_block view; inflate creates the tree on its own, and bind throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPaymentMethodBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * copyPaste holds the ImageView with id image_view1, and icon the one with id image_first.
   */
  @NonNull
  public final ImageView copyPaste;

  @NonNull
  public final ImageView icon;

  /**
   * subTitle comes from id sub_title_3 and title from id title_8.
   */
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public LayoutPaymentMethodBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyPaste, @NonNull ImageView icon, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.copyPaste = copyPaste;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_method_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodBlockBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id holding the failed id; for example, if card and image_view1 are found
    // but image_first is not, the message names image_first.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView copyPaste = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyPaste == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title_3;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_8;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only when every child is present.
      return new LayoutPaymentMethodBlockBinding((ConstraintLayout) rootView, copyPaste, icon,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
