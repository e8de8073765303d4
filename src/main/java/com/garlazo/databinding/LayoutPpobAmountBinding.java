/*
 * Binds the PPOB amount layout, a ConstraintLayout holding buttons, an amount input, images, many
 * text views and two plain views. inflate builds the tree from R.layout.layout_ppob_amount and
 * hands the root to bind. bind checks each required child in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that names it. When every lookup succeeds, bind
 * passes the views to the constructor by position. Some checked views are required to exist
 * without getting a field of their own.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and filled once by the constructor. A binding returned by bind therefore
 * never has a null field.
 */
public final class LayoutPpobAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View separatorView;

  public LayoutPpobAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull EditText amountInput,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView discountText,
      @NonNull TextView totalText, @NonNull TextView feeText, @NonNull TextView noteText,
      @NonNull TextView balanceText, @NonNull TextView statusText, @NonNull TextView dateText,
      @NonNull TextView referenceText, @NonNull TextView codeText, @NonNull TextView nameText,
      @NonNull View dividerView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.amountInput = amountInput;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.feeText = feeText;
    this.noteText = noteText;
    this.balanceText = balanceText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the inflater leaves the view detached; it is
    // attached below only if requested. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ppob_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobAmountBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the resource being searched for. A break therefore leaves
    // id pointing at the first missing view, and the throw after the block reports exactly that
    // one.
    missingId: {
      id = R.id.created_by_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.first_button_4;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_3;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.amount_input_2;
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      // The bind fails if this view is missing, in the same way as for the views kept in fields.
      id = R.id.hint_text_3;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.icon_image_9;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Presence is checked here like every other lookup; a null result aborts the bind.
      id = R.id.price_label_text;
      TextView priceLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceLabelText == null) {
        break missingId;
      }

      id = R.id.title_text_21;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_7;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text_3;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.text_list0;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.text_list1;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.text_value_total;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // This view is also required. Its absence throws even though the views before it were found.
      id = R.id.tv_status_warning;
      TextView codeLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeLabelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Located as a plain View, so any view class with this id satisfies the check; only presence
      // matters.
      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.separator_view_2;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException. Most arguments are TextViews, so putting two in the wrong order
      // would still compile and bind views to the wrong fields. The order must follow the
      // constructor's parameters.
      return new LayoutPpobAmountBinding((ConstraintLayout) rootView, labelText, firstButton,
          secondButton, amountInput, iconImage, badgeImage, titleText, subtitleText, priceText,
          discountText, totalText, feeText, noteText, balanceText, statusText, dateText,
          referenceText, codeText, nameText, dividerView, separatorView);
    }
    // Example: if date_text is the first view missing, the 17 lookups before it have passed and
    // the 6 after it never run. id holds R.id.date_text, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
