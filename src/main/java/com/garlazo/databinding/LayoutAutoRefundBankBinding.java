/*
 * Binds the layout_auto_refund_bank layout, which nests a bank section bound through
 * LayoutBankLayoutBinding. inflate builds the tree unattached, adds it to the parent if asked, and
 * delegates to bind. bind finds the button, the nested bank root and two text views in order. It
 * binds the nested root with LayoutBankLayoutBinding.bind and throws a NullPointerException naming
 * the first missing id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutAutoRefundBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding whose getRoot is the child found under binding_layout_bank.
   */
  @NonNull
  public final LayoutBankLayoutBinding layoutBank;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public LayoutAutoRefundBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutBankLayoutBinding layoutBank, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.contentLayout = contentLayout;
    this.layoutBank = layoutBank;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoRefundBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoRefundBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only provides layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_auto_refund_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoRefundBankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // button_action_2 is checked first, so a missing button is reported before any other missing
      // id.
      id = R.id.button_action_2;
      MaterialButton buttonAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so this view needs no lookup or null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.binding_layout_bank;
      View layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }
      // Runs the nested binding's own required-view checks, which throw their own
      // NullPointerException if that subtree lacks a view. This happens before text_first is
      // looked up, so a failure inside the bank section is reported first.
      LayoutBankLayoutBinding binding_layoutBank = LayoutBankLayoutBinding.bind(layoutBank);

      id = R.id.text_first;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      return new LayoutAutoRefundBankBinding((ConstraintLayout) rootView, buttonAction, contentLayout,
          binding_layoutBank, textFirst, textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
