/*
 * Holds typed references to the views of the item_list_card_history layout. An instance comes from
 * inflate, which inflates the layout and passes the root to bind, or from calling bind on an
 * existing view tree. bind looks up every required id in a fixed order. It either builds the
 * binding from what it found, casting the root to ConstraintLayout last, or throws, naming the
 * first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListCardHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * imageIcon (image_icon) and iconImage (icon_image) come from different ids and are separate
   * views. The same holds for txtAmount and amountText, txtDate and dateText, and txtTitle and
   * titleText.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndingBal;

  @NonNull
  public final TextView txtStartingBal;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView transactionDateText;

  /**
   * Twelve of the thirteen arguments are TextView or ImageView, so swapping a pair of the same
   * type compiles but binds the wrong views.
   */
  public ItemListCardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtEndingBal, @NonNull TextView txtStartingBal, @NonNull TextView txtTitle, @NonNull TextView statusText, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView transactionDateText) {
    // Fields are assigned in a different order from the parameters. Each is set exactly once, so
    // only the parameter order matters, and bind follows it.
    this.statusText = statusText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.transactionDateText = transactionDateText;
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtEndingBal = txtEndingBal;
    this.txtStartingBal = txtStartingBal;
    this.txtTitle = txtTitle;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemListCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot stays false so bind receives the
    // layout root. If attachToParent is true and parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCardHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // Each failed lookup breaks out here with id still set to the id just tried, so the message
    // after the block names that id.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_ending_bal;
      TextView txtEndingBal = ViewBindings.findChildViewById(rootView, id);
      if (txtEndingBal == null) {
        break missingId;
      }

      id = R.id.txt_starting_bal;
      TextView txtStartingBal = ViewBindings.findChildViewById(rootView, id);
      if (txtStartingBal == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transaction_date_text;
      TextView transactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      // The cast runs after every lookup has passed, so a missing view is reported before a root
      // of the wrong type, which fails here with ClassCastException.
      return new ItemListCardHistoryBinding((ConstraintLayout) rootView, imageIcon, txtAmount,
          txtDate, txtEndingBal, txtStartingBal, txtTitle, statusText, amountText, dateText, iconImage, titleText, transactionDateText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message;
    // ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
