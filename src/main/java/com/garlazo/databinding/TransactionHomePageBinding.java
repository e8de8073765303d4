/*
 * Binds the transaction home page layout and exposes its ConstraintLayout root, tab strip and view
 * pager as fields. inflate creates the page and passes it to bind. bind looks up nine IDs in order
 * and throws a NullPointerException naming the first missing one; the other seven are checked but
 * not stored. Once all lookups succeed, bind casts the root and builds the binding from the tabs
 * and pager.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.baseui.DefaultViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TransactionHomePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout transactionHomeTabs;

  /**
   * DefaultViewPager is a project class, so the layout's transaction_home_view_pager view must be
   * that type or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final DefaultViewPager transactionHomeViewPager;

  public TransactionHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout transactionHomeTabs,
      @NonNull DefaultViewPager transactionHomeViewPager) {
    this.rootView = rootView;
    this.transactionHomeTabs = transactionHomeTabs;
    this.transactionHomeViewPager = transactionHomeViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.transaction_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // page_title_toolbar is cast and checked but not kept. The cast still runs, so a view of
      // another type throws a ClassCastException even though no field holds it.
      id = R.id.page_title_toolbar;
      TextView pageTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageTitleToolbar == null) {
        break missingId;
      }

      id = R.id.profile_print;
      LinearLayout profilePrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profilePrint == null) {
        break missingId;
      }

      id = R.id.transaction_home_tabs;
      TabLayout transactionHomeTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionHomeTabs == null) {
        break missingId;
      }

      id = R.id.transaction_home_view_pager;
      DefaultViewPager transactionHomeViewPager = (DefaultViewPager) ViewBindings.findChildViewById(rootView, id);
      if (transactionHomeViewPager == null) {
        break missingId;
      }

      id = R.id.transaction_print;
      ImageView transactionPrint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionPrint == null) {
        break missingId;
      }

      id = R.id.transaction_report;
      TextView transactionReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionReport == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is androidx.appcompat.widget.Toolbar, from the import. A framework Toolbar
      // under R.id.toolbar would fail this cast.
      Toolbar toolbarHome = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.top_bar_placeholder;
      ConstraintLayout topBarPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarPlaceholder == null) {
        break missingId;
      }

      // Only the tabs and view pager reach the constructor. The toolbar, title, print and report
      // views found above are checked for existence and not stored.
      return new TransactionHomePageBinding((ConstraintLayout) rootView, transactionHomeTabs,
          transactionHomeViewPager);
    }
    // id still holds the failing ID, so a layout missing top_bar_placeholder produces a message
    // ending in id/top_bar_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
