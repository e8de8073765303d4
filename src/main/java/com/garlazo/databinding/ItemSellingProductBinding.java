/*
 * Binds R.layout.item_selling_product, a ConstraintLayout root with two checkboxes, a
 * NumberStepper, a plain optionView and six text views. bind looks up eleven children in a fixed
 * order, keeps ten and throws naming the first one missing. The text fields do not share names
 * with their ids: they are filled in order from markup, tvSellingPrice, tvSellingPriceBottom,
 * thirdText, fourthText and fifthText.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.activities.expense.NumberStepper;

public final class ItemSellingProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Kept as a plain View, so any view class with id optionView satisfies bind.
   */
  @NonNull
  public final View optionView;

  @NonNull
  public final NumberStepper numberStepper;

  /**
   * Holds the view with id markup.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Comes from R.id.check_box, while checkbox comes from R.id.checkbox; the two fields differ only
   * in letter case.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  public ItemSellingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull View optionView,
      @NonNull NumberStepper numberStepper,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.optionView = optionView;
    this.numberStepper = numberStepper;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects, and parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_selling_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    // Labelled block of eleven lookups; a failed lookup leaves id holding the id that failed, for
    // the error path below.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.optionView;
      View optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.numberStepper;
      NumberStepper numberStepper = (NumberStepper) ViewBindings.findChildViewById(rootView, id);
      if (numberStepper == null) {
        break missingId;
      }

      // Checked for presence only; not kept as a field.
      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.markup;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is the view with id tvSellingPrice, and thirdText below is
      // tvSellingPriceBottom.
      id = R.id.tvSellingPrice;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvSellingPriceBottom;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // From here each field is one step ahead of its id: fourthText takes id thirdText, fifthText
      // takes fourthText and sixthText takes fifthText.
      id = R.id.thirdText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Six TextView arguments sit side by side, so a misordered call still compiles; the order
      // must follow the constructor's parameters. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemSellingProductBinding((ConstraintLayout) rootView, checkbox, optionView,
          numberStepper, firstText, secondText, thirdText, fourthText, fifthText, sixthText
          , checkBox);
    }
    // For example, a layout without tvTotal fails here with a message ending in id/tvTotal, even
    // though that view is never kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
