/*
 * Binds the activity_print_bill layout, which is named through com.garlazo.R, while most ids in
 * bind come from the imported R of com.garlazo.ui_component. bind looks up a long list of required
 * views under the root in a fixed order and throws on the first one absent, naming its id. Only
 * the root, header6, line1 and line7 end up in fields; every other view must exist but is held in
 * no field. The header3 include is passed to PrinterItemBinding.bind along the way, and inflate
 * always finishes by calling bind on the new root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPrintBillBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout at the final return, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id layout_icon.
   */
  @NonNull
  public final View header6;

  @NonNull
  public final View line1;

  /**
   * Filled from id line2; the field name and the id do not match.
   */
  @NonNull
  public final View line7;

  /**
   * Stores the four views as given, with no checks; bind supplies them in this order.
   */
  public ActivityPrintBillBinding(@NonNull LinearLayout rootView, @NonNull View header6, @NonNull View line1,
      @NonNull View line7) {
    this.rootView = rootView;
    this.header6 = header6;
    this.line1 = line1;
    this.line7 = line7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with the full com.garlazo.R path because the plain R imported here is
    // the one from com.garlazo.ui_component.
    View root = inflater.inflate(com.garlazo.R.layout.activity_print_bill, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException. The inflate call above passes false, so the inflater only uses parent
    // for the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. With barrier found but btn_demo
      // absent, the message names btn_demo and no later id is examined.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_demo;
      MaterialButton btnDemo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDemo == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.ck_print_brand;
      Group ckPrintBrand = (Group) ViewBindings.findChildViewById(rootView, id);
      if (ckPrintBrand == null) {
        break missingId;
      }

      id = R.id.ck_print_mutation;
      Group ckPrintMutation = (Group) ViewBindings.findChildViewById(rootView, id);
      if (ckPrintMutation == null) {
        break missingId;
      }

      id = R.id.item_ticket_layout;
      // A view of another type under item_ticket_layout makes this cast throw a ClassCastException
      // instead of the missing-view exception.
      FrameLayout flIpScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIpScan == null) {
        break missingId;
      }

      id = R.id.group_ip;
      Group groupIp = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupIp == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_ticket_product_container;
      LinearLayout header2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      View header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }
      // PrinterItemBinding.bind runs on the view under header3 before the remaining ids are looked
      // up. A missing header3 itself is caught by the check above.
      PrinterItemBinding.bind(header3);

      id = R.id.layout_icon;
      View header6 = ViewBindings.findChildViewById(rootView, id);
      if (header6 == null) {
        break missingId;
      }

      // line1's id is read from com.garlazo.R, so the view in this layout must use that same id
      // name.
      id = com.garlazo.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.toolbar_print_bill;
      Toolbar toolbarPrintBill = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrintBill == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_mutation_note;
      TextView tvMutationNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMutationNote == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ll_print_bill_option;
      LinearLayout llPrintBillOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrintBillOption == null) {
        break missingId;
      }

      id = R.id.tv_print_option;
      TextView tvPrintOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrintOption == null) {
        break missingId;
      }

      id = R.id.tv_select_printer_type;
      TextView tvSelectPrinterType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrinterType == null) {
        break missingId;
      }

      id = R.id.receipt_buyer_due_date;
      TextView tvBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_add;
      TextView tvBusinessAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAdd == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      TextView tvBusinessPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // From here on, each lookup is only tested for null and no local keeps the view. A miss
      // still breaks with id naming it.
      id = R.id.receipt_seller_merchant;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_79;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.receipt_seller_name;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.receipt_seller_phone;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_80;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txn_location_lat;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txn_location_lon;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only header6, line1 and line7 are passed on. The views checked above stay reachable only
      // by searching from getRoot.
      return new ActivityPrintBillBinding((LinearLayout) rootView, header6, line1, line7);
    }
    // The failed id is turned into its resource name, so the exception names the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
