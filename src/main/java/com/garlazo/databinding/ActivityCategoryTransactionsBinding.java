/*
 * Binds the activity_category_transactions layout, whose root must be a LinearLayout, and keeps
 * only that root. bind walks twenty-seven required children in a fixed order and casts each to an
 * expected widget type. It throws NullPointerException with the resource name of the first id it
 * cannot find. Only when all are present does it cast the root and build the binding. Both inflate
 * overloads share one path: inflate, optionally add to a parent, then bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityCategoryTransactionsBinding implements ViewBinding {
  /**
   * The only field. The children found in bind are not kept, so a caller can reach them only by
   * looking them up from this root.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Accepts any LinearLayout without checking its children, so only bind enforces the required
   * views.
   */
  public ActivityCategoryTransactionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no container's layout params are applied and the root stays detached.
   */
  @NonNull
  public static ActivityCategoryTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified, though it names the same R class imported above.
    View root = inflater.inflate(com.garlazo.R.layout.activity_category_transactions, parent,
        false);
    // parent must be non-null when attachToParent is true, because only this branch touches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting. With both btn_next and pdf absent, the break at btn_next
   * fires first, so id holds R.id.btn_next and the message names only that view.
   */
  @NonNull
  public static ActivityCategoryTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child below is fetched only to require its presence and its type, and the binding
      // keeps none of them.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView btnCategories = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCategories == null) {
        break missingId;
      }

      id = R.id.cat;
      TextView btnCategoryTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryTag == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.summary_text_2;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.date_filter_layout;
      RelativeLayout dateFilterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }

      id = R.id.month_filter_layout;
      RelativeLayout monthFilterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthFilterLayout == null) {
        break missingId;
      }

      id = R.id.pdf;
      MaterialButton pdf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.select_all_month;
      MaterialButton selectAllMonth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAllMonth == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      MaterialButton selectAllBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_2;
      MaterialButton shareBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.info;
      TextView titleMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMonth == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_period_text;
      TextView progressbarPeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressbarPeriodText == null) {
        break missingId;
      }

      id = R.id.total_payment;
      TextView selectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      // The view at select_axis must be a CheckBox. A plain TextView there would throw
      // ClassCastException even though the id is present.
      id = R.id.select_axis;
      CheckBox selectAxis = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAxis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // top_bar_placeholder is cast to RelativeLayout here but to ConstraintLayout in the
      // description binding. Ids are shared across layouts, so each cast holds only for the layout
      // this class inflates.
      id = R.id.top_bar_placeholder;
      RelativeLayout toolbarSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelect == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      LinearLayout transactionList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // A ClassCastException here, rather than the missing-view error, means
      // transaction_recycler_view exists but is not a RecyclerView.
      id = R.id.transaction_recycler_view;
      RecyclerView transactionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_action_bar_2;
      TextView txtActionBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActionBar == null) {
        break missingId;
      }

      id = R.id.txt_empty_category;
      TextView txtEmptyCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyCategory == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed, and the cast then requires the layout
      // root itself to be a LinearLayout.
      return new ActivityCategoryTransactionsBinding((LinearLayout) rootView);
    }
    // getResourceName expands the int id into its full package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
