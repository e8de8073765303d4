/*
 * Binds ppob_confirmation_listrik_detail: a private LinearLayout root and eleven TextViews found
 * by ID. The two inflate overloads build the view tree and pass its root to bind, and bind is the
 * only place instances come from. It resolves the TextViews one after another, each lookup nested
 * inside the success of the one before. It either returns a binding with all eleven set or throws
 * a NullPointerException naming the first ID it failed to find.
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
 * View binding for ppob_confirmation_listrik_detail (the electricity bill details of the reminder
 * sheet: customer, meter number, period, sheets, tariff and price rows), written like the
 * generated bindings beside it because the first commit did not hold it.
 */
public final class PpobConfirmationListrikDetailBinding implements ViewBinding {
  /**
   * Private; read it through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flexibleLabelPrimary;

  @NonNull
  public final TextView trxTotalAmount;

  @NonNull
  public final TextView trxTotalAmountLabel;

  @NonNull
  public final TextView trxTotalAmountValue;

  @NonNull
  public final TextView serialNumberValue;

  @NonNull
  public final TextView trxInvoice;

  @NonNull
  public final TextView serverDateLabel;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView primaryLabelText;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView sellingPriceText;

  /**
   * Private, so the only caller is bind, which passes views already checked non-null.
   */
  private PpobConfirmationListrikDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView flexibleLabelPrimary, @NonNull TextView trxTotalAmount, @NonNull TextView trxTotalAmountLabel, @NonNull TextView trxTotalAmountValue, @NonNull TextView serialNumberValue, @NonNull TextView trxInvoice, @NonNull TextView serverDateLabel, @NonNull TextView primaryLabel, @NonNull TextView primaryLabelText, @NonNull TextView sellingPrice, @NonNull TextView sellingPriceText) {
    this.rootView = rootView;
    this.flexibleLabelPrimary = flexibleLabelPrimary;
    this.trxTotalAmount = trxTotalAmount;
    this.trxTotalAmountLabel = trxTotalAmountLabel;
    this.trxTotalAmountValue = trxTotalAmountValue;
    this.serialNumberValue = serialNumberValue;
    this.trxInvoice = trxInvoice;
    this.serverDateLabel = serverDateLabel;
    this.primaryLabel = primaryLabel;
    this.primaryLabelText = primaryLabelText;
    this.sellingPrice = sellingPrice;
    this.sellingPriceText = sellingPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobConfirmationListrikDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobConfirmationListrikDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout parameters from
    // its layout attributes. A true attachToParent then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ppob_confirmation_listrik_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobConfirmationListrikDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and never after a failure, so at the throw it holds
    // exactly the ID that came back null.
    int id;
    id = R.id.flexible_label_primary;
    // Every lookup expects a TextView. A view of another class under the ID fails the implicit
    // cast with ClassCastException rather than reaching the missing-ID path.
    TextView flexibleLabelPrimary = ViewBindings.findChildViewById(rootView, id);
    if (flexibleLabelPrimary != null) {
      id = R.id.trx_total_amount;
      TextView trxTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (trxTotalAmount != null) {
        id = R.id.trx_total_amount_label;
        TextView trxTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (trxTotalAmountLabel != null) {
          id = R.id.trx_total_amount_value;
          TextView trxTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
          if (trxTotalAmountValue != null) {
            id = R.id.serial_number_value;
            TextView serialNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (serialNumberValue != null) {
              id = R.id.trx_invoice;
              TextView trxInvoice = ViewBindings.findChildViewById(rootView, id);
              if (trxInvoice != null) {
                id = R.id.server_date_label;
                TextView serverDateLabel = ViewBindings.findChildViewById(rootView, id);
                if (serverDateLabel != null) {
                  id = R.id.primary_label;
                  TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
                  if (primaryLabel != null) {
                    id = R.id.primary_label_text;
                    TextView primaryLabelText = ViewBindings.findChildViewById(rootView, id);
                    if (primaryLabelText != null) {
                      id = R.id.selling_price;
                      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
                      if (sellingPrice != null) {
                        id = R.id.selling_price_text;
                        TextView sellingPriceText = ViewBindings.findChildViewById(rootView, id);
                        if (sellingPriceText != null) {
                          // The root cast requires rootView to be a LinearLayout. A
                          // ConstraintLayout root, for example, throws ClassCastException here
                          // even after all eleven lookups succeed.
                          return new PpobConfirmationListrikDetailBinding((LinearLayout) rootView, flexibleLabelPrimary, trxTotalAmount, trxTotalAmountLabel, trxTotalAmountValue, serialNumberValue, trxInvoice, serverDateLabel, primaryLabel, primaryLabelText, sellingPrice, sellingPriceText);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // With serial_number_value missing, for example, the six lookups after it are skipped. The
    // message then ends in id/serial_number_value, the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
