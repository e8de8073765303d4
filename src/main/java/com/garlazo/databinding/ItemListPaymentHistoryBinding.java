/*
 * Holds typed references to the views of the item_list_payment_history layout, among them an
 * AccordionText, a RecyclerView, a Group and many TextViews. inflate inflates the layout and
 * passes its root to bind, and bind can also run on an existing view tree. bind looks up 26 child
 * ids in a fixed order and casts the root to ConstraintLayout after the first of them. It either
 * builds the binding from the 26 views plus the root or throws, naming the first id it could not
 * find. All 29 fields are final and set once in the constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.widget.AccordionText;
import android.widget.ImageView;
import com.garlazo.R;

public final class ItemListPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccordionText accordionText;

  /**
   * This is not a separate view: bind passes the root here, so container, rootLayout and rootView
   * are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgTransactionType;

  /**
   * The lookup in bind assigns to a RecyclerView variable, so a view of another type under
   * recycler_view_22 makes bind throw ClassCastException. The same holds for the other typed
   * fields, such as accordionText and group.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id text_action. Several fields here take views from ids that do not match
   * their names: txtDate from binding_second_item_invoice, txtStartingBal from text_subtitle and
   * viewDivider1 from view.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtEndingBal;

  @NonNull
  public final TextView txtPaymentDetails;

  @NonNull
  public final TextView txtStartingBal;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtViewDetails;

  @NonNull
  public final View viewColor;

  /**
   * Typed as plain View, so whatever view sits under the id view is accepted without a type check.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Declared between secondText and thirdText, and the constructor takes the texts in this same
   * order rather than in numeric order.
   */
  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * All 29 arguments are positional. fifthText to eighthText come before thirdText and fourthText,
   * and most arguments share TextView or View, so a swap compiles silently but binds the wrong
   * views. bind follows this order.
   */
  public ItemListPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccordionText accordionText, @NonNull ConstraintLayout container,
      @NonNull Group group, @NonNull AppCompatImageView imgTransactionType,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtDetails, @NonNull TextView txtEndingBal,
      @NonNull TextView txtPaymentDetails, @NonNull TextView txtStartingBal,
      @NonNull TextView txtStatusValue, @NonNull TextView txtViewDetails, @NonNull View viewColor,
      @NonNull View viewDivider1, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull ImageView iconImage, @NonNull View secondDivider, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull View firstDivider, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.accordionText = accordionText;
    this.container = container;
    this.group = group;
    this.imgTransactionType = imgTransactionType;
    this.recyclerView = recyclerView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtEndingBal = txtEndingBal;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtStartingBal = txtStartingBal;
    this.txtStatusValue = txtStatusValue;
    this.txtViewDetails = txtViewDetails;
    this.viewColor = viewColor;
    this.viewDivider1 = viewDivider1;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.iconImage = iconImage;
    this.secondDivider = secondDivider;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstDivider = firstDivider;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, and the parent only supplies
    // layout params. If attachToParent is true and parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPaymentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // Each failed lookup breaks out with id holding the id just tried, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.accordion_text;
      AccordionText accordionText = ViewBindings.findChildViewById(rootView, id);
      if (accordionText == null) {
        break missingId;
      }

      // The cast comes after the accordion_text lookup, so if that view is missing the
      // missing-view error wins. Otherwise a root of another type fails here with
      // ClassCastException before the remaining lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.group_7;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_transaction_type_2;
      AppCompatImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.recycler_view_22;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.binding_second_item_invoice;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_ending_bal_2;
      TextView txtEndingBal = ViewBindings.findChildViewById(rootView, id);
      if (txtEndingBal == null) {
        break missingId;
      }

      id = R.id.txt_payment_details;
      TextView txtPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetails == null) {
        break missingId;
      }

      // The shimmer binding reads this same text_subtitle id into placeHolder4. It also reads
      // text_action and binding_second_item_invoice into placeHolder1 and placeHolder2.
      id = R.id.text_subtitle;
      TextView txtStartingBal = ViewBindings.findChildViewById(rootView, id);
      if (txtStartingBal == null) {
        break missingId;
      }

      id = R.id.txt_status_value;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txt_view_details;
      TextView txtViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetails == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // root fills the rootView and container slots, and the cast rootView fills rootLayout, so
      // all three hold the same object.
      return new ItemListPaymentHistoryBinding(root, accordionText, root,
          group, imgTransactionType, recyclerView, txtAmount, txtDate, txtDetails, txtEndingBal,
          txtPaymentDetails, txtStartingBal, txtStatusValue, txtViewDetails, viewColor, viewDivider1,
          (ConstraintLayout) rootView, firstText, secondText, fifthText, sixthText, seventhText,
          eighthText, iconImage, secondDivider, thirdText, fourthText, firstDivider, contentLayout);
    }
    // getResourceName gives the full package:type/entry name of the first id not found, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
