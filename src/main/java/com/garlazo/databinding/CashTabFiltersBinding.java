/*
 * Binds the cash_tab_filters layout, whose LinearLayout root holds filter rows and filter tags.
 * inflate creates the tree, attaches it to the parent only when asked, and passes the root to
 * bind. bind requires fourteen child ids to be present and throws a NullPointerException with the
 * name of the first absent one, yet the binding it returns holds only the root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes no child views, so a caller that needs a filter row or tag must find it under getRoot
 * itself.
 */
public final class CashTabFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CashTabFiltersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTabFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflating.
   */
  @NonNull
  public static CashTabFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_tab_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTabFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    // id always holds the id being searched, so each break leaves the message pointing at the
    // failed lookup.
    missingId: {
      id = R.id.amount_filters;
      LinearLayout amountFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountFilters == null) {
        break missingId;
      }

      id = R.id.custom_filter;
      LinearLayout customFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customFilter == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root is cast after three lookups. With a root that is not a LinearLayout, a missing
      // amount_filters, custom_filter or filter_container is still reported as a missing view;
      // otherwise the cast fails before the remaining checks.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.filter_label_container;
      LinearLayout filterLabelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLabelContainer == null) {
        break missingId;
      }

      id = R.id.payment_filters;
      LinearLayout paymentFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentFilters == null) {
        break missingId;
      }

      id = R.id.time_filters;
      LinearLayout timeFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeFilters == null) {
        break missingId;
      }

      id = R.id.type_filters;
      LinearLayout typeFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeFilters == null) {
        break missingId;
      }

      id = R.id.filter_result_text;
      TextView filterResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterResultText == null) {
        break missingId;
      }

      id = R.id.filter_tag_date;
      TextView filterTagDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTagDate == null) {
        break missingId;
      }

      // The day and month tag locals come from txt_party_label_new and txt_party_new; only their
      // presence matters here.
      id = R.id.txt_party_label_new;
      TextView filterTagDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTagDay == null) {
        break missingId;
      }

      id = R.id.txt_party_new;
      TextView filterTagMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTagMonth == null) {
        break missingId;
      }

      id = R.id.filter_tag_week;
      TextView filterTagWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTagWeek == null) {
        break missingId;
      }

      id = R.id.filter_tag_year;
      TextView filterTagYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTagYear == null) {
        break missingId;
      }

      id = R.id.tag_filters;
      LinearLayout tagFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagFilters == null) {
        break missingId;
      }

      return new CashTabFiltersBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
