/*
 * Wraps the root LinearLayout of layout_pulsa_postpaid_detail and five TextViews: the total amount
 * label and value, customer name, serial number and invoice. Only bind builds instances. It finds
 * the five views in field order and throws on the first one missing. Both inflate overloads route
 * through bind after creating the view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * View binding for layout_pulsa_postpaid_detail (the postpaid phone bill details of the reminder
 * sheet: product, phone number and customer name rows), written like the generated bindings beside
 * it because the first commit did not hold it.
 */
public final class LayoutPulsaPostpaidDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Label and value come from separate ids, trx_total_amount_label and trx_total_amount_value, so
   * each can be set on its own. bind needs both.
   */
  @NonNull
  public final TextView trxTotalAmountLabel;

  @NonNull
  public final TextView trxTotalAmountValue;

  @NonNull
  public final TextView customerNameValue;

  @NonNull
  public final TextView serialNumberValue;

  @NonNull
  public final TextView trxInvoice;

  /**
   * Private: bind is the only way to get an instance, so every field is non-null.
   */
  private LayoutPulsaPostpaidDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView trxTotalAmountLabel, @NonNull TextView trxTotalAmountValue, @NonNull TextView customerNameValue, @NonNull TextView serialNumberValue, @NonNull TextView trxInvoice) {
    this.rootView = rootView;
    this.trxTotalAmountLabel = trxTotalAmountLabel;
    this.trxTotalAmountValue = trxTotalAmountValue;
    this.customerNameValue = customerNameValue;
    this.serialNumberValue = serialNumberValue;
    this.trxInvoice = trxInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPulsaPostpaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPulsaPostpaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached there directly. When
    // attachToParent is true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pulsa_postpaid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPulsaPostpaidDetailBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order trx_total_amount_label, trx_total_amount_value,
    // customer_name_value, serial_number_value, trx_invoice, and id is set before each. If the
    // last two are both absent, the exception names serial_number_value.
    id = R.id.trx_total_amount_label;
    TextView trxTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
    if (trxTotalAmountLabel != null) {
      id = R.id.trx_total_amount_value;
      TextView trxTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (trxTotalAmountValue != null) {
        id = R.id.customer_name_value;
        TextView customerNameValue = ViewBindings.findChildViewById(rootView, id);
        if (customerNameValue != null) {
          id = R.id.serial_number_value;
          TextView serialNumberValue = ViewBindings.findChildViewById(rootView, id);
          if (serialNumberValue != null) {
            id = R.id.trx_invoice;
            TextView trxInvoice = ViewBindings.findChildViewById(rootView, id);
            if (trxInvoice != null) {
              // The root must be a LinearLayout for this cast to succeed.
              return new LayoutPulsaPostpaidDetailBinding((LinearLayout) rootView, trxTotalAmountLabel, trxTotalAmountValue, customerNameValue, serialNumberValue, trxInvoice);
            }
          }
        }
      }
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
