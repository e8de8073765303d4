/*
 * Binds the receipt_layout layout, whose root is a LinearLayout, and exposes only the root and two
 * views, line1 and line2. bind still looks up twenty-three child ids in a fixed order, so the
 * layout must contain every one of them. Any absent id stops bind with a NullPointerException
 * naming it, even though twenty-one of the found views are dropped after their check. inflate
 * creates the tree and passes its root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ReceiptLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * line1 and line2 are typed as plain View. Callers can change visibility or layout directly but
   * need a cast for anything class-specific.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  public ReceiptLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. Attaching is left to the check
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which id is reported. If both buyer_data_group and line1 are absent, the
    // exception names buyer_data_group because it is tried first.
    missingId: {
      id = R.id.buyer_data_group;
      // A ConstraintLayout Group is found like any other child. The cast throws ClassCastException
      // if this id belongs to a view of another class.
      Group buyerDataGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buyerDataGroup == null) {
        break missingId;
      }

      id = R.id.item_ticket_card;
      CardView itemTicketCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (itemTicketCard == null) {
        break missingId;
      }

      id = R.id.item_ticket_layout;
      RelativeLayout itemTicketLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTicketLayout == null) {
        break missingId;
      }

      id = R.id.item_ticket_logo_view;
      ImageView itemTicketLogoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTicketLogoView == null) {
        break missingId;
      }

      id = R.id.item_ticket_logo_view_frame;
      FrameLayout itemTicketLogoViewFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTicketLogoViewFrame == null) {
        break missingId;
      }

      id = R.id.item_ticket_product_container;
      LinearLayout itemTicketProductContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTicketProductContainer == null) {
        break missingId;
      }

      // This id comes from com.garlazo.R.id rather than a literal. It must match the id the
      // layout gives this view, or the lookup yields null and bind throws.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      // line2 is the last view kept. Every lookup after it only checks that the view is present.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Several locals have names unlike their ids: tv_name as receiptBuyerAddress,
      // tv_business_name, tv_print, txn_location_lat and txn_location_lon. These views are not
      // stored, so only the id matters to bind.
      TextView receiptBuyerAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerAddress == null) {
        break missingId;
      }

      id = R.id.receipt_buyer_due_date;
      TextView receiptBuyerDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerDueDate == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView receiptBuyerMerchantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerMerchantLabel == null) {
        break missingId;
      }

      id = R.id.receipt_buyer_merchant_value;
      TextView receiptBuyerMerchantValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerMerchantValue == null) {
        break missingId;
      }

      id = R.id.receipt_buyer_name;
      TextView receiptBuyerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerName == null) {
        break missingId;
      }

      id = R.id.receipt_buyer_phone;
      TextView receiptBuyerPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerPhone == null) {
        break missingId;
      }

      id = R.id.receipt_buyer_title;
      TextView receiptBuyerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptBuyerTitle == null) {
        break missingId;
      }

      id = R.id.receipt_invoice_date;
      TextView receiptInvoiceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView receiptInvoiceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.receipt_seller_address;
      TextView receiptSellerAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptSellerAddress == null) {
        break missingId;
      }

      id = R.id.receipt_seller_merchant;
      TextView receiptSellerMerchant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptSellerMerchant == null) {
        break missingId;
      }

      id = R.id.receipt_seller_name;
      TextView receiptSellerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptSellerName == null) {
        break missingId;
      }

      id = R.id.receipt_seller_phone;
      TextView receiptSellerPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptSellerPhone == null) {
        break missingId;
      }

      id = R.id.txn_location_lat;
      TextView receiptSellerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptSellerTitle == null) {
        break missingId;
      }

      id = R.id.txn_location_lon;
      TextView receiptsInvoiceNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptsInvoiceNumberTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout. It runs only after
      // all twenty-three ids are found.
      return new ReceiptLayoutBinding((LinearLayout) rootView, line1, line2);
    }
    // The failing id is turned back into its resource name. A layout missing only
    // receipt_seller_phone yields a message ending in id/receipt_seller_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
