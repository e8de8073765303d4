/*
 * Binds an empty-state panel for a business dashboard: a ConstraintLayout root, info texts, two
 * nested containers, two MaterialButtons and title and description texts. bind casts the root and
 * then requires ten children in a fixed order, passing nine of them plus the root to the
 * constructor; the first one missing leads to a NullPointerException naming it. The inflate
 * overloads inflate the layout and finish in bind.
 */
package com.garlazo.databinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutBusinessDashboardEmptyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfoBottom;

  @NonNull
  public final TextView tvInfoTitle;
  /**
   * Fields from here down are assigned first in the constructor, but every field is set once
   * either way.
   */
  @NonNull
  public final ConstraintLayout emptyInfoLayout;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final ConstraintLayout layoutEmptyState;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;


  /**
   * Parameter order here must match the argument order in bind; several parameters share a type,
   * so a swap would compile but bind the wrong views.
   */
  public LayoutBusinessDashboardEmptyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvInfoBottom, @NonNull TextView tvInfoTitle, @NonNull ConstraintLayout emptyInfoLayout, @NonNull MaterialButton helpButton, @NonNull ConstraintLayout layoutEmptyState, @NonNull MaterialButton btnAction, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.emptyInfoLayout = emptyInfoLayout;
    this.helpButton = helpButton;
    this.layoutEmptyState = layoutEmptyState;
    this.btnAction = btnAction;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvInfoBottom = tvInfoBottom;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessDashboardEmptyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessDashboardEmptyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the view is added to parent only through addView, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_business_dashboard_empty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessDashboardEmptyInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The no-transaction image must be present for bind to go on; the binding is built without
      // it.
      id = R.id.iv_no_transaction;
      AppCompatImageView ivNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTransaction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_bottom;
      TextView tvInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBottom == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Nested containers are looked up by id like any other child; each must be a
      // ConstraintLayout or the generic lookup fails its type check.
      id = R.id.empty_info_layout;
      ConstraintLayout emptyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoLayout == null) {
        break missingId;
      }

      id = R.id.help_button;
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      ConstraintLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // tv_title and tv_description are the last two lookups; if only tv_description is missing,
      // every earlier check has already passed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView and rootLayout are given the same cast root, and the remaining arguments follow
      // the parameter order exactly.
      return new LayoutBusinessDashboardEmptyInfoBinding((ConstraintLayout) rootView, rootLayout,
          tvDesc, tvInfoBottom, tvInfoTitle, emptyInfoLayout, helpButton, layoutEmptyState, btnAction, tvTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
