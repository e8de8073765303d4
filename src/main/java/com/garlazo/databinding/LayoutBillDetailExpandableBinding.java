/*
 * Binds the layout_bill_detail_expandable layout: a ConstraintLayout root with a constraint Group,
 * a RecyclerView and text views. inflate builds the tree unattached, adds it on request and calls
 * bind. bind checks group_4, recycler_items, text_expand and text_total in that order and throws a
 * NullPointerException naming the first one missing.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBillDetailExpandableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from group_4; a ConstraintLayout Group applies visibility and elevation set on it to
   * the views it references.
   */
  @NonNull
  public final Group group;

  /**
   * Filled from recycler_items.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView textTotal;

  public LayoutBillDetailExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull RecyclerView recyclerItems, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.group = group;
    this.recyclerItems = recyclerItems;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillDetailExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillDetailExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bill_detail_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillDetailExpandableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If both recycler_items and text_total are absent, only recycler_items is reported, because
    // the block breaks at the first failed lookup.
    missingId: {
      id = R.id.group_4;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.text_expand;
      TextView textExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textExpand == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBillDetailExpandableBinding((ConstraintLayout) rootView, group,
          recyclerItems, textTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
