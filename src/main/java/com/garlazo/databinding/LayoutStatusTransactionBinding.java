/*
 * Wraps the status-transaction layout: a ConstraintLayout root with an arrow image, a RecyclerView
 * and two text labels. Callers inflate it, optionally attaching it to a parent. bind then checks
 * five child ids in a fixed order and throws a NullPointerException naming the first missing one.
 * Four of the found children become fields; the view with id text must exist but is not kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutStatusTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView rvHardship;

  @NonNull
  public final TextView tvHardshipLabel;

  @NonNull
  public final TextView tvRefresh;

  public LayoutStatusTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView rvHardship, @NonNull TextView tvHardshipLabel,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.rvHardship = rvHardship;
    this.tvHardshipLabel = tvHardshipLabel;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so bind always receives the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.layout_status_transaction, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.rvHardship;
      RecyclerView rvHardship = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvHardship);
      if (rvHardship == null) {
        break missingId;
      }

      id = R.id.tvHardshipLabel;
      TextView tvHardshipLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHardshipLabel);
      if (tvHardshipLabel == null) {
        break missingId;
      }

      // Presence check only: text is not passed to the constructor, yet binding fails without it.
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      // With no explicit cast, the generic lookup returns whatever type the assignment expects. A
      // view of another class under this id throws ClassCastException here.
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutStatusTransactionBinding((ConstraintLayout) rootView, arrow, rvHardship,
          tvHardshipLabel, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
