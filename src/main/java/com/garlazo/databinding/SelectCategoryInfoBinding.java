/*
 * Binds the select_category_info layout and keeps only its root and the Toolbar found under
 * R.id.toolbar_13. inflate creates the tree and hands it to bind. bind checks that ten ids all
 * resolve, in a fixed order, before building the object. A missing id makes bind throw a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout fails on the
 * cast.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCategoryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.toolbar_13 in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns both references with no checks, so a directly built instance is only as complete as
   * its arguments.
   */
  public SelectCategoryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when a parent is supplied; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.select_category_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id. Only the toolbar survives into
   * the returned object.
   */
  @NonNull
  public static SelectCategoryInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // hint and the views after it, apart from the toolbar, are required only as a presence check
      // and are not stored.
      id = R.id.hint;
      ImageView hint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // The cast requires the view under this id to be an androidx.appcompat Toolbar, not the
      // framework Toolbar.
      id = R.id.toolbar_13;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_credit_example_label;
      TextView tvCreditExampleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditExampleLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_green_example_value;
      TextView tvCreditGreenExampleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditGreenExampleValue == null) {
        break missingId;
      }

      id = R.id.tv_debit_example_label;
      TextView tvDebitExampleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebitExampleLabel == null) {
        break missingId;
      }

      id = R.id.tv_debit_red_example_value;
      TextView tvDebitRedExampleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebitRedExampleValue == null) {
        break missingId;
      }

      id = R.id.tv_debit_yellow_example_value;
      TextView tvDebitYellowExampleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebitYellowExampleValue == null) {
        break missingId;
      }

      id = R.id.tv_looks_good;
      TextView tvLooksGood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLooksGood == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing id is reported before a
      // wrong root type would be.
      return new SelectCategoryInfoBinding((ConstraintLayout) rootView, toolbar);
    }
    // id is left at the failed lookup. For example, if everything up to tv_debit_example_label is
    // found, the message names tv_debit_red_example_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
