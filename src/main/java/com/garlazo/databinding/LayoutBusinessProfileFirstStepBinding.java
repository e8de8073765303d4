/*
 * Binds the first step of the business profile layout, which is built almost entirely from
 * included row layouts plus one heading include. bind looks up each include by ID, wraps it in a
 * nested row or heading binding, and passes all eight to the constructor. The first ID not found
 * ends the lookups and is reported in a NullPointerException. inflate calls bind on the freshly
 * inflated root, and a caller then reaches that root through getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class LayoutBusinessProfileFirstStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item1;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item2;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item3;

  @NonNull
  public final LayoutBusinessProfileSectionHeadingBinding heading;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding bookNameRow;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding bookTypeRow;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding phoneRow;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding hintRow;

  /**
   * heading is the second argument though it is declared fourth, so the positional call in bind
   * must keep this order.
   */
  public LayoutBusinessProfileFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBusinessProfileSectionItemBinding item1,
      @NonNull LayoutBusinessProfileSectionHeadingBinding heading,
      @NonNull LayoutBusinessProfileSectionItemBinding item2,
      @NonNull LayoutBusinessProfileSectionItemBinding item3, @NonNull LayoutBusinessProfileSectionItemBinding bookNameRow, @NonNull LayoutBusinessProfileSectionItemBinding bookTypeRow, @NonNull LayoutBusinessProfileSectionItemBinding phoneRow, @NonNull LayoutBusinessProfileSectionItemBinding hintRow) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.heading = heading;
    this.bookNameRow = bookNameRow;
    this.bookTypeRow = bookTypeRow;
    this.phoneRow = phoneRow;
    this.hintRow = hintRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessProfileFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent layout params until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessProfileFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. Attaching is done separately below, so the
    // binding is always built on this layout's own root.
    View root = inflater.inflate(R.layout.layout_business_profile_first_step, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessProfileFirstStepBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break out of this block means a lookup returned null; id then still holds that ID for the
    // message after the block.
    missingId: {
      id = R.id.binding_item1;
      View item1 = ViewBindings.findChildViewById(rootView, R.id.binding_item1);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind validates the row's own children and throws with the inner ID if one is
      // missing. A broken row is therefore reported before any later include is checked.
      LayoutBusinessProfileSectionItemBinding binding_item1 = LayoutBusinessProfileSectionItemBinding.bind(item1);

      id = R.id.binding_heading;
      View heading = ViewBindings.findChildViewById(rootView, R.id.binding_heading);
      if (heading == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionHeadingBinding binding_heading = LayoutBusinessProfileSectionHeadingBinding.bind(heading);

      id = R.id.binding_item2;
      View item2 = ViewBindings.findChildViewById(rootView, R.id.binding_item2);
      if (item2 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item2 = LayoutBusinessProfileSectionItemBinding.bind(item2);

      id = R.id.binding_item3;
      View item3 = ViewBindings.findChildViewById(rootView, R.id.binding_item3);
      if (item3 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item3 = LayoutBusinessProfileSectionItemBinding.bind(item3);

      id = R.id.book_name_row;
      // Uses the id variable just assigned, so the lookup and the reported ID cannot drift apart;
      // the earlier lookups repeat the constant instead.
      View bookNameRowView = ViewBindings.findChildViewById(rootView, id);
      if (bookNameRowView == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding bookNameRow = LayoutBusinessProfileSectionItemBinding.bind(bookNameRowView);

      id = R.id.book_type_row;
      View bookTypeRowView = ViewBindings.findChildViewById(rootView, id);
      if (bookTypeRowView == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding bookTypeRow = LayoutBusinessProfileSectionItemBinding.bind(bookTypeRowView);

      id = R.id.phone_row;
      View phoneRowView = ViewBindings.findChildViewById(rootView, id);
      if (phoneRowView == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding phoneRow = LayoutBusinessProfileSectionItemBinding.bind(phoneRowView);

      id = R.id.hint_row;
      View hintRowView = ViewBindings.findChildViewById(rootView, id);
      if (hintRowView == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding hintRow = LayoutBusinessProfileSectionItemBinding.bind(hintRowView);

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutBusinessProfileFirstStepBinding((ConstraintLayout) rootView, binding_item1,
          binding_heading, binding_item2, binding_item3, bookNameRow, bookTypeRow, phoneRow, hintRow);
    }
    // getResourceName gives the resource name in package:type/entry form instead of a raw integer,
    // so a missing hint_row include is reported with a name ending in id/hint_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
