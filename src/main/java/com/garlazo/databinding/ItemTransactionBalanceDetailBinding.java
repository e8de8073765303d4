/*
 * Holds typed references to the views of the item_transaction_balance_detail layout: summary and
 * detail containers, title, subtitle, value and footer texts, several dividers, and a capital and
 * a difference section. inflate creates the layout and hands the root to bind, which looks up
 * twenty-seven child ids in a fixed order and stops at the first one that is absent. Only when
 * every lookup succeeds does bind call the constructor, so a binding produced by bind never holds
 * a null view. The root must be a CardView and is kept as rootView, which getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemTransactionBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerAmount;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView footerValue;

  @NonNull
  public final TextView valueText;
  public final View capitalCursor;
  public final View capitalDivider;
  public final TextView capitalExpressionText;
  public final LinearLayout capitalResultLayout;
  public final TextView capitalTitleText;
  public final LinearLayout productBalanceInfo;
  public final LinearLayout capitalLayout;
  public final LinearLayout differenceLayout;
  public final TextView differenceLabel;
  public final TextView differenceAmountText;

  /**
   * The parameter order differs from the field order (detailsContainer comes before balanceValue,
   * and card sits between subtitleText and titleText), so a new view must be added at the same
   * position here and in the call at the end of bind.
   */
  public ItemTransactionBalanceDetailBinding(@NonNull CardView rootView,
      @NonNull TextView amountLabel, @NonNull ConstraintLayout detailsContainer,
      @NonNull TextView balanceValue, @NonNull ConstraintLayout summaryContainer,
      @NonNull View separator, @NonNull View separatorBottom, @NonNull LinearLayout row,
      @NonNull TextView subtitleText, @NonNull CardView card, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull View divider, @NonNull View secondDivider,
      @NonNull LinearLayout footerRow, @NonNull TextView footerLabel, @NonNull TextView footerValue,
      @NonNull TextView footerAmount, View capitalCursor, View capitalDivider, TextView capitalExpressionText, LinearLayout capitalResultLayout, TextView capitalTitleText, LinearLayout productBalanceInfo, LinearLayout capitalLayout, LinearLayout differenceLayout, TextView differenceLabel, TextView differenceAmountText) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.balanceValue = balanceValue;
    this.card = card;
    this.detailsContainer = detailsContainer;
    this.divider = divider;
    this.footerRow = footerRow;
    this.secondDivider = secondDivider;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.row = row;
    this.subtitleText = subtitleText;
    this.summaryContainer = summaryContainer;
    this.titleText = titleText;
    this.footerAmount = footerAmount;
    this.footerLabel = footerLabel;
    this.footerValue = footerValue;
    this.valueText = valueText;
    this.capitalCursor = capitalCursor;
    this.capitalDivider = capitalDivider;
    this.capitalExpressionText = capitalExpressionText;
    this.capitalResultLayout = capitalResultLayout;
    this.capitalTitleText = capitalTitleText;
    this.productBalanceInfo = productBalanceInfo;
    this.capitalLayout = capitalLayout;
    this.differenceLayout = differenceLayout;
    this.differenceLabel = differenceLabel;
    this.differenceAmountText = differenceAmountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBalanceDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // When a lookup fails, id still names that view and control jumps past the whole block to the
    // error, so later views are never searched.
    missingId: {
      id = R.id.amount_label;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null on a miss instead of throwing, which lets each check below decide the outcome.
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_label);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.details_container);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance_value);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.summary_container;
      ConstraintLayout summaryContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.summary_container);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // Separators and dividers are kept as plain View, so no cast is needed and a view of any
      // type with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, R.id.separator_bottom);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.row);
      if (row == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, R.id.second_divider);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.footer_row;
      LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footer_row);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.footer_label;
      TextView footerLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_label);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.footer_value;
      TextView footerValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_value);
      if (footerValue == null) {
        break missingId;
      }

      id = R.id.footer_amount;
      TextView footerAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_amount);
      if (footerAmount == null) {
        break missingId;
      }

      // From here each lookup passes the id variable just assigned, which equals the constant, so
      // the reported name still matches the lookup that failed.
      id = com.garlazo.R.id.capital_cursor;
      View capitalCursor = (View) ViewBindings.findChildViewById(rootView, id);
      if (capitalCursor == null) {
        break missingId;
      }

      id = com.garlazo.R.id.capital_divider;
      View capitalDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (capitalDivider == null) {
        break missingId;
      }

      id = com.garlazo.R.id.capital_expression_text;
      TextView capitalExpressionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (capitalExpressionText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.capital_result_layout;
      LinearLayout capitalResultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (capitalResultLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.capital_title_text;
      TextView capitalTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (capitalTitleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.product_balance_info;
      LinearLayout productBalanceInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productBalanceInfo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.capital_layout;
      LinearLayout capitalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (capitalLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.difference_layout;
      LinearLayout differenceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (differenceLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.difference_label;
      TextView differenceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (differenceLabel == null) {
        break missingId;
      }

      id = com.garlazo.R.id.difference_amount_text;
      TextView differenceAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (differenceAmountText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order; since many
      // arguments share a type, swapping two of them would still compile but bind the wrong views
      // to those fields.
      return new ItemTransactionBalanceDetailBinding((CardView) rootView, amountLabel,
          detailsContainer, balanceValue, summaryContainer, separator, separatorBottom, row,
          subtitleText, card, titleText, valueText, divider, secondDivider, footerRow, footerLabel,
          footerValue, footerAmount, capitalCursor, capitalDivider, capitalExpressionText, capitalResultLayout, capitalTitleText, productBalanceInfo, capitalLayout, differenceLayout, differenceLabel, differenceAmountText);
    }
    // Reached only through a break; if capital_cursor were the first view absent, for example, the
    // message would end with its id/capital_cursor resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
