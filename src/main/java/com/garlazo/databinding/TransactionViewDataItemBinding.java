/*
 * Binds the transaction data item layout, whose root is a RelativeLayout. bind requires seven
 * views by id, checked in a fixed order, and keeps none of them, so an instance exposes only the
 * root. An absent view throws a NullPointerException naming the first absent id. A root of another
 * type throws ClassCastException, but only after every check has passed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

/**
 * Only rootView is exposed, so the children bind checks must be found again from the root.
 */
public final class TransactionViewDataItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TransactionViewDataItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionViewDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionViewDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.garlazo.R, while the imported R is
    // com.garlazo.ui_component.R.
    View root = inflater.inflate(com.garlazo.R.layout.transaction_view_data_item, parent, false);
    // The inflate call above used parent only for LayoutParams. With attachToParent true and a
    // null parent, this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionViewDataItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // comment, date and items are assigned to TextView locals. A view of another class under one
      // of these ids throws ClassCastException at the assignment.
      id = com.garlazo.R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = com.garlazo.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.garlazo.R.id.items;
      TextView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // main_container is the only id here resolved through the imported
      // com.garlazo.ui_component.R rather than com.garlazo.R.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.outstanding;
      TextView outstanding = ViewBindings.findChildViewById(rootView, id);
      if (outstanding == null) {
        break missingId;
      }

      id = com.garlazo.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The local named title is found under the id item_title.
      id = com.garlazo.R.id.item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the found views are not kept.
      return new TransactionViewDataItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if outstanding is absent, comment, date, items and main_container pass first, id
    // then holds outstanding's resource id, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
