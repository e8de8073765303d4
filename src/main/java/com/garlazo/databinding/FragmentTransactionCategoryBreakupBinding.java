/*
 * Gives typed access to the views of R.layout.fragment_transaction_category_breakup: two pie
 * charts, two lists, text views, a divider and a download button under a ConstraintLayout root.
 * inflate creates the tree and calls bind. bind checks twelve IDs in a fixed order, stores ten of
 * the found views through the constructor, and throws a NullPointerException naming the first ID
 * that is absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

public final class FragmentTransactionCategoryBreakupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * chart and pieChart are both PieChart but come from different IDs, chart and pie_chart, so they
   * are two separate chart views.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton downloadBtn;

  /**
   * Bound to ID recycler_view_27; rvCategory is a separate list with ID rv_category.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalText;
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView expand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTransaction;


  /**
   * The fields are assigned in a different order than the parameters are declared. This is
   * harmless because each line is a plain independent assignment, but the caller's argument order
   * must follow the parameter list.
   */
  public FragmentTransactionCategoryBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull View divider, @NonNull MaterialButton downloadBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalText, @NonNull PieChart pieChart, @NonNull TextView expand, @NonNull RecyclerView rvCategory, @NonNull TextView tvTransaction) {
    this.pieChart = pieChart;
    this.expand = expand;
    this.rvCategory = rvCategory;
    this.tvTransaction = tvTransaction;
    this.rootView = rootView;
    this.chart = chart;
    this.divider = divider;
    this.downloadBtn = downloadBtn;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionCategoryBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionCategoryBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_category_breakup, parent, false);
    // Attaching needs a non-null parent; inflate is always called with false so the returned view
    // is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionCategoryBreakupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      MaterialButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // label_category_group and total_title must exist as TextViews for bind to succeed, but
      // neither is passed to the constructor.
      id = R.id.label_category_group;
      TextView labelCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_27;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A lookup that fails stops bind before the later IDs are searched. For example, if
      // total_title and pie_chart are both missing, the message names total_title.
      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. chart and pieChart share a
      // type, so swapping them would compile but cross the references.
      return new FragmentTransactionCategoryBreakupBinding((ConstraintLayout) rootView, chart,
          divider, downloadBtn, recyclerView, totalText, pieChart, expand, rvCategory, tvTransaction);
    }
    // The resource name is resolved only on failure, so a successful bind never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
