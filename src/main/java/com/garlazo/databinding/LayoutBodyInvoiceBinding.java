/*
 * Binds an invoice body layout: a ConstraintLayout root with text fields, a divider view, and two
 * included rows that are each wrapped in their own ItemInvoiceBinding. bind looks up eight ids in
 * a fixed order, and each included row is bound right after its own presence check, before the
 * next lookup. The first missing id ends the search with a NullPointerException naming that
 * resource. The inflate overloads produce the view and pass it through bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutBodyInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bill1;

  /**
   * Nested binding for the included datetime row, not a plain view.
   */
  @NonNull
  public final ItemInvoiceBinding datetime;

  @NonNull
  public final View view3;

  /**
   * A second nested row binding, built the same way as datetime from the item_invoice view.
   */
  @NonNull
  public final ItemInvoiceBinding itemInvoice;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView amountText;

  /**
   * Parameters run bill1, datetime, amount, unlike the field order, so callers must pass arguments
   * in this order.
   */
  public LayoutBodyInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bill1,
      @NonNull ItemInvoiceBinding datetime, @NonNull TextView amount, @NonNull View view3, @NonNull ItemInvoiceBinding itemInvoice, @NonNull TextView labelText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.bill1 = bill1;
    this.datetime = datetime;
    this.amount = amount;
    this.view3 = view3;
    this.itemInvoice = itemInvoice;
    this.labelText = labelText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; attaching happens only through addView when
    // requested.
    View root = inflater.inflate(R.layout.layout_body_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyInvoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The guideline only has to be present for bind to go on; if it is missing, nothing else is
      // looked up.
      id = R.id.end_vertical;
      Guideline endVertical = ViewBindings.findChildViewById(rootView, id);
      if (endVertical == null) {
        break missingId;
      }

      id = R.id.bill1;
      TextView bill1 = ViewBindings.findChildViewById(rootView, id);
      if (bill1 == null) {
        break missingId;
      }

      id = R.id.datetime;
      View datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }
      // The datetime row is bound as soon as it is found, so it is bound before the lookups for
      // amount and the later ids run.
      ItemInvoiceBinding binding_datetime = ItemInvoiceBinding.bind(datetime);

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      // com.garlazo.R is the same class as the imported R, so these ids come from the same
      // resource table.
      id = com.garlazo.R.id.item_invoice;
      View itemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoice == null) {
        break missingId;
      }
      // Binds the included item_invoice row in the same way as datetime, with the two rows wrapped
      // separately.
      ItemInvoiceBinding binding_itemInvoice = ItemInvoiceBinding.bind(itemInvoice);

      id = com.garlazo.R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Arguments follow the constructor order; for example bill1 comes second and amount fourth,
      // matching the parameters and not the field declarations.
      return new LayoutBodyInvoiceBinding((ConstraintLayout) rootView, bill1,
          binding_datetime, amount, view3, binding_itemInvoice, labelText, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
