/*
 * Binds customer_tab_tutorial_item, rooted at a RelativeLayout, and keeps only the root. Either
 * inflate overload builds the tree and defers to bind. bind looks up twelve ids in order, stops at
 * the first missing one and throws a NullPointerException with that id's resource name. Several
 * ids are cast to specific types, RelativeLayout, CardView and AppCompatImageView. A layout that
 * puts another widget type under one of those ids therefore fails with ClassCastException rather
 * than the missing-view error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerTabTutorialItemBinding implements ViewBinding {
  /**
   * The only view kept; the twelve children checked in bind are not stored.
   */
  @NonNull
  public final RelativeLayout rootView;

  public CustomerTabTutorialItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.customer_tab_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTabTutorialItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_main;
      // Both this id and first_customer_tutuorial must resolve to a RelativeLayout or a subclass,
      // not just any ViewGroup.
      RelativeLayout btnMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.desc_closing_balance;
      TextView customerTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerTutorial == null) {
        break missingId;
      }

      id = R.id.expense_tutorial;
      TextView expenseTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expenseTutorial == null) {
        break missingId;
      }

      id = R.id.first_customer_tutuorial;
      RelativeLayout firstCustomerTutuorial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstCustomerTutuorial == null) {
        break missingId;
      }

      id = R.id.header_text_download_vokas;
      TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.related_customer_info;
      // CardView here comes from androidx.cardview, so the view under this id must be that class
      // or a subclass of it.
      CardView relatedCustomerInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (relatedCustomerInfo == null) {
        break missingId;
      }

      id = R.id.related_customer_name;
      TextView relatedCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedCustomerName == null) {
        break missingId;
      }

      id = R.id.related_desc;
      TextView relatedDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedDesc == null) {
        break missingId;
      }

      id = R.id.txt_great_job;
      TextView txtGreatJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreatJob == null) {
        break missingId;
      }

      id = R.id.sad_icon;
      // Narrower than the ImageView cast used for warning_icon below; a view here that is not an
      // AppCompatImageView fails the cast.
      AppCompatImageView sadIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sadIcon == null) {
        break missingId;
      }

      id = R.id.txt_hint_message;
      TextView txtHintMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHintMessage == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new CustomerTabTutorialItemBinding((RelativeLayout) rootView);
    }
    // Uses the id set just before the failing check, so the resource name matches the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
