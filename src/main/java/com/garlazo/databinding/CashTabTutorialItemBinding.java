package com.garlazo.databinding;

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
 * Root-only binding. bind demands twenty-one child views, kept in no field, so removing any one
 * from the layout makes every bind call throw.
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

  @NonNull
  public static CashTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned rather than the parent. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(2131558636, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTabTutorialItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = 2131362137;
      // A Barrier draws nothing of its own, but it is still required here; dropping it from the
      // layout makes bind throw.
      Barrier actionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = 2131362327;
      // The cast fixes the expected class. A plain Button under this id throws ClassCastException
      // instead of the missing-view error.
      MaterialButton btnStartSmart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartSmart == null) {
        break missingId;
      }

      id = 2131362425;
      MaterialButton changeHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeHistory == null) {
        break missingId;
      }

      id = 2131362561;
      RelativeLayout containerBtnDayBook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBtnDayBook == null) {
        break missingId;
      }

      id = 2131362562;
      RelativeLayout containerBtnDayBookInside = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBtnDayBookInside == null) {
        break missingId;
      }

      id = 2131362726;
      ConstraintLayout containerCardClosing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCardClosing == null) {
        break missingId;
      }

      id = 2131362796;
      ConstraintLayout containerHeaderVok = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderVok == null) {
        break missingId;
      }

      id = 2131362955;
      TextView descClosingBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descClosingBalance == null) {
        break missingId;
      }

      id = 2131362967;
      TextView descFreeAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descFreeAccess == null) {
        break missingId;
      }

      id = 2131363653;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131364292;
      TextView headerTextDownloadVokas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextDownloadVokas == null) {
        break missingId;
      }

      id = 2131364435;
      // Only presence is checked; the card is not assigned.
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364436;
      TextView headerTextDownloadVokasSubs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextDownloadVokasSubs == null) {
        break missingId;
      }

      id = 2131365021;
      TextView headerTitleCashTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleCashTransaction == null) {
        break missingId;
      }

      id = 2131365706;
      TextView headerTitleTryDayBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTryDayBook == null) {
        break missingId;
      }

      id = 2131366377;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131366656;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131367079;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131367178;
      // This cast is stricter than ImageView, so a plain ImageView under this id fails the cast.
      AppCompatImageView imageAccessDayBook = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccessDayBook == null) {
        break missingId;
      }

      id = 2131367179;
      TextView textAccessDayBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAccessDayBook == null) {
        break missingId;
      }

      id = 2131367341;
      // Cast to ImageView whatever the name says; the layout must declare an image view here.
      ImageView textFreeAccessCashTransaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textFreeAccessCashTransaction == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new CashTabTutorialItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
