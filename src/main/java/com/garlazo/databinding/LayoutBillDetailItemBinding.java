/*
 * Binds the layout_bill_detail_item layout, a ConstraintLayout with a label text view and a value
 * text view. inflate makes the tree unattached, adds it to the parent on request and calls bind.
 * bind requires label_text and then value_text, and throws a NullPointerException naming the first
 * id not found.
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

public final class LayoutBillDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from label_text; textValue comes from value_text.
   */
  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  public LayoutBillDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLabel, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no parent to apply to, and the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bill_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If both ids are missing, only label_text is reported, since the block breaks at the first
    // failure.
    missingId: {
      id = R.id.label_text;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBillDetailItemBinding((ConstraintLayout) rootView, textLabel, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
