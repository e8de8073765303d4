/*
 * Holds typed references to the views of the transaction receipt header layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind looks up twenty-six required children by
 * id in a fixed order. On the first one it cannot find, it throws a NullPointerException naming
 * that id, so a binding returned from bind has every field set. Inflating a fresh layout and
 * binding an already inflated one both end in the same lookups.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * bind builds an instance only after every lookup has found its view. The public constructor takes
 * whatever views it is given and checks none of them.
 */
public final class TransactionReceiptHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group found under the id group. A Group applies visibility changes to all
   * the views it references at once, and the layout decides which views those are.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Filled from the id receiptIcon, not from an id named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView businessPhone;

  @NonNull
  public final TextView businessAddress;

  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView invoiceId;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerLabel;

  /**
   * A second Group, found under customer_name_group, that works like group for its own set of
   * referenced views.
   */
  @NonNull
  public final Group customerNameGroup;

  public TransactionReceiptHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView titleView, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull ImageView icon, @NonNull TextView labelView, @NonNull TextView amountView,
      @NonNull TextView dateView, @NonNull TextView statusView, @NonNull TextView timeView,
      @NonNull TextView noteView, @NonNull TextView totalView, @NonNull TextView balanceView,
      @NonNull TextView footerView, @NonNull TextView businessName, @NonNull TextView businessPhone, @NonNull TextView businessAddress, @NonNull ImageView businessLogo, @NonNull TextView statusText, @NonNull TextView paymentMethodText, @NonNull TextView invoiceId, @NonNull TextView dateTime, @NonNull TextView customerPhone, @NonNull TextView customerName, @NonNull TextView customerLabel, @NonNull Group customerNameGroup) {
    this.rootView = rootView;
    this.group = group;
    this.titleView = titleView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.icon = icon;
    this.labelView = labelView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.noteView = noteView;
    this.totalView = totalView;
    this.balanceView = balanceView;
    this.footerView = footerView;
    this.businessName = businessName;
    this.businessPhone = businessPhone;
    this.businessAddress = businessAddress;
    this.businessLogo = businessLogo;
    this.statusText = statusText;
    this.paymentMethodText = paymentMethodText;
    this.invoiceId = invoiceId;
    this.dateTime = dateTime;
    this.customerPhone = customerPhone;
    this.customerName = customerName;
    this.customerLabel = customerLabel;
    this.customerNameGroup = customerNameGroup;
  }

  /**
   * Returns the root passed at construction. When the binding comes from bind, that is the
   * outermost view of the inflated layout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams for the parent's type, while
    // false keeps the root detached. The addView call below then attaches it with those params.
    View root = inflater.inflate(R.layout.transaction_receipt_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // With false, parent is used only for the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a required view is absent, the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static TransactionReceiptHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break at the first failed lookup leaves the labeled block and reaches the throw below,
    // while success returns from inside the block. Example: if titleView is absent, id holds
    // R.id.titleView when the break fires, and none of the later lookups run.
    missingId: {
      id = R.id.group;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The view stored in the field icon is the one with the id receiptIcon.
      id = R.id.receiptIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // From here on the ids are written as com.garlazo.R, which names the same class as the
      // imported R. The explicit casts match the type the assignment would infer anyway.
      id = com.garlazo.R.id.business_name;
      TextView businessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = com.garlazo.R.id.business_phone;
      TextView businessPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessPhone == null) {
        break missingId;
      }

      id = com.garlazo.R.id.business_address;
      TextView businessAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessAddress == null) {
        break missingId;
      }

      id = com.garlazo.R.id.business_logo;
      ImageView businessLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessLogo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_method_text;
      TextView paymentMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.invoice_id;
      TextView invoiceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceId == null) {
        break missingId;
      }

      id = com.garlazo.R.id.date_time;
      TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = com.garlazo.R.id.customer_phone;
      TextView customerPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = com.garlazo.R.id.customer_name;
      TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = com.garlazo.R.id.customer_label;
      TextView customerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerLabel == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all twenty-six views were found.
      id = com.garlazo.R.id.customer_name_group;
      Group customerNameGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (customerNameGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds. A root of another type
      // therefore throws ClassCastException, not the missing-view message.
      return new TransactionReceiptHeaderBinding((ConstraintLayout) rootView, group, titleView,
          firstDivider, secondDivider, icon, labelView, amountView, dateView, statusView, timeView,
          noteView, totalView, balanceView, footerView, businessName, businessPhone, businessAddress, businessLogo, statusText, paymentMethodText, invoiceId, dateTime, customerPhone, customerName, customerLabel, customerNameGroup);
    }
    // The resource name has the form package:type/entry, so the message reads like
    // "com.garlazo:id/receiptIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, because later views are never checked. A layout lacking
    // several views reports them one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
