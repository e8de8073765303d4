/*
 * Binds the item_transaction_balance_main layout, a CardView root holding a nested balance card,
 * title, label, amount and value texts, a details row and two dividers. inflate builds the view
 * tree and passes its root to bind, which checks eight child ids in sequence and constructs the
 * binding only after all of them are found. The first missing id ends the lookup with a
 * NullPointerException that names it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemTransactionBalanceMainBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CardView balanceCard;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is not field order: the two dividers and detailsRow come before balanceValue
   * and titleText, and bind passes its arguments in this same order.
   */
  public ItemTransactionBalanceMainBinding(@NonNull CardView rootView,
      @NonNull TextView amountText, @NonNull CardView balanceCard, @NonNull TextView balanceLabel,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull LinearLayout detailsRow,
      @NonNull TextView balanceValue, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.balanceCard = balanceCard;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.detailsRow = detailsRow;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent only supplies layout params; the view is attached just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_balance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBalanceMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // Whichever lookup fails leaves its own id in id, which the lines after the block turn into
    // the error message.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_text);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.balance_card;
      CardView balanceCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.balance_card);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance_label);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.divider_bottom);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.details_row;
      LinearLayout detailsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.details_row);
      if (detailsRow == null) {
        break missingId;
      }

      // The balanceValue field is bound to main_balance_value, not to an id named balance_value,
      // so renaming either side must keep this mapping.
      id = R.id.main_balance_value;
      TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_balance_value);
      if (balanceValue == null) {
        break missingId;
      }

      // Likewise titleText comes from main_title_text.
      id = R.id.main_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_title_text);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CardView; it is stored apart from balanceCard, which is a child card
      // found by id.
      return new ItemTransactionBalanceMainBinding((CardView) rootView, amountText, balanceCard,
          balanceLabel, dividerBottom, dividerTop, detailsRow, balanceValue, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
