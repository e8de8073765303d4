/*
 * Binds the layout_bank_layout layout, a ConstraintLayout root holding a card, a bank image and
 * three text views; LayoutAutoRefundBankBinding also binds a nested copy of it through bind.
 * inflate creates the tree unattached, adds it to the parent when asked, and calls bind. bind
 * checks five ids in order and throws a NullPointerException naming the first that is absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class LayoutBankLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from image_first.
   */
  @NonNull
  public final ImageView imageBank;

  /**
   * Filled from txt_value; textName comes from tp_contact and textNumber from transaction_date.
   */
  @NonNull
  public final TextView textHolder;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  public LayoutBankLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBank,
      @NonNull TextView textHolder, @NonNull TextView textName, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.imageBank = imageBank;
    this.textHolder = textHolder;
    this.textName = textName;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, which must be non-null when attachToParent is true, only
    // provides layout params until addView.
    View root = inflater.inflate(R.layout.layout_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Lookups start from rootView, so when this layout is nested in another the ids resolve
      // inside this subtree only.
      id = R.id.image_first;
      ImageView imageBank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView textHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.tp_contact;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView textNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // Reached after all five lookups pass; the cast throws ClassCastException for a root that is
      // not a ConstraintLayout.
      return new LayoutBankLayoutBinding((ConstraintLayout) rootView, imageBank, textHolder,
          textName, textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
