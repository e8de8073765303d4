/*
 * Binds the per-transaction row layout, which is inflated from the ui_component module's
 * resources. bind requires seven child views, a checkbox among them, before it returns. Only the
 * RelativeLayout root is retained, so whoever fills the row must find the date, amount, title,
 * total and checkbox views again from getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class CategoryTransViewDataItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public CategoryTransViewDataItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTransViewDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTransViewDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.garlazo.ui_component.R as imported above, so every id in this
    // class resolves against that module's resources.
    View root = inflater.inflate(R.layout.category_trans_view_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTransViewDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. If date_2 is found but payment_amount_3 is not, id still
    // holds payment_amount_3 when the block breaks, and the exception names it.
    missingId: {
      id = R.id.date_2;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.payment_amount_3;
      TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_title_2;
      TextView paymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.textview_textbox_text;
      TextView textviewTextboxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewTextboxText == null) {
        break missingId;
      }

      // The view under total_payment is held locally as totalDue; like the others, it is only
      // checked for presence.
      id = R.id.total_payment;
      TextView totalDue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDue == null) {
        break missingId;
      }

      id = R.id.transaction_checkbox;
      CheckBox transactionCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (transactionCheckbox == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new CategoryTransViewDataItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
