/*
 * Connects the inflated tab_layout_customers layout to an object that holds its RelativeLayout
 * root plus two child views, a header and a footer. Callers either inflate through one of the
 * inflate overloads, which passes the new tree on to bind, or hand an already inflated tree
 * straight to bind. bind checks that every required child ID is present and builds the object only
 * when all are found. Otherwise it throws before any instance exists, so every binding that bind
 * returns holds all three views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class TabLayoutCustomersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Taken from the child with ID footer_view_2, which bind checks part-way through its list of
   * lookups.
   */
  @NonNull
  public final View footerView;

  /**
   * Taken from the child with ID header_view, which bind looks up last, after every other check
   * has passed.
   */
  @NonNull
  public final View headerView;

  /**
   * Stores the references exactly as given, with no null checks; the NonNull annotations are only
   * hints to tools, so a direct caller must supply real views itself.
   */
  public TabLayoutCustomersBinding(@NonNull RelativeLayout rootView, @NonNull View footerView,
      @NonNull View headerView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
  }

  /**
   * Returns the RelativeLayout that the layout inflated to, so the whole tree can be attached or
   * returned through this one reference.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static TabLayoutCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that match
    // the parent's type while leaving the view detached. Attaching is then decided only by the
    // flag below.
    View root = inflater.inflate(R.layout.tab_layout_customers, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomersBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID it just tried, and
    // control drops to the throw below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.extended_floating_action_button_3;
      // The cast result is only compared with null and then discarded. Casting null never throws,
      // so a missing view leads to the break. A view of another class under this ID would throw
      // ClassCastException instead of the missing-view error.
      if ((ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.extended_floating_action_button_4;
      if ((ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_bar;
      if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_bar_layout_2;
      if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linear_layout_4;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linear_layout_5;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dummy;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.page_title_toolbar;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.profile_print;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.container;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      if ((CoordinatorLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.date;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.recycler_view_5;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_20;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.export_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_26;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_27;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.empty_transaction;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_30;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_31;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.footer_view_2;
      // One of only two lookups whose result is kept. It becomes the footerView field.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.filter_card;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A view missing above this point is reported as
      // missing before a non-RelativeLayout root could fail here. Views checked after this point
      // are reached only if the cast succeeds.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.frame_layout_4;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.transaction_print;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_46;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      if ((SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_name_label;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_qty_label;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linear_layout_21;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The expected classes are set per layout. Here search_layout_2 must be a RelativeLayout and
      // linear_layout_21 above must be a LinearLayout.
      id = R.id.search_layout_2;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pemasukan_layout;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pemasukan_icon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pemasukan_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pemasukan_value;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_65;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.summary_layout_5;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.summary_card;
      if ((MaterialCardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txt_party_label_new;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txt_party_new;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This is the only lookup that takes its ID from com.garlazo.R instead of the imported
      // com.garlazo.ui_component.R.
      id = com.garlazo.R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      if ((Toolbar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.top_bar_placeholder;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.relative_layout_6;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_41;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_42;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_trash_icon;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_amount_information;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_pick_image;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.header_view;
      // The second kept result, taken from the last ID in the list.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Only the root, footer and header are stored. Every other view checked above has to be
      // looked up again by whoever needs it.
      return new TabLayoutCustomersBinding(root, footerView, headerView);
    }
    // Worked example: if both floating action buttons are found but app_bar is not, the break
    // leaves id equal to R.id.app_bar. getResourceName then yields a name of the form
    // package:id/app_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a caller of inflate or bind receives it without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
