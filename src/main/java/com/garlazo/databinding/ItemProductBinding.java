/*
 * Gives typed access to the child views of R.layout.item_product. The inflate overloads build the
 * layout and pass its root to bind. bind looks up every required child by id, and it either
 * returns one object holding them all or throws when any child is absent. The root must be a
 * ConstraintLayout because bind casts it. Every field is final and set once in the constructor, so
 * a binding keeps pointing at the views it found, and callers read and change those views through
 * its fields.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View optionView;

  @NonNull
  public final NumberStepper numberStepper;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * This is a different view from checkbox above: it comes from R.id.check_box, while checkbox
   * comes from R.id.checkbox, so the two fields differ only in letter case.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull View optionView,
      @NonNull NumberStepper numberStepper, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull AppCompatCheckBox checkBox, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.optionView = optionView;
    this.numberStepper = numberStepper;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it even though attachToRoot is
    // false. With false, inflate returns the layout's own root rather than parent, so bind always
    // gets that root, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below with id still holding the
    // one that failed. Reaching the return means all nine children were found.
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

      id = R.id.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // From here the ids are check_box, first_text and second_text, in snake case unlike the ids
      // looked up above.
      id = com.garlazo.R.id.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.garlazo.R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown even though every lookup succeeded.
      return new ItemProductBinding((ConstraintLayout) rootView, checkbox, optionView, numberStepper,
          thirdText, fourthText, fifthText, checkBox, firstText, secondText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // numberStepper gives a message ending in id/numberStepper, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
