package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.baseui.CurrencyEditText;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the activity_topup_saldo layout, written from the views that
 * TopupSaldoActivity and its listeners use: the toolbar, the six suggested amounts, the amount
 * input with its hint and divider, the fee texts and the next button.
 */
public final class ActivityTopupSaldoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final MaterialButton button;

  private ActivityTopupSaldoBinding(@NonNull ConstraintLayout containerLayout, @NonNull Toolbar toolbar, @NonNull NestedScrollView contentView, @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView amountText, @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull CurrencyEditText amountInput, @NonNull TextView hintText, @NonNull View dividerView1, @NonNull TextView taxText, @NonNull MaterialButton button) {
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
    this.contentView = contentView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.amountInput = amountInput;
    this.hintText = hintText;
    this.dividerView1 = dividerView1;
    this.taxText = taxText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return containerLayout;
  }

  @NonNull
  public static ActivityTopupSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topup_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupSaldoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityTopupSaldoBinding((ConstraintLayout) rootView, toolbar, contentView, titleText, dateText, labelText, valueText, amountText, statusText, subtitleText, amountInput, hintText, dividerView1, taxText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
