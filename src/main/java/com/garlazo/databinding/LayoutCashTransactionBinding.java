/*
 * Wraps a layout whose root is a single TextView and exposes that one view under three field
 * names; getRoot and both inflate forms all lead to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LayoutCashTransactionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView description;

  public LayoutCashTransactionBinding(@NonNull TextView rootView, @NonNull TextView textView, @NonNull TextView description) {
    this.rootView = rootView;
    this.textView = textView;
    this.description = description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and the inflater does not attach the view;
    // the next line adds it when asked, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_cash_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashTransactionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // rootView, textView and description all receive the same TextView, so text set through any of
    // them shows in that one view.
    return new LayoutCashTransactionBinding((TextView) rootView, textView, (TextView) rootView);
  }
}
