/*
 * Binds the cash_tab_tutorial_item layout, a ConstraintLayout holding buttons, containers, header
 * texts and icons. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind walks a fixed list of required ids, casts each found view to its expected
 * widget type, and throws a NullPointerException naming the first absent id. The resulting binding
 * keeps only the root, so the lookups act as a check of the layout's shape.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Its one field is the root; the buttons checked in bind, such as btn_start_smart and
 * change_history, must be fetched again from getRoot to attach listeners.
 */
public final class CashTabTutorialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CashTabTutorialItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView; with it false, parent only supplies
   * LayoutParams for the root.
   */
  @NonNull
  public static CashTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_tab_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTabTutorialItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    // Reaching the end of the block returns; every break falls through to the throw with id set to
    // the view that was not found.
    missingId: {
      // A Barrier draws nothing itself but is still required here, so removing it from the layout
      // makes bind throw.
      id = R.id.action_barrier;
      Barrier actionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.btn_start_smart;
      // Casts are checked at run time: if the view with this id is not a MaterialButton, bind
      // throws ClassCastException instead of the missing-view message.
      MaterialButton btnStartSmart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartSmart == null) {
        break missingId;
      }

      id = R.id.change_history;
      MaterialButton changeHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeHistory == null) {
        break missingId;
      }

      id = R.id.container_btn_day_book;
      RelativeLayout containerBtnDayBook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBtnDayBook == null) {
        break missingId;
      }

      id = R.id.container_btn_day_book_inside;
      RelativeLayout containerBtnDayBookInside = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBtnDayBookInside == null) {
        break missingId;
      }

      id = R.id.container_card_closing;
      ConstraintLayout containerCardClosing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCardClosing == null) {
        break missingId;
      }

      id = R.id.container_header_vok;
      ConstraintLayout containerHeaderVok = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderVok == null) {
        break missingId;
      }

      id = R.id.desc_closing_balance;
      TextView descClosingBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descClosingBalance == null) {
        break missingId;
      }

      // Several locals are named for roles that differ from their ids, such as descFreeAccess from
      // expense_tutorial and headerImage from header_image_2; bind depends only on the ids.
      id = R.id.expense_tutorial;
      TextView descFreeAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descFreeAccess == null) {
        break missingId;
      }

      id = R.id.header_image_2;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_text_download_vokas;
      TextView headerTextDownloadVokas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextDownloadVokas == null) {
        break missingId;
      }

      // The CardView is required but not held even in a local.
      id = R.id.related_customer_info;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.related_customer_name;
      TextView headerTextDownloadVokasSubs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextDownloadVokasSubs == null) {
        break missingId;
      }

      id = R.id.header_title_cash_transaction;
      TextView headerTitleCashTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleCashTransaction == null) {
        break missingId;
      }

      id = R.id.txt_great_job;
      TextView headerTitleTryDayBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTryDayBook == null) {
        break missingId;
      }

      // These three text views are checked only for presence.
      id = R.id.text_view_96;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_122;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_159;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sad_icon;
      AppCompatImageView imageAccessDayBook = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccessDayBook == null) {
        break missingId;
      }

      id = R.id.txt_hint_message;
      TextView textAccessDayBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAccessDayBook == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView textFreeAccessCashTransaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textFreeAccessCashTransaction == null) {
        break missingId;
      }

      // The root is cast last, after all twenty-one lookups, so a root that is not a
      // ConstraintLayout surfaces only once every child was found.
      return new CashTabTutorialItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
